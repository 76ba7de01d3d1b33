/*
 * Runs the date and month sales report screen, which can also print over USB. onCreate sets up the
 * window insets, shows the staff-wise row according to a preference, and gives each clickable view
 * a ReportMenuListener with a numeric kind. It then looks for a USB printer and asks for
 * permission to use it. The granted-permission broadcast reaches usbReceiver, and from there the
 * printer is connected, which opens the device and stores a bulk OUT endpoint in printerEndpoint.
 * Reports are fetched through Retrofit calls whose callbacks receive this activity. Those
 * callbacks, like the listeners, read and write the public fields here.
 */
package com.zalsatro.electronic.billing.activity.order

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateMargins
import androidx.appcompat.app.AppCompatActivity
import usbprint.UsbBillPrinter
import app.databinding.DateMonthReportBinding
import monthreport.MonthReportCallback as OtpCallback
import app.cart.CallbackDispatcher
import app.cart.ResetAction
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import escpos.ReceiptPrinter
import java.io.OutputStream
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import app.callbacks.ListenerHolder
import app.pos.UsbPermissionReceiver
import app.report.callback.DateMonthReportCallback
import app.report.callback.ReportMenuListener
import app.task.DelayedAction
import retrofit2.Call

class DateMonthReportActivity : AppCompatActivity() {
    lateinit var activityReportBinding: DateMonthReportBinding
    // The row, dialog and date listeners' name for the binding, set beside it in onCreate.
    @JvmField var reportBinding: databinding.ActivityReportBinding? = null
    /** TaskRunner's name for the binding (its order-count poll), set beside it in onCreate. */
    @JvmField var binding: DateMonthReportBinding? = null
    @JvmField var selectedDate: String? = null
    @JvmField var selectedMonth: String? = null
    @JvmField
    var calendar: Calendar? = null
    /**
     * Holds the receipt printer stream. It is read from ReceiptPrinter.outputStream once during
     * creation and again 250 ms later, and the second read replaces the first.
     */
    @JvmField var printerStream: OutputStream? = null
    lateinit var preferences: AppPreferences
    /** The bill search's name for the preferences (ReportTypeChangeListener). */
    @JvmField var appPreferences: AppPreferences? = null
    lateinit var loader: SpinKitView
    private lateinit var usbManager: UsbManager
    /**
     * Stays null until connectPrinter claims a printer-class interface that has a bulk OUT
     * endpoint.
     */
    @JvmField var printerEndpoint: UsbEndpoint? = null
    /**
     * Opened in connectPrinter, then closed and set back to null in onDestroy.
     */
    @JvmField var deviceConnection: UsbDeviceConnection? = null
    private lateinit var usbReceiver: UsbPermissionReceiver

    @SuppressLint("WrongConstant", "InvalidWakeLockTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Clearing the light-icon flags makes the status and navigation bar icons light, to suit
        // the dark bars.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }

        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightNavigationBars = false
        }

        // Below API 35 both bars are painted black. On API 35 and newer the decor view is padded
        // by the insets instead.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        } else {
            window.decorView.setOnApplyWindowInsetsListener { v, windowInsets ->
                val systemBars = windowInsets.getInsets(WindowInsets.Type.systemBars())
                val ime = windowInsets.getInsets(WindowInsets.Type.ime())

                // The bottom padding is the larger of the navigation bar and the keyboard. For
                // example, a 48 px bar with an 800 px keyboard gives 800, so the content sits
                // above the keyboard. With the keyboard hidden, ime.bottom is 0 and the result is
                // 48.
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    max(systemBars.bottom, ime.bottom)
                )
                // The insets are returned unconsumed, so the containerFour listener below still
                // receives them.
                return@setOnApplyWindowInsetsListener windowInsets
            }
        }

        // The contrast-enforcement properties exist only from API 29 on, so they are set only
        // there.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // super.onCreate runs only after every window flag and listener above has been applied.
        super.onCreate(savedInstanceState)
        activityReportBinding = DateMonthReportBinding.inflate(layoutInflater)
        reportBinding = databinding.ActivityReportBinding(activityReportBinding)
        binding = activityReportBinding
        setContentView(activityReportBinding.rootLayout)

        // containerFour gets margins rather than padding: the status bar height on top and the
        // navigation bar height at the bottom.
        ViewCompat.setOnApplyWindowInsetsListener(activityReportBinding.containerFour) { v, insets ->
            val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            (v.layoutParams as ViewGroup.MarginLayoutParams).updateMargins(
                top = statusBarsInsets.top,
                bottom = navigationInsets.bottom
            )
            return@setOnApplyWindowInsetsListener insets
        }

        preferences = AppPreferences(this)
        appPreferences = preferences
        loader = findViewById(R.id.progress_loader)
        // The staff-wise row is shown only when this preference equals "1", ignoring case; any
        // other value hides it.
        if (preferences.getStr("employee_based_report_status")
                .equals("1", ignoreCase = true)
        ) {
            activityReportBinding.rowThree.setVisibility(View.VISIBLE)
        } else {
            activityReportBinding.rowThree.setVisibility(View.GONE)
        }
        activityReportBinding.valueOne.setText("Staff Wise Report")
        // The number passed to ReportMenuListener picks its action. This screen uses kinds 0, 1,
        // 2, 3, 4, 10, 13, 14, 15, 16 and 17.
        activityReportBinding.rowThree.setOnClickListener(
            ReportMenuListener(
                this,
                0
            )
        )

        activityReportBinding.containerTwo.setVisibility(View.GONE)

        // requestUsbPermission and connectPrinter use this manager. UsbBillPrinter gets its own
        // copy below.
        usbManager = getSystemService(USB_SERVICE) as UsbManager

        // Initialize UsbBillPrinter manager
        UsbBillPrinter.usbManager = getSystemService(USB_SERVICE) as UsbManager

        // A detached printer goes to ResetAction kind 3; a granted permission connects the printer
        // through CallbackDispatcher kind 5, as on the other report screens.
        usbReceiver = UsbPermissionReceiver(
            ResetAction(3), CallbackDispatcher(5, this)
        )

        // This action string must match the intent built in requestUsbPermission, or the
        // permission result never reaches usbReceiver.
        val filter = IntentFilter("com.example.USB_PERMISSION")
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        registerReceiver(usbReceiver, filter, RECEIVER_NOT_EXPORTED)

        // USB Connection
        if (preferences.getStr("USB_CONNECTION").equals("USB", ignoreCase = true)) {
            val deviceList = usbManager.deviceList
            // Only the first matching device in the map's iteration order is used. A composite
            // device whose own class is not printer still matches if any of its interfaces has the
            // printer class.
            if (deviceList.isNotEmpty()) {
                // Look for a device of the USB printer class, either on the device or on one of its interfaces
                val printerDevice = deviceList.values.firstOrNull { device ->
                    device.deviceClass == UsbConstants.USB_CLASS_PRINTER ||
                        (0 until device.interfaceCount).any { i ->
                            device.getInterface(i).interfaceClass == UsbConstants.USB_CLASS_PRINTER
                        }
                }

                if (printerDevice != null) {
                    requestUsbPermission(printerDevice)
                } else {
                    Toast.makeText(this, "No USB printer detected", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "No USB devices found", Toast.LENGTH_SHORT).show()
            }
        }

        activityReportBinding.rowFour.setOnClickListener(
            ReportMenuListener(
                this, 1
            )
        )

        activityReportBinding.containerThree.setOnClickListener(
            ReportMenuListener(
                this, 2
            )
        )

        activityReportBinding.radioOne.setOnClickListener(
            ReportMenuListener(
                this, 3
            )
        )

        activityReportBinding.radioTwo.setOnClickListener(
            ReportMenuListener(
                this, 4
            )
        )

        activityReportBinding.rowFive.setOnClickListener(
            ReportMenuListener(
                this,
                10
            )
        )

        activityReportBinding.rowTen.setOnClickListener(
            ReportMenuListener(
                this,
                13
            )
        )

        activityReportBinding.containerEight.setOnClickListener(
            ReportMenuListener(
                this, 14
            )
        )

        //get printer connection
        BluetoothAdapter.getDefaultAdapter()
        printerStream = ReceiptPrinter.outputStream
        Handler().postDelayed(
            {
                printerStream = ReceiptPrinter.outputStream
                Log.e("printer_stream", printerStream.toString())
            }, 250
        )

        activityReportBinding.iconTwo.setOnClickListener(
            ReportMenuListener(
                this, 15
            )
        )

        refreshTask.run()
        // The month list, the date picker and the bottom row are set up 250 ms after creation, as
        // on the staff and product report screens.
        Handler().postDelayed(DelayedAction(16, this), 250)

        activityReportBinding.optionGroup.setOnClickListener(
            ReportMenuListener(
                this, 16
            )
        )

        activityReportBinding.iconOne.setOnClickListener(
            ReportMenuListener(
                this, 17
            )
        )
    }

    /**
     * defaultFlag is the duration that showCustomToast gives every toast.
     */
    companion object {
        @JvmField
        val defaultFlag = Toast.LENGTH_SHORT
        /**
         * activity must not be null, because the !! throws otherwise. The custom layout is
         * inflated with the activity's report_toast view as its parent when that view exists. The
         * toast is placed at the bottom with a 250 px vertical offset and then shown.
         */
        @JvmStatic
        fun showCustomToast(toast: Toast, msg: String, activity: Activity?) {
            val inflater = activity!!.layoutInflater
            val view = inflater.inflate(
                R.layout.report_copy_toast,
                activity.findViewById<ViewGroup>(R.id.report_toast)
            )
            val txtMsg = view.findViewById<AppCompatTextView>(R.id.txtMsg)
            txtMsg.text = msg
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            toast.duration = defaultFlag
            toast.view = view
            toast.show()
        }
    }

    /**
     * Back always opens HomeReportActivity and finishes this screen, so this screen is not kept
     * under it. The transition is overridden after finish.
     */
    override fun onBackPressed() {
        val backIntent = Intent(this, HomeReportActivity::class.java)
        startActivity(backIntent)
        finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    /**
     * These amounts start at 0 and are never changed inside this class. They are public for code
     * that holds this activity.
     */
    @JvmField var shopTaxPercent = 0f
    @JvmField var discountAmount = 0f
    @JvmField var taxAmount = 0f
    @JvmField var acCharge = 0f

    @SuppressLint("ClickableViewAccessibility")
    @JvmField var totalAmount = 0f
    @JvmField var paidAmount = 0f
    @JvmField var balanceAmount = 0f

    /**
     * If openDevice returns null, a toast is shown and nothing else happens. Otherwise every
     * printer-class interface is claimed with force set to true, which lets Android detach a
     * kernel driver. Every bulk OUT endpoint on a claimed interface is stored, so with several
     * endpoints the last one wins and a toast appears for each. If nothing matches, the connection
     * stays open and printerEndpoint keeps its old value.
     */
    @SuppressLint("MissingPermission")
    fun connectPrinter(device: UsbDevice) {
        deviceConnection = usbManager.openDevice(device)
        if (deviceConnection == null) {
            Toast.makeText(this, "Failed to connect to printer", Toast.LENGTH_SHORT)
                .show()
            return
        }

        for (i in 0 until device.getInterfaceCount()) {
            val usbInterface = device.getInterface(i)
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                if (deviceConnection!!.claimInterface(usbInterface, true)) {
                    for (j in 0 until usbInterface.getEndpointCount()) {
                        val endpoint = usbInterface.getEndpoint(j)
                        if (endpoint
                                .getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == UsbConstants.USB_DIR_OUT
                        ) {
                            printerEndpoint = endpoint
                            Toast.makeText(this, "Printer Connected!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * With permission already granted, the printer is connected at once. Otherwise Android shows
     * its dialog and later sends the broadcast to usbReceiver, which is registered in onCreate for
     * this action.
     */
    fun requestUsbPermission(device: UsbDevice) {
        if (usbManager.hasPermission(device)) {
            // Already have permission
            connectPrinter(device)
        } else {
            // Ask for runtime permission
            val intent = Intent("com.example.USB_PERMISSION")
            // Setting the package keeps the intent inside this app, which is needed because the
            // receiver was registered as not exported.
            intent.setPackage(packageName)
            // Mutable, so the system can add the device and grant extras to the broadcast.
            val pm = PendingIntent.getBroadcast(
                this,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
            usbManager.requestPermission(device, pm)
        }
    }

    @JvmField val handler = Handler()
    /**
     * Clearing deviceConnection after close means no code later uses a closed connection.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(refreshTask)
        deviceConnection?.close()
        deviceConnection = null
    }

    private val refreshTask = Runnable {

    }

    /**
     * The password and the USERTYPE preference go to checkReportPassword with the USERTOKEN
     * header, and DateMonthReportCallback kind 0 handles the reply. Any exception, including the
     * !! on a null call, is printed and swallowed, so the screen shows no message.
     */
    fun submitPassword(password: String?) {
        ApiUtils.hideKeyboard(this)
        try {
            val input = InputField()
            input.password = password
            input.status = preferences.getStr("USERTYPE")
            val mAPIService = ApiUtils.getAPIService(this)
            val call: Call<*>? =
                mAPIService.checkReportPassword(preferences.getStr("USERTOKEN").toString(), input)
            call!!.enqueue(DateMonthReportCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loader and requests the sales report. The month is lowercased with Locale.ROOT, so
     * "MARCH" becomes "march" whatever the device locale. ListenerHolder kind 9 receives the month
     * as passed in, not lowercased.
     */
    fun loadMonthlyReport(date: String, month: String) {
        loader.setVisibility(View.VISIBLE)
        val input = Input()
        input.status = preferences.getStr("USERTYPE")
        input.date = date
        input.month = month.lowercase(Locale.ROOT)
        val response =
            ApiUtils.getAPIService(this).getSalesReport(
                preferences.getStr("USERTOKEN").toString(),
                input
            )
        response.enqueue(ListenerHolder(9, this, month))

        // Only when month is the empty string is a second request sent, for the order list of that
        // date. The two calls run at the same time, and their replies may arrive in either order.
        if (month == "") {
            val input = Input()
            input.status = preferences.getStr("USERTYPE")
            input.date = date
            input.month = month.lowercase(Locale.ROOT)

            val response =
                ApiUtils.getAPIService(this).getOrderList(
                    preferences.getStr("USERTOKEN").toString(),
                    input
                )
            response.enqueue(
                OtpCallback(
                    3,
                    this
                )
            )

        }
    }

    /**
     * Hiding rowSix is all this method does; the loader's visibility is left unchanged.
     */
    fun hideOverlay() {
        activityReportBinding.rowSix.setVisibility(View.GONE)
    }
}
