/*
 * Drives an employee sales report screen that asks the server for one employee's figures by month
 * or by date, and prepares a USB receipt printer. onCreate styles the system bars, inflates
 * DateMonthReportBinding, registers a USB permission receiver, scans for an attached printer when
 * the stored USB_CONNECTION preference equals "USB", and wires numbered EmployeeReportMenuListener
 * instances to rows and icons. Requests are enqueued from fetchEmployeeList, submitPassword and
 * loadEmployeeReport, and their replies arrive in callback classes that hold this activity and
 * work on its public fields. connectPrinter fills usbConnection and epUsb when permission is
 * already held; otherwise permission is requested by a broadcast aimed at usbReceiver.
 */
package com.zalsatro.electronic.billing.activity.order

import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.api.BillingApi
import app.databinding.DateMonthReportBinding
import app.cart.CallbackDispatcher
import app.task.TaskRunner as RefreshRunnable
import app.handler.MultiCallback
import usbprint.UsbBillPrinter
import app.task.DelayedAction
import app.cart.ResetAction
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import helpers.DialogHelper
import app.ui.login.ActivityInsetsListener
import monthreport.MonthReportCallback
import escpos.ReceiptPrinter
import app.report.callback.EmployeeReportMenuListener
import app.report.callback.ReportRadioListener
import app.report.callback.ReportResponseCallback
import app.report.callback.EmployeeBillPrintCallback
import app.report.callback.ReportSpinnerListener
import app.pos.UsbPermissionReceiver
import java.io.OutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EmployeeDateMonthReportActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener is attached, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityReportBinding: DateMonthReportBinding
    /**
     * Null until onCreate. submitPassword, fetchEmployeeList and loadEmployeeReport dereference it
     * with !!, so they must only run after onCreate.
     */
    @JvmField
    var preferences: AppPreferences? = null
    /** The bill search's name for the preferences (ReportTypeChangeListener). */
    @JvmField var appPreferences: AppPreferences? = null
    /**
     * Looked up from R.id.spin_kit in onCreate and shared as loadingView. loadEmployeeReport makes
     * it visible before sending its request.
     */
    var progress: SpinKitView? = null
    var textToPrint: String? = null
    @JvmField
    var selectedMonth: String? = null
    /**
     * Only setupMonthSpinner initializes this, so any read before that call throws.
     */
    lateinit var calendar: Calendar
    @JvmField
    var outputStream: OutputStream? = null
    /**
     * The print amounts start at 0f. The padding and margin properties below read and write these
     * same fields, so a write under either name changes both.
     */
    var shopTaxPercent = 0f
    var discountAmount = 0f
    var taxAmount = 0f
    var acCharge = 0f
    var totalAmount = 0f
    var paidAmount = 0f
    var balanceAmount = 0f
    var epUsb: UsbEndpoint? = null
    // ReportResponseCallback's names for the spinner and the binding, set beside them in onCreate.
    @JvmField var loadingView: View? = null
    @JvmField var activityBinding: databinding.ActivityReportBinding? = null
    /** TaskRunner's name for the binding (its order-count poll), set beside it in onCreate. */
    @JvmField var binding: DateMonthReportBinding? = null
    // EmployeeBillPrintCallback's names for the print amounts and printer handles above.
    var paddingLeft by this::shopTaxPercent
    /**
     * A property declared with `by this::x` forwards every get and set to the referenced property
     * and stores no value of its own.
     */
    var paddingTop by this::discountAmount
    var paddingRight by this::taxAmount
    var paddingBottom by this::acCharge
    var marginLeft by this::totalAmount
    var marginTop by this::paidAmount
    var marginRight by this::balanceAmount
    var printerStream by this::outputStream
    var deviceConnection by this::usbConnection
    var printerEndpoint by this::epUsb
    /**
     * Opened by connectPrinter and closed and set to null in onDestroy. Null means no device is
     * open.
     */
    @JvmField
    var usbConnection: UsbDeviceConnection? = null
    /**
     * Built and registered in onCreate. It receives the permission action and USB detach
     * broadcasts.
     */
    lateinit var usbReceiver: UsbPermissionReceiver
    lateinit var usbManager: UsbManager
    /**
     * Alias of employeeId. Because that defaults to "", setupMonthSpinner can send an empty
     * employee id before anyone is picked.
     */
    var userId by this::employeeId
    // The employee picked in the spinner, as the report listeners read and set it.
    @JvmField var employeeId = ""
    // The delete dialog's comment and the picked date, as the row and date listeners keep them.
    @JvmField var savedText: String? = null
    @JvmField var selectedDate: String? = null
    /**
     * Built at construction with this activity. onCreate runs it once directly, and onDestroy
     * removes it from handler.
     */
    val runnable = RefreshRunnable(14, this)
    @JvmField
    val handler = Handler()

    /**
     * Back does not return to the previous screen. It opens HomeReportActivity, finishes this one,
     * and then applies the reverse slide animations.
     */
    override fun onBackPressed() {
        val intent = Intent(this@EmployeeDateMonthReportActivity, HomeReportActivity::class.java)
        startActivity(intent)
        finish()
        this@EmployeeDateMonthReportActivity.overridePendingTransition(
            R.anim.slide_in_reverse,
            R.anim.slide_out_reverse)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        // Passing true makes the decor view fit system windows again, so content is laid out
        // inside the bars even after enableEdgeToEdge.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        with(window) {
            val controller = WindowCompat.getInsetsController(this, decorView)
            controller.apply {
                isAppearanceLightStatusBars = false // Controls status bar icon color (true for dark icons)
                isAppearanceLightNavigationBars = false // Controls navigation bar icon color (true for dark icons)
            }
        }

        // Apply inset adaptation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On API 35 and up, insets are handled by ActivityInsetsListener. Older versions
            // instead paint both bars colorPrimaryDark.
            window.decorView.setOnApplyWindowInsetsListener(ActivityInsetsListener(this, 2))
        } else {
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.colorPrimaryDark
            )
            window.navigationBarColor = ContextCompat.getColor(
                this,
                R.color.colorPrimaryDark
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Turns off the system contrast scrim, so the bars are not tinted on top of the colors
            // chosen above.
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        // Runs after the window setup but before setContentView, so views are inflated on an
        // initialized activity.
        super.onCreate(savedInstanceState)
        // Initialize view binding
        activityReportBinding = DateMonthReportBinding.inflate(layoutInflater, R.layout.form_two_staff)
        setContentView(activityReportBinding.root)

        // Configure window insets for the main container
        val layout = activityReportBinding.mainLayout
        // The listener goes on mainLayout, which is the same rootLayout view that was set as
        // content.
        ViewCompat.setOnApplyWindowInsetsListener(
            layout,
            MultiCallback(
                18,
            )
        )

        // Initialize shared preferences and USB manager
        preferences = AppPreferences(this)
        // Both names point to one AppPreferences object, so callbacks that use appPreferences see
        // the same stored values.
        appPreferences = preferences
        progress = findViewById(R.id.spin_kit)
        loadingView = progress
        // Wraps the same inflated binding, so views changed through activityBinding are the ones
        // on screen.
        activityBinding = databinding.ActivityReportBinding(activityReportBinding)
        binding = activityReportBinding
        usbManager = getSystemService(USB_SERVICE) as UsbManager
        // UsbBillPrinter gets its own manager reference from the same system service.
        UsbBillPrinter.usbManager = getSystemService(USB_SERVICE) as UsbManager

        // Register USB permission receiver
        val callback = CallbackDispatcher(6, this)
        val reset = ResetAction(4)
        // The receiver is built from the reset action and a dispatcher that holds this activity.
        usbReceiver = UsbPermissionReceiver(
            reset,
            callback
        )

        // The action string must match the one in requestUsbPermission's intent, or the permission
        // result never reaches usbReceiver. Detach events share the same receiver.
        val filter = IntentFilter("com.example.USB_PERMISSION").apply {
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)

        // Automatically detect and connect to a USB printer
        if (DialogHelper.prefEquals(preferences, "USB_CONNECTION", "USB")) {
            // Runs only when USB_CONNECTION is "USB". Bluetooth setups skip the scan and show no
            // toast.
            val deviceList = usbManager.deviceList
            if (deviceList.isNotEmpty()) {
                var printerFound = false
                // Permission is requested for the first device that qualifies, and only that one.
                // For example, a keyboard followed by a printer-class device leads to one request,
                // for the second device.
                for (device in deviceList.values) {
                    if (device.deviceClass == UsbConstants.USB_CLASS_PRINTER) {
                        requestUsbPermission(device)
                        printerFound = true
                        break
                    }
                    // A device whose class is not printer can still qualify through any interface
                    // of printer class. This break leaves only the interface loop, so printerFound
                    // stops the outer loop afterwards.
                    for (i in 0 until device.interfaceCount) {
                        val usbInterface: UsbInterface = device.getInterface(i)
                        if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_PRINTER) {
                            requestUsbPermission(device)
                            printerFound = true
                            break
                        }
                    }
                    if (printerFound) break
                }
                // Shown only when devices exist but none has printer class at device or interface
                // level.
                if (!printerFound) {
                    Toast.makeText(
                        this,
                        "No USB printer detected",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this,
                    "No USB devices found",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Set click listeners
        activityReportBinding.containerOne.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                0,
            )
        )
        activityReportBinding.rowFour.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                1,
            )
        )
        activityReportBinding.containerSeven.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                2,
            )
        )
        activityReportBinding.containerEight.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                3,
            )
        )
        activityReportBinding.rowFive.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                7,
            )
        )
        activityReportBinding.rowTen.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                11,
            )
        )
        activityReportBinding.reportButton.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                13,
            )
        )

        // Bluetooth connection setup
        BluetoothAdapter.getDefaultAdapter()
        // Copies whatever stream ReceiptPrinter holds at this moment. A later reassignment there
        // is not seen here.
        outputStream = ReceiptPrinter.outputStream

        // Posted on a new Handler rather than handler, so onDestroy's removeCallbacks does not
        // cancel it. It runs about 250 ms after onCreate.
        Handler().postDelayed(DelayedAction(17, this), 250)

        activityReportBinding.rowThree.visibility = View.VISIBLE
        // Sets the screen title shown in valueOne.
        activityReportBinding.valueOne.text = "Date & Month Wise Report"
        activityReportBinding.rowThree.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                14,
            )
        )
        activityReportBinding.iconTwo.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                15,
            )
        )

        // Runs synchronously on the main thread, once, while onCreate is still executing.
        runnable.run()

        activityReportBinding.iconThree.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                16,
            )
        )

        activityReportBinding.iconOne.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                17,
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending posts of runnable on handler, so it does not run after the activity is
        // destroyed.
        handler.removeCallbacks(runnable)
        // Closing releases claimed interfaces. Clearing the field marks the printer as
        // disconnected.
        usbConnection?.close()
        usbConnection = null
    }
    fun submitPassword(password: String){
        // Hides the keyboard before the request, whether or not the request later succeeds.
        ApiUtils.hideKeyboard(this)
        try {
            val inputField = InputField()
            inputField.password = password
            // The server receives the stored user type next to the password, along with the
            // USERTOKEN header value.
            inputField.status = preferences!!.getStr("USERTYPE")
            val call = ApiUtils.getAPIService(this)
                .checkReportPassword(preferences!!.getStr("USERTOKEN").toString(), inputField)

            // ReportResponseCallback in mode 0 handles the reply. The catch below only covers
            // failures thrown while the call is built or enqueued, such as a null preferences.
            call!!.enqueue(
                ReportResponseCallback(
                    this,
                    0
                    )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun requestUsbPermission(device: UsbDevice) {
        // With permission already held, the printer connects at once. Otherwise the grant or
        // denial arrives later as a broadcast to usbReceiver.
        if (!usbManager.hasPermission(device)) {
            // setPackage makes the broadcast explicit for this app, which lets the not-exported
            // receiver get it. It is mutable, so the system can add the device and grant extras.
            val intent = Intent("com.example.USB_PERMISSION").setPackage(packageName)
            val permissionIntent =
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE)
            usbManager.requestPermission(device, permissionIntent)
        } else {
            connectPrinter(device)
        }
    }

    fun connectPrinter(device: UsbDevice) {
        // openDevice returns null if the device cannot be opened, for example after it is
        // unplugged. The method then reports failure and stops.
        usbConnection = usbManager.openDevice(device)
        if (usbConnection == null) {
            Toast.makeText(this, "Failed to connect to printer", Toast.LENGTH_SHORT)
                .show()
            return
        }
        // Only interfaces of printer class are claimed. A device whose class is printer but whose
        // interfaces are not gets opened but no endpoint.
        for (i in 0 until device.interfaceCount) {
            val usbInterface: UsbInterface = device.getInterface(i)
            if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_PRINTER) {
                // Forcing the claim lets the connection detach a kernel driver that is holding the
                // interface.
                val forceClaim = true
                if (usbConnection!!.claimInterface(usbInterface, forceClaim)) {
                    for (j in 0 until usbInterface.endpointCount) {
                        val endPoint: UsbEndpoint = usbInterface.getEndpoint(j)
                        // Only a bulk OUT endpoint can take print data from the host. If several
                        // match, the last one wins, and a toast appears for each match.
                        if (endPoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK &&
                            endPoint.direction == UsbConstants.USB_DIR_OUT
                        ) {
                            epUsb = endPoint
                            Toast.makeText(this, "Printer Connected!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
    }


    fun hideLoadingView() {
        // Hides only rowSix. The progress spinner's visibility is left unchanged.
        activityReportBinding.rowSix.visibility = View.GONE
    }


    /**
     * This fetches the employees with the stored token. EmployeeBillPrintCallback handles the
     * result.
     */
    fun fetchEmployeeList() {
        // If building or enqueuing the call throws, the employee picker area and second spinner
        // are hidden and labelText is shown instead.
        try {
            // Call API to fetch the list of employees
            ApiUtils.getAPIService(this).getEmployeeList(preferences!!.getStr("USERTOKEN").toString())
                .enqueue(
                    EmployeeBillPrintCallback(
                        this,
                        0
                        )
                )
        } catch (e: Exception) {
            // Handle exceptions by hiding views and showing the label
            activityReportBinding.containerTwo.visibility = View.GONE
            e.printStackTrace()
            activityReportBinding.secondSpinner.visibility = View.GONE

            activityReportBinding.labelText.visibility = View.VISIBLE

        }
    }


    fun loadEmployeeReport(
        employeeId: String?,
        selectedDate: String,
        selectedMonth: String,
    ) {


        // Shown before the request. Hiding it is left to the code that handles the reply.
        progress!!.visibility = View.VISIBLE
        val inputData = Input().apply {
            status = preferences!!.getStr("USERTYPE")
            employee_id = employeeId
            date = selectedDate
            // The month goes out in lower case, so "August" is sent as "august". An empty month
            // stays "".
            month = selectedMonth.lowercase()
        }
        ApiUtils.getAPIService(this)
            .getEmployeeSalesReport(preferences!!.getStr("USERTOKEN").toString(), inputData)
            .enqueue(
                MonthReportCallback(
                    8,
                    this,
                    selectedMonth
                )
            )

        // With a month chosen, only the per-employee request goes out. With month "" (a date
        // report), a second order-list request with no employee filter follows, handled by
        // ReportResponseCallback in mode 1.
        if (selectedMonth != "") return
        // Separate request without the employee filter
        val summaryInput = Input().apply {
            // Same user type and date as the first request, but employee_id is left unset.
            status = preferences!!.getStr("USERTYPE")
            date = selectedDate
            month = selectedMonth.lowercase()
        }
        ApiUtils.getAPIService(this)
            .getOrderList(preferences!!.getStr("USERTOKEN").toString(), summaryInput)
            .enqueue(
                ReportResponseCallback(
                    this,
                    1
                    )
            )

    }

    /**
     * Switches the screen to month mode, selects and loads the current month, and attaches the
     * month-mode listeners. Each call builds a new adapter and new listeners.
     */
    fun setupMonthSpinner() {
        // Initialize the calendar for month handling
        calendar = Calendar.getInstance()
        // Create a list of months
        val listMonth: ArrayList<String?> = arrayListOf(
            "January", "February", "March", "April",
            "May", "June", "July", "August",
            "September", "October", "November", "December"
        )

        // Set initial UI visibility
        activityReportBinding.valueFour.text = "Select Month"
        activityReportBinding.containerThree.visibility = View.GONE
        activityReportBinding.rowTwelve.visibility = View.VISIBLE
        activityReportBinding.radioOne.isChecked = false
        activityReportBinding.radioTwo.isChecked = true
        activityReportBinding.containerSix.visibility = View.GONE


        // Check if the list is populated and setup the spinner
        if (listMonth.isNotEmpty()) {
            val monthAdapter =
                ArrayAdapter<String?>(this@EmployeeDateMonthReportActivity, R.layout.first_spinnerlayout, listMonth)
            monthAdapter.setDropDownViewResource(R.layout.spinner_drop_down)
            activityReportBinding.firstSpinner.adapter = monthAdapter

            // January is the default. It stays selected if no name in the list matches the current
            // month.
            selectedMonth = listMonth[0]

            // Initialize SimpleDateFormat for formatting month
            val dateFormat: DateFormat = SimpleDateFormat("MMMM")
            // Taken once, so every comparison in the loop uses the same moment.
            val now: Date = Date()

            // Loop through the list to find the current month
            for (month in listMonth.indices) {
                // SimpleDateFormat uses the default locale, and the comparison ignores case. A
                // device whose month names are not these English ones matches nothing, so no
                // report loads here.
                if (dateFormat.format(now).equals(listMonth.get(month), true)) {
                    // Update UI when the current month is found
                    activityReportBinding.valueThree.text = "Report - (" + listMonth.get(month) + ")"

                    activityReportBinding.containerSix.visibility =
                        View.GONE
                    activityReportBinding.firstSpinner.setSelection(month)

                    // Loads the current month for userId with an empty date, so loadEmployeeReport
                    // sends only the per-employee request.
                    loadEmployeeReport(userId, "", listMonth[month].toString())
                }
            }
        }
        // Attached after setSelection. Whether a selection event also reaches this listener
        // depends on how the spinner delivers it.
        activityReportBinding.firstSpinner.onItemSelectedListener = ReportSpinnerListener(
            listMonth, this,
            1
        )
        // Set listeners for toggle buttons and spinners
        activityReportBinding.optionGroup.setOnCheckedChangeListener(
            ReportRadioListener(
                this,
                1
            )
        )
        activityReportBinding.containerThree.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                4
            )
        )
        activityReportBinding.rowEight.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                5
            )
        )
        activityReportBinding.rowNine.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                6
            )
        )
        activityReportBinding.rowTwo.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                8
            )
        )
        activityReportBinding.rowOne.setOnClickListener(
            EmployeeReportMenuListener(
                this,
                9
            )
        )

    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Shows message s in the custom toast layout near the bottom of the screen, using act's
         * inflater and views.
         */
        @JvmStatic
        fun showCustomToast(toast: Toast, s: String, act: Activity) {
            val view: View
            val message: AppCompatTextView
            // When toast_layout_root exists in act, inflate attaches the new layout to it and
            // returns that root view, and toast_message is then found inside it.
            view = act.layoutInflater.inflate(R.layout.cutom_toast,
                act.findViewById<ViewGroup>(R.id.toast_layout_root))
            message = view.findViewById(R.id.toast_message)
            message.text = s
            // Bottom-centred, with a 250 px vertical offset from the bottom edge.
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, Toast.LENGTH_SHORT, view)
        }
    }
}

// DateMonthReportBinding's root view under the names this screen uses.
private val DateMonthReportBinding.root get() = rootLayout
private val DateMonthReportBinding.mainLayout get() = rootLayout
// The stock-list button: the layout's last row, which no other screen binds.
private val DateMonthReportBinding.reportButton get() = rowThirteen
