/*
 * Shows the orders found for one mobile number and prepares a USB receipt printer for the screen.
 * onCreate styles the window, binds the layout, and registers a receiver for USB permission
 * replies and detach broadcasts. When the saved connection type is USB, it finds the first
 * printer-class device and either connects at once or asks for permission. It then wires the click
 * listeners and starts the search with the "mobileno" extra through loadReports, whose reply goes
 * to MobileNoReportCallback, as verifyPassword's does. connectPrinter fills deviceConnection and
 * outEndpoint, and onDestroy closes that connection.
 */
package com.zalsatro.electronic.billing.activity.order

import app.cart.CallbackDispatcher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.handler.MultiCallback
import usbprint.UsbBillPrinter
import app.cart.ResetAction
import app.databinding.ViewBindingMainLayout
import app.pos.UsbPermissionReceiver
import app.report.callback.MenuClickListener
import app.report.callback.MobileNoReportCallback
import app.ui.login.ActivityInsetsListener
import helpers.DialogHelper
import escpos.ReceiptPrinter
import androidx.core.view.SoftwareKeyboardControllerCompat
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowCompat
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
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.io.OutputStream

class MobileNoReportActivity : AppCompatActivity() {

    lateinit var activityReportBinding: ViewBindingMainLayout
    /** TaskRunner's name for the binding (its order-count poll), set beside it in onCreate. */
    @JvmField var binding: ViewBindingMainLayout? = null
    @JvmField
    var preferences: AppPreferences? = null
    /** The bill search's name for the preferences (ReportTypeChangeListener). */
    @JvmField var appPreferences: AppPreferences? = null
    @JvmField var outputStream: OutputStream? = null

    @JvmField var shopTaxPercent = 0f
    @JvmField var discountAmount = 0f
    @JvmField var loadingView: SpinKitView? = null
    @JvmField var taxAmount = 0f
    @JvmField var acCharge = 0f
    @JvmField var totalAmount = 0f
    @JvmField var paidAmount = 0f
    @JvmField var balanceAmount = 0f
    @JvmField var outEndpoint: UsbEndpoint? = null
    @JvmField var deviceConnection: UsbDeviceConnection? = null
    private lateinit var usbReceiver: UsbPermissionReceiver
    private lateinit var usbManager: UsbManager
    var mobileNo: String = ""
    // BillPrintCallback's name for the number searched, set beside it in onCreate.
    @JvmField var reportQuery: String = ""
    /**
     * Created with no Looper argument, it binds to the thread that builds the activity, so posts
     * run on the main thread.
     */
    @JvmField val handler = Handler()
    /**
     * Each run reposts itself 15 seconds later, so one call in onCreate starts an endless chain.
     * The removeCallbacks in onDestroy is what stops it; without it the handler would keep posting
     * and holding this activity.
     */
    private val pollRunnable = object : Runnable {
        override fun run() {
            handler.postDelayed(this, 15000) // run again after 15 sec
        }
    }

    /**
     * Instead of popping the back stack, back opens HomeReportActivity explicitly and finishes
     * this screen. The slide transition is set after finish so it applies to that exit.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeReportActivity::class.java))
        finish()
        overridePendingTransition(R.anim.slide_in_left_activity, R.anim.slide_out_right_activity)
    }

    @SuppressLint("UseRequiresApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)

        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(false)
        // On API 35 and newer the bars are handled by the insets listener; older versions get the
        // background colour painted directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(
                ActivityInsetsListener(
                    this,
                    3
                )
            )
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.background_color)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.background_color)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q, turning off the contrast scrims keeps the system from drawing over
            // the colours set above.
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false

        }

        super.onCreate(savedInstanceState)

        // The binding, preferences and loadingView must all be set before loadReports runs at the
        // end of onCreate, because it dereferences them with !!.
        activityReportBinding = ViewBindingMainLayout.inflateMobileReport(layoutInflater)
        binding = activityReportBinding
        setContentView(activityReportBinding.getRoot())
        ViewCompat.setOnApplyWindowInsetsListener(activityReportBinding.contentLayout, MultiCallback(
                19
            ))
        preferences = AppPreferences(this)
        appPreferences = preferences
        loadingView = findViewById(R.id.spin_kit)
        // Initialize USB system and receiver
        usbManager = getSystemService(USB_SERVICE) as UsbManager
        // UsbBillPrinter keeps its own static UsbManager, so it is given one here as well as the
        // activity's private field.
        UsbBillPrinter.usbManager = getSystemService(USB_SERVICE) as UsbManager

        usbReceiver = UsbPermissionReceiver(ResetAction(5), CallbackDispatcher(7, this))
        // These actions match the intent built in requestUsbPermission, so both permission replies
        // and unplug events reach usbReceiver.
        val filter = IntentFilter("com.example.USB_PERMISSION")
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED")
        this.registerReceiver(this.usbReceiver, filter, 2)
        // The printer scan runs only when the saved USB_CONNECTION preference equals "USB". Any
        // other value skips USB setup entirely.
        if (DialogHelper.prefEquals(preferences, "USB_CONNECTION", "USB")) {
            val deviceList = usbManager.getDeviceList()
            if (!deviceList.isEmpty()) {
                var printerFound = false
                // The inner break only leaves the interface loop, so printerFound carries the stop
                // out to this loop. Example: device A has class 0 and no class-7 interface, while
                // device B has class 7; B gets requestUsbPermission, the loop ends, and no toast
                // appears.
                for (device in deviceList.values) {
                    if (device.deviceClass == 7) { // Printer class
                        requestUsbPermission(device)
                        printerFound = true
                        break
                    }
                    for (i in 0 until device.interfaceCount) {
                        val usbInterface = device.getInterface(i)
                        if (usbInterface.interfaceClass == 7) { // Printer interface
                            requestUsbPermission(device)
                            printerFound = true
                            break
                        }
                    }
                    if (printerFound) break
                }
                if (!printerFound) {
                    Toast.makeText(this, "No USB printer detected", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "No USB devices found", Toast.LENGTH_SHORT).show()
            }
        }

        // Set click listeners for each layout
        activityReportBinding.rootLayout.setOnClickListener(
            MenuClickListener(
                this,
                0
            )
        )
        activityReportBinding.firstRowLayout.setOnClickListener(
            MenuClickListener(
                this,
                1
            )
        )
        activityReportBinding.toolbarLayout.setOnClickListener(
            MenuClickListener(
                this,
                2
            )
        )
        activityReportBinding.bodyLayout.setOnClickListener(
            MenuClickListener(
                this,
                3
            )
        )
        activityReportBinding.actionView.setOnClickListener(
            MenuClickListener(
                this,
                4
            )
        )
        activityReportBinding.secondRowLayout.setOnClickListener(
            MenuClickListener(
                this,
                5
            )
        )
        activityReportBinding.headerView.setOnClickListener(
            MenuClickListener(
                this,
                6
            )
        )
        activityReportBinding.iconView.setOnClickListener(
            MenuClickListener(
                this,
                7
            )
        )
        BluetoothAdapter.getDefaultAdapter()
        // Only the reference held at this moment is copied, so later changes to
        // ReceiptPrinter.outputStream are not seen through this field.
        outputStream = ReceiptPrinter.outputStream
        pollRunnable.run()
        activityReportBinding.bottomView.setOnClickListener(
            MenuClickListener(
                this,
                8
            )
        )

        // The launching intent must carry a "mobileno" string. If it is missing, !! throws and the
        // screen fails to open.
        mobileNo = intent.getStringExtra("mobileno")!!
        reportQuery = mobileNo
        // Starts the search right away, with the spinner shown until MobileNoReportCallback handles the
        // reply.
        loadReports(mobileNo)
        activityReportBinding.subtitleView.setOnClickListener(
            MenuClickListener(
                this,
                9
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-reposting poll, then closes the USB connection opened by connectPrinter.
        // Nulling the field means later code sees no open connection.
        handler.removeCallbacks(pollRunnable)
        deviceConnection?.close()
        deviceConnection = null
    }
    /**
     * Failures while building or sending the request are only logged; no reply reaches
     * MobileNoReportCallback in that case.
     */
    fun verifyPassword(password: String) {
        // The keyboard is hidden before the request, so it is already gone when the callback's
        // reply arrives.
        ApiUtils.hideKeyboard(this)
        try {
            val data = InputField()
            data.password = password
            data.status = preferences!!.getStr("USERTYPE")
            val mAPIService = ApiUtils.getAPIService(this)
            val call = mAPIService.checkReportPassword(preferences!!.getStr("USERTOKEN").toString(), data)
            call!!.enqueue(
                MobileNoReportCallback(
                    this,
                    0
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun connectPrinter(device: UsbDevice) {
        // openDevice returns null when the device cannot be opened, for example without
        // permission. In that case the method shows a toast and leaves outEndpoint unchanged.
        deviceConnection = usbManager.openDevice(device)
        if (deviceConnection == null) {
            Toast.makeText(this, "Failed to connect to printer", Toast.LENGTH_SHORT).show()
            return
        }

        for (i in 0 until device.interfaceCount) {
            val usbInterface = device.getInterface(i)
            if (usbInterface.interfaceClass == 7) { // Printer interface
                // With force set to true, Android detaches any kernel driver holding the interface
                // before claiming it. If the claim fails, that interface is skipped silently.
                if (deviceConnection!!.claimInterface(usbInterface, true)) {
                    for (j in 0 until usbInterface.endpointCount) {
                        val epoint = usbInterface.getEndpoint(j)
                        if (epoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK
                            && epoint.direction == UsbConstants.USB_DIR_OUT
                        ) {
                            // Every bulk OUT endpoint on each claimed printer interface overwrites
                            // this field, so the last one found is kept and the toast can appear
                            // more than once.
                            outEndpoint = epoint
                            Toast.makeText(this, "Printer Connected!", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
    fun hideInfoView() {
        activityReportBinding.thirdRowLayout.setVisibility(View.GONE)
    }

    /** BillPrintCallback's name for loadReports. */
    fun loadReport(mobile_no: String) = loadReports(mobile_no)

    /**
     * The spinner is shown here but never hidden here; MobileNoReportCallback receives the reply.
     * Unlike verifyPassword, there is no try/catch, so a null call or preferences throws to the
     * caller.
     */
    fun loadReports(mobile_no: String) {
        loadingView!!.visibility = View.VISIBLE
        val data = Input()
        data.status = preferences!!.getStr("USERTYPE")
        data.mobile_no = mobile_no
        val mAPIService = ApiUtils.getAPIService(this)
        val call = mAPIService.searchOrderByMobile(preferences!!.getStr("USERTOKEN").toString(), data)
        call!!.enqueue(
            MobileNoReportCallback(
                this,
                1
            )
        )
    }

    /**
     * With permission already granted, the device is connected at once. Otherwise, the system
     * shows a dialog and the result comes back as the broadcast that usbReceiver listens for.
     */
    fun requestUsbPermission(device: UsbDevice) {
        if (usbManager.hasPermission(device)) {
            // Already have permission
            connectPrinter(device)
        } else {
            // setPackage limits delivery of the permission reply to this app.
            val intent = Intent("com.example.USB_PERMISSION").setPackage(packageName)
            val pendingIntent =
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE)
            usbManager.requestPermission(device, pendingIntent)
        }
    }

    companion object {
        /**
         * Passed unchanged to DialogHelper.showToastView by showCustomToast.
         */
        const val DEFAULT_FLAGS: Int = 0
        /** MenuClickListener's name for the toast below. */
        @JvmStatic
        fun showToast(toast: Toast, message: String, activity: Activity) = showCustomToast(toast, message, activity)

        @JvmStatic
        fun showCustomToast(toast: Toast, message: String, activity: Activity) {
            // The toast view is inflated from toast_layout, with toast_container looked up in the
            // given activity passed as the parent. The message then goes into its toast_message
            // text view.
            val layout = activity.layoutInflater.inflate(
                R.layout.toast_layout,
                activity.findViewById<ViewGroup?>(R.id.toast_container)
            )

            // Set the custom message
            val textView = layout.findViewById<AppCompatTextView>(R.id.toast_message)
            textView.text = message

            toast.setGravity(Gravity.BOTTOM, 0, 250) // Position at the bottom with a 250px offset
            DialogHelper.showToastView(toast, DEFAULT_FLAGS, layout)
        }
    }
}

// The binding's root view under the name this screen uses.
private fun ViewBindingMainLayout.getRoot() = rootLayout
