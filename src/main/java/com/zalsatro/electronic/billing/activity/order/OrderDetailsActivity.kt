/*
 * Shows one order and lets the shop act on it. onCreate binds the views by hand, wires the
 * OrderActionListener kinds, connects a USB printer when that connection type is saved, and
 * requests the order. OrderDetailsCallback then writes the amounts and details into the public
 * fields that the listeners can read. Settling a payment goes through updateOrder, and ApiCallback
 * kind 9 reloads the order through refreshOrder, so the screen shows the server's state after each
 * change. fifthRow works as the progress row: each request shows it and hideProgress hides it.
 * Printer state is kept in usbConnection and outEndpoint; connectPrinter sets them and onDestroy
 * releases them.
 */
package com.zalsatro.electronic.billing.activity.order

import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.async.MultiReceiver
import app.cart.CallbackDispatcher
import app.cart.ResetAction
import app.data.OrderPlaceDbHelper
import app.databinding.ActivityOrderDetailsBinding
import app.dispatch.ApiCallback
import app.pos.UsbPermissionReceiver
import app.report.callback.OrderActionListener
import app.report.callback.OrderDetailsCallback
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.ProductListDetails
import com.zalsatro.electronic.billing.model.UpdateOrderInput
import com.zalsatro.electronic.billing.service.AppPreferences
import escpos.ReceiptPrinter
import helpers.DialogHelper
import retrofit2.Call
import java.io.OutputStream
import usbprint.UsbBillPrinter

/**
 * Order details, started with the extra "order_id" from the report rows. It loads the order
 * through order_detail (OrderDetailsCallback fills the screen) and hosts the actions of
 * OrderActionListener: edit, report PIN, share, delete, settle payment, printer select and
 * disconnect; the print row reprints through ActionClickListener kind 11.
 */
class OrderDetailsActivity : AppCompatActivity() {
    /**
     * Taken from the order_id extra; null if the extra is missing.
     */
    @JvmField var orderId: String? = null
    @JvmField var preferences: AppPreferences? = null
    @JvmField var printerHelper: OrderPlaceDbHelper? = null
    @JvmField var orderDetailsBinding: ActivityOrderDetailsBinding? = null
    /**
     * The !! throws if this is read before onCreate binds the views.
     */
    val activityOrderDetailsBinding: ActivityOrderDetailsBinding get() = orderDetailsBinding!!

    lateinit var bluetoothAdapter: BluetoothAdapter
    @JvmField var selectedBluetoothDevice: BluetoothDevice? = null
    @JvmField val discoveredDevices = ArrayList<String>()
    @JvmField val itemMap = LinkedHashMap<String, String>()
    /** Kind 3 lists each named device found by a scan in secondList. */
    @JvmField val discoveryReceiver: BroadcastReceiver = MultiReceiver(3, this)
    @JvmField var outputStream: OutputStream? = null
    /**
     * Open while a USB printer is connected; connectPrinter sets it and onDestroy closes it.
     */
    @JvmField var usbConnection: UsbDeviceConnection? = null
    /**
     * The bulk OUT endpoint found by connectPrinter; null until one is found.
     */
    @JvmField var outEndpoint: UsbEndpoint? = null
    private lateinit var usbManager: UsbManager

    @JvmField var items: ArrayList<ProductListDetails> = ArrayList()
    /**
     * These string fields start empty, so anything that reads them before the order reply arrives
     * gets empty text, not null.
     */
    @JvmField var paymentStatus: String = ""
    @JvmField var paymentMode: String = ""
    @JvmField var orderNumber: String = ""
    @JvmField var billNumber: String = ""
    @JvmField var billTitle: String = ""
    @JvmField var orderDate: String = ""
    @JvmField var orderTime: String = ""
    @JvmField var orderRemark: String = ""
    @JvmField var note: String = ""
    @JvmField var customerName: String = ""
    @JvmField var customerPhoneNumber: String = ""
    @JvmField var customerAddress: String = ""

    // Amounts as OrderDetailsCallback stores them: startX total, startY and endY paid, endX
    // balance, downTouchX tax, lastTouchX tax percentage, downTouchY AC charge, lastTouchY discount.
    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField var endX = 0f
    @JvmField var endY = 0f
    @JvmField var downTouchX = 0f
    @JvmField var downTouchY = 0f
    @JvmField var lastTouchX = 0f
    @JvmField var lastTouchY = 0f
    @JvmField var taxAmount = 0f

    // The settle dialog's names for the same amounts: bill total, balance still due, paid so far.
    val billTotal: Float get() = startX
    val balanceDue: Float get() = endX
    val paidAmount: Float get() = startY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and bound by hand in bindOrderDetails before setContentView
        // shows it.
        val root = layoutInflater.inflate(R.layout.activity_order_details, null, false)
        orderDetailsBinding = bindOrderDetails(root)
        setContentView(root)
        preferences = AppPreferences(this)
        printerHelper = OrderPlaceDbHelper(this)
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Takes whatever stream ReceiptPrinter holds when this screen opens; it is read only this
        // once.
        outputStream = ReceiptPrinter.outputStream
        orderId = intent.getStringExtra("order_id")

        val binding = activityOrderDetailsBinding
        // The kind number is the only thing that tells these OrderActionListener instances apart.
        binding.firstRow.setOnClickListener(OrderActionListener(this, 0))
        binding.thirdRow.setOnClickListener(OrderActionListener(this, 1))
        binding.fourthRow.setOnClickListener(OrderActionListener(this, 2))
        binding.seventhRow.setOnClickListener(OrderActionListener(this, 4))
        binding.eighthRow.setOnClickListener(OrderActionListener(this, 5))
        binding.ninthRow.setOnClickListener(OrderActionListener(this, 6))
        binding.secondPanel.setOnClickListener(OrderActionListener(this, 7))
        binding.sixthPanel.setOnClickListener(OrderActionListener(this, 8))
        binding.eleventhPanel.setOnClickListener(OrderActionListener(this, 9))
        binding.twelfthPanel.setOnClickListener(OrderActionListener(this, 10))
        binding.tenthRow.setOnClickListener(OrderActionListener(this, 11))
        binding.sixthRow.setOnClickListener(OrderActionListener(this, 12))

        // USB printers: same lookup as the report screens; the permission reply reaches
        // connectPrinter through CallbackDispatcher kind 8.
        usbManager = getSystemService(USB_SERVICE) as UsbManager
        // Shared so UsbBillPrinter works through the same manager this screen uses to ask for
        // permission.
        UsbBillPrinter.usbManager = usbManager
        // One filter covers both the permission reply and the printer being unplugged, so a single
        // receiver gets both.
        val filter = IntentFilter("com.example.USB_PERMISSION")
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED")
        registerReceiver(UsbPermissionReceiver(ResetAction(6), CallbackDispatcher(8, this)), filter, 2)
        // Runs only when the saved connection type is USB; with any other type this screen does no
        // USB work.
        if (DialogHelper.prefEquals(preferences, "USB_CONNECTION", "USB")) {
            // Picks the first device that is a printer in the USB class sense (class 7), either as
            // a whole device or through any one interface. If two printers are attached, the order
            // of deviceList decides.
            val printer = usbManager.deviceList.values.firstOrNull { device ->
                device.deviceClass == 7 || (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == 7 }
            }
            if (printer == null) {
                Toast.makeText(this, "No USB printer detected", Toast.LENGTH_SHORT).show()
            } else if (usbManager.hasPermission(printer)) {
                connectPrinter(printer)
            } else {
                // The permission request is a broadcast limited to this package by setPackage;
                // FLAG_MUTABLE lets the system add the device and the grant result to the intent.
                usbManager.requestPermission(printer, PendingIntent.getBroadcast(this, 0, Intent("com.example.USB_PERMISSION").setPackage(packageName), PendingIntent.FLAG_MUTABLE))
            }
        }
        // The order load does not wait for the printer setup; the permission reply and the order
        // reply each arrive on their own.
        loadOrder(orderId.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(discoveryReceiver)
        } catch (e: IllegalArgumentException) {
            // no scan was started
        }
        // Closing releases the device, and clearing both fields leaves no stale endpoint behind.
        usbConnection?.close()
        usbConnection = null
        outEndpoint = null
    }

    /** Loads the order; OrderDetailsCallback branch 1 fills the screen. */
    fun loadOrder(id: String) {
        // Shows the progress row; if building the request throws, the catch hides it again at
        // once.
        activityOrderDetailsBinding.fifthRow.visibility = View.VISIBLE
        try {
            val input = Input()
            // The request body holds the order id and USERTYPE; USERTOKEN goes as the separate
            // token argument.
            input.order_id = id
            input.status = preferences!!.getStr("USERTYPE")
            val call = ApiUtils.getAPIService(this).getOrderDetail(preferences!!.getStr("USERTOKEN").toString(), input)
            // The cast to Call<Any> lets the shared OrderDetailsCallback take this call; with
            // generics erased it cannot fail at run time, and the callback alone decides how to
            // read the body.
            @Suppress("UNCHECKED_CAST")
            (call as Call<Any>).enqueue(OrderDetailsCallback(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgress()
        }
    }

    /** ApiCallback kind 9 calls this after update_order_payment succeeds. */
    fun refreshOrder(id: String) {
        // Reloads the whole order, so every field and view is rewritten from the server's reply
        // after a payment.
        loadOrder(id)
    }

    /** Report PIN from OrderActionListener 1; OrderDetailsCallback branch 0 opens the reports. */
    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val input = InputField()
            // Sent as an InputField rather than an Input, with the PIN as password and USERTYPE as
            // status.
            input.password = password
            input.status = preferences!!.getStr("USERTYPE")
            val call = ApiUtils.getAPIService(this).checkReportPassword(preferences!!.getStr("USERTOKEN").toString(), input)
            @Suppress("UNCHECKED_CAST")
            (call as Call<Any>).enqueue(OrderDetailsCallback(this, 0))
        } catch (e: Exception) {
            // A failure here is only logged; no progress row was shown, so there is nothing to
            // hide.
            e.printStackTrace()
        }
    }

    /** Settles a payment from the update dialog (BillingSubmitListener) through update_order_payment. */
    fun updateOrder(id: String?, balanceAmount: String, billingAmount: String, cashAmount: String, upiAmount: String, orderStatus: String) {
        activityOrderDetailsBinding.fifthRow.visibility = View.VISIBLE
        try {
            // The constructor order differs from this method's: id, paymentMode, cash, UPI,
            // balance, billing amount, status, then USERTYPE. paymentMode comes from the field, so
            // it must already hold the chosen mode. Example: updateOrder(id, "0", "500", "300",
            // "200", s) sends cash 300, UPI 200, balance 0 and billing 500.
            val input = UpdateOrderInput(id, paymentMode, cashAmount, upiAmount, balanceAmount, billingAmount, orderStatus, preferences!!.getStr("USERTYPE"))
            val call = ApiUtils.getAPIService(this).updateOrderPayment(preferences!!.getStr("USERTOKEN").toString(), input)
            @Suppress("UNCHECKED_CAST")
            (call as Call<Any?>).enqueue(ApiCallback(9, this, id.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgress()
        }
    }

    fun hideProgress() {
        // GONE rather than INVISIBLE, so the progress row stops taking up layout space.
        activityOrderDetailsBinding.fifthRow.visibility = View.GONE
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun connectPrinter(device: UsbDevice) {
        // openDevice returns null when the device cannot be opened; the method then stops with a
        // toast.
        usbConnection = usbManager.openDevice(device)
        if (usbConnection == null) {
            Toast.makeText(this, "Failed to connect to printer", Toast.LENGTH_SHORT).show()
            return
        }
        // Each printer-class interface (class 7) is claimed with force set, which detaches any
        // kernel driver holding it. Its bulk OUT endpoint is where host-to-printer data goes. If
        // several endpoints match, the last one found wins and a toast shows for each. If none
        // matches, outEndpoint keeps its earlier value and no toast appears.
        for (i in 0 until device.interfaceCount) {
            val usbInterface = device.getInterface(i)
            if (usbInterface.interfaceClass == 7 && usbConnection!!.claimInterface(usbInterface, true)) {
                for (j in 0 until usbInterface.endpointCount) {
                    val endpoint = usbInterface.getEndpoint(j)
                    if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.direction == UsbConstants.USB_DIR_OUT) {
                        outEndpoint = endpoint
                        Toast.makeText(this, "Printer Connected!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Arguments are positional and must follow the order of the ActivityOrderDetailsBinding
     * constructor; each id is looked up under root, so an id missing from the layout passes null.
     */
    private fun bindOrderDetails(root: View): ActivityOrderDetailsBinding = ActivityOrderDetailsBinding(
            root.findViewById(R.id.od_root_layout),
            root.findViewById(R.id.od_header_container),
            root.findViewById(R.id.od_title_text),
            root.findViewById(R.id.od_first_panel),
            root.findViewById(R.id.od_first_input),
            root.findViewById(R.id.od_first_input_layout),
            root.findViewById(R.id.od_second_panel),
            root.findViewById(R.id.od_second_text),
            root.findViewById(R.id.od_third_panel),
            root.findViewById(R.id.od_list_container),
            root.findViewById(R.id.od_list_title),
            root.findViewById(R.id.od_item_list),
            root.findViewById(R.id.od_fourth_panel),
            root.findViewById(R.id.od_fourth_text),
            root.findViewById(R.id.od_fifth_text),
            root.findViewById(R.id.od_fifth_panel),
            root.findViewById(R.id.od_first_row),
            root.findViewById(R.id.od_second_row),
            root.findViewById(R.id.od_second_list),
            root.findViewById(R.id.od_sixth_text),
            root.findViewById(R.id.od_seventh_text),
            root.findViewById(R.id.od_eighth_text),
            root.findViewById(R.id.od_ninth_text),
            root.findViewById(R.id.od_third_row),
            root.findViewById(R.id.od_fourth_row),
            root.findViewById(R.id.od_fifth_row),
            root.findViewById(R.id.od_sixth_panel),
            root.findViewById(R.id.od_second_input),
            root.findViewById(R.id.od_second_input_layout),
            root.findViewById(R.id.od_seventh_panel),
            root.findViewById(R.id.od_third_input),
            root.findViewById(R.id.od_third_input_layout),
            root.findViewById(R.id.od_fourth_input),
            root.findViewById(R.id.od_fourth_input_layout),
            root.findViewById(R.id.od_tenth_text),
            root.findViewById(R.id.od_eighth_panel),
            root.findViewById(R.id.od_eleventh_text),
            root.findViewById(R.id.od_ninth_panel),
            root.findViewById(R.id.od_twelfth_text),
            root.findViewById(R.id.od_thirteenth_text),
            root.findViewById(R.id.od_tenth_panel),
            root.findViewById(R.id.od_fourteenth_text),
            root.findViewById(R.id.od_fifteenth_text),
            root.findViewById(R.id.od_sixth_row),
            root.findViewById(R.id.od_seventh_row),
            root.findViewById(R.id.od_sixteenth_text),
            root.findViewById(R.id.od_seventeenth_text),
            root.findViewById(R.id.od_eighth_row),
            root.findViewById(R.id.od_eighteenth_text),
            root.findViewById(R.id.od_nineteenth_text),
            root.findViewById(R.id.od_eleventh_panel),
            root.findViewById(R.id.od_twelfth_panel),
            root.findViewById(R.id.od_thirteenth_panel),
            root.findViewById(R.id.od_twentieth_text),
            root.findViewById(R.id.od_twenty_first_text),
            root.findViewById(R.id.od_ninth_row),
            root.findViewById(R.id.od_twenty_second_text),
            root.findViewById(R.id.od_twenty_third_text),
            root.findViewById(R.id.od_twenty_fourth_text),
            root.findViewById(R.id.od_twenty_fifth_text),
            root.findViewById(R.id.od_fourteenth_panel),
            root.findViewById(R.id.od_fifteenth_panel),
            root.findViewById(R.id.od_twenty_sixth_text),
            root.findViewById(R.id.od_tenth_row),
            root.findViewById(R.id.od_eleventh_row)
    )

    companion object {
        // Used as the toast's x offset and passed on to DialogHelper.showToastView.
        const val DEFAULT_VALUE = 0

        /** The app's bottom toast, as on the report screens. */
        @JvmStatic
        fun showCustomToast(toast: Toast, message: String?, activity: Activity) {
            // The message goes into the toast_message view of the layout inflated with
            // toast_container as its root.
            val layout = activity.layoutInflater.inflate(R.layout.toast_layout, activity.findViewById<ViewGroup?>(R.id.toast_container))
            layout.findViewById<AppCompatTextView>(R.id.toast_message).text = message
            // Anchored to the bottom edge with no horizontal offset and lifted 250 pixels.
            toast.setGravity(Gravity.BOTTOM, DEFAULT_VALUE, 250)
            DialogHelper.showToastView(toast, DEFAULT_VALUE, layout)
        }

        // showToast and showErrorToast both end in showCustomToast, so error messages look the
        // same as other messages.
        @JvmStatic
        fun showToast(toast: Toast, message: String?, activity: Activity) = showCustomToast(toast, message, activity)

        @JvmStatic
        fun showErrorToast(toast: Toast, message: String?, activity: Activity) = showCustomToast(toast, message, activity)
    }
}
