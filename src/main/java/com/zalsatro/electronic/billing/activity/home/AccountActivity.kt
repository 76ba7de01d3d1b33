/*
 * Runs the account screen: onCreate binds every row to an AccountClickListener action, restores
 * the saved connection type and printer name, shows the cache size and, in USB mode, asks for
 * access to the first printer-class device. Server calls go out from loadProfile, verifyPassword
 * and onRequestSuccess, and their replies come back through the callback objects that receive this
 * activity. Printer state is kept in the fields: the USB device and connection are set by
 * connectPrinter(UsbDevice), the discovery lists are filled during a Bluetooth scan, and
 * resetPrinterState clears the links. The USB receiver is registered in onCreate and removed in
 * onDestroy.
 */
package com.zalsatro.electronic.billing.activity.home

import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.async.MultiReceiver
import app.cart.AccountCallback
import app.cart.AccountClickListener
import app.cart.AccountResponseCallback
import app.cart.CallbackDispatcher
import app.cart.ResetAction
import app.databinding.AccountBinding
import app.pos.UsbPermissionReceiver
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.File

/**
 * Account and settings hub. Each row is bound to AccountClickListener with the action it runs;
 * the profile, plan and printer-size replies land in AccountCallback and AccountResponseCallback,
 * Bluetooth discovery in MultiReceiver kind 1 and the USB permission answer in CallbackDispatcher
 * kind 0.
 */
class AccountActivity : AppCompatActivity() {
    /**
     * This field and preferences always point at the same AppPreferences instance, which onCreate
     * assigns to both.
     */
    @JvmField var appPreferences: AppPreferences? = null
    @JvmField var preferences: AppPreferences? = null
    lateinit var activityAccountBinding: AccountBinding
    lateinit var bluetoothAdapter: BluetoothAdapter
    var printerConnection: BluetoothSocket? = null
    var selectedBluetoothDevice: BluetoothDevice? = null
    var selectedDevice: UsbDevice? = null
    var usbConnection: UsbDeviceConnection? = null
    /**
     * Read from the USB_CONNECTION key; only the exact value "USB" selects USB mode, and any other
     * value, including an empty one, is treated as Bluetooth.
     */
    var connectionType = ""
    @JvmField var printerId = ""
    @JvmField var printerType = ""
    @JvmField var shopName = ""
    @JvmField var shopMobile = ""
    @JvmField var shopEmail = ""
    @JvmField var shopAddress = ""
    /**
     * Emptied together with deviceAddresses each time connectPrinter() starts a scan, so results
     * from an earlier scan never mix with a new one.
     */
    @JvmField val discoveredDevices = ArrayList<String>()
    @JvmField val deviceAddresses = LinkedHashMap<String, String>()
    /**
     * Registered only when a Bluetooth scan starts, which is why onDestroy tolerates it not being
     * registered.
     */
    private val discoveryReceiver = MultiReceiver(1, this)
    private lateinit var usbReceiver: UsbPermissionReceiver
    private lateinit var usbManager: UsbManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AccountBinding.inflate(layoutInflater)
        activityAccountBinding = binding
        setContentView(binding.root)
        appPreferences = AppPreferences(this)
        preferences = appPreferences
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        usbManager = getSystemService(USB_SERVICE) as UsbManager

        // Each row carries the action AccountClickListener runs for it; 23 is past the last
        // action, so it opens the logout confirmation.
        listOf(binding.privacyLayout to 0, binding.termsLayout to 1, binding.callUsLayout to 2, binding.reportLayout to 3,
            binding.inventoryLayout to 4, binding.homeLayout to 5, binding.USB to 8, binding.BLUETOOTH to 9,
            binding.clearCartLayout to 10, binding.cacheLayout to 12, binding.bluetoothOffLayout to 13, binding.backImage to 14,
            binding.stockLayout to 17, binding.editProfileLayout to 18, binding.planLayout to 19, binding.changePasswordLayout to 20,
            binding.txtConnect to 21, binding.printerSizeLayout to 22, binding.logoutLayout to 23)
            .forEach { (view, action) -> view.setOnClickListener(AccountClickListener(this, action)) }

        // The saved type decides both the checkbox backgrounds below and whether a USB device is
        // looked up.
        connectionType = appPreferences!!.getStr("USB_CONNECTION")
        if (connectionType == "USB") {
            binding.USB.background = ContextCompat.getDrawable(this, R.drawable.checkbox_selected)
            binding.BLUETOOTH.background = ContextCompat.getDrawable(this, R.drawable.checkbox_unselected)
        } else {
            binding.USB.background = ContextCompat.getDrawable(this, R.drawable.checkbox_usb_unselected)
            binding.BLUETOOTH.background = ContextCompat.getDrawable(this, R.drawable.checkbox_bluetooth_selected)
        }
        // The selected-printer row appears only when a device name was saved earlier; otherwise it
        // keeps its layout visibility.
        if (appPreferences!!.getStr("SELECTEDDEVICE") != "") {
            binding.selectedPrinterLayout.visibility = View.VISIBLE
            binding.printerTitle.text = "Selected Printer :"
            binding.selectedPrinterName.text = appPreferences!!.getStr("SELECTEDDEVICE")
        }
        // For example, a cache folder holding 1,572,864 bytes is shown as "1.50 MB".
        binding.txtCacheSize.text = formatSize(calculateFolderSize(cacheFolder()))

        // The receiver is built before it is registered; it listens both for the permission answer
        // and for device detachment.
        usbReceiver = UsbPermissionReceiver(ResetAction(0), CallbackDispatcher(0, this))
        val filter = IntentFilter("com.example.USB_PERMISSION")
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from inside this app reach the
        // receiver, which suits the permission intent below because it is restricted to this
        // package.
        ContextCompat.registerReceiver(this, usbReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        if (connectionType == "USB") {
            // The first device of the printer class (7) is asked for permission; the answer
            // reaches connectPrinter(UsbDevice) through the receiver.
            usbManager.deviceList.values.firstOrNull { it.deviceClass == 7 || (0 until it.interfaceCount).any { i -> it.getInterface(i).interfaceClass == 7 } }
                ?.let { device ->
                    if (usbManager.hasPermission(device)) connectPrinter(device)
                    else usbManager.requestPermission(device, PendingIntent.getBroadcast(this, 0, Intent("com.example.USB_PERMISSION").setPackage(packageName), PendingIntent.FLAG_MUTABLE))
                }
        }
        // Called last, so the profile request goes out only after the views and printer state are
        // ready.
        loadProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
        // usbReceiver is always registered in onCreate, so it can be removed without a guard.
        unregisterReceiver(usbReceiver)
        try {
            unregisterReceiver(discoveryReceiver)
        } catch (e: IllegalArgumentException) {
            // discovery was never started
        }
    }

    override fun onBackPressed() {
        // User type "3" returns to HomeReportActivity; every other type, including an empty one,
        // returns to HomePOSActivity.
        startActivity(Intent(this, if (appPreferences!!.getStr("USERTYPE") == "3") HomeReportActivity::class.java else HomePOSActivity::class.java))
        finish()
        overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_left)
    }

    /** my_profile, then (in AccountCallback mode 2) the plan details. */
    fun loadProfile() {
        // Any exception while building or sending the request is only logged, so the screen stays
        // as it is without a profile reply.
        try {
            val input = Input()
            input.status = appPreferences!!.getStr("USERTYPE")
            // The token is passed separately from the Input body, which carries only the user
            // type.
            ApiUtils.getAPIService(this).getMyProfile(appPreferences!!.getStr("USERTOKEN"), input).enqueue(AccountCallback(this, 2))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The password prompts: mode 1 opens the reports, mode 2 the password change, mode 0 the
     * printer sizes.
     */
    fun verifyPassword(password: String, mode: Int) {
        // The keyboard is hidden before the request so the prompt does not stay covered.
        ApiUtils.hideKeyboard(this)
        try {
            val data = InputField()
            data.password = password
            data.status = appPreferences!!.getStr("USERTYPE")
            val call = ApiUtils.getAPIService(this).checkReportPassword(appPreferences!!.getStr("USERTOKEN"), data)
            // Any mode other than 1 or 2, including 0, is sent to AccountCallback mode 0.
            when (mode) {
                1 -> call.enqueue(AccountResponseCallback(this, 1))
                2 -> call.enqueue(AccountCallback(this, 1))
                else -> call.enqueue(AccountCallback(this, 0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A password check or printer-size change went through: the sizes are (re)listed. */
    fun onRequestSuccess() {
        try {
            // Unlike the other calls, this one sends no token or user type.
            ApiUtils.getAPIService(this).getPrinterSizes().enqueue(AccountResponseCallback(this, 3))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Starts a Bluetooth scan; found printers are listed by MultiReceiver kind 1. */
    fun connectPrinter() {
        // When Bluetooth is off, the system is asked to enable it under request code 100 and no
        // scan starts, so another call is needed once Bluetooth is on.
        if (!bluetoothAdapter.isEnabled) {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100)
            return
        }
        discoveredDevices.clear()
        deviceAddresses.clear()
        // The receiver is registered before discovery starts so that no ACTION_FOUND broadcast is
        // missed.
        registerReceiver(discoveryReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
        bluetoothAdapter.startDiscovery()
        showCenteredToast(Toast(this), "Scanning for devices...", this)
    }

    fun connectPrinter(device: UsbDevice) {
        // openDevice returns null when the device cannot be opened, for example when access has
        // not been granted.
        usbConnection = usbManager.openDevice(device)
        if (usbConnection == null) {
            showCenteredToast(Toast(this), "Failed to connect to printer", this)
            return
        }
        selectedDevice = device
        activityAccountBinding.selectedPrinterLayout.visibility = View.VISIBLE
        activityAccountBinding.printerTitle.text = "Selected Printer :"
        // productName can be null, so the system device name is shown in its place.
        activityAccountBinding.selectedPrinterName.text = device.productName ?: device.deviceName
        showCenteredToast(Toast(this), "Printer Connected!", this)
    }

    /** Drops the USB device and any Bluetooth link before the connection type changes. */
    fun resetPrinterState() {
        usbConnection?.close()
        usbConnection = null
        selectedDevice = null
        // A failure while closing the socket is only logged, so the field is still cleared below.
        try {
            printerConnection?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        printerConnection = null
    }

    /**
     * Forwards to the companion's showToast, which uses OwnerLoginActivity's custom toast layout.
     */
    fun showCenteredToast(toast: Toast, message: String, activity: Activity) = showToast(toast, message, activity)

    /**
     * On Android 11 (API R) and later the folder sits under the public media area; on earlier
     * versions it sits under the data area.
     */
    fun cacheFolder(): String =
        Environment.getExternalStoragePublicDirectory(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "/Android/media/com.vendor.app/.VendorApp/" else "/Android/data/com.vendor.app/.VendorApp/").absolutePath

    /**
     * Sums the length of every file in the tree; a folder that is missing or empty sums to 0.
     */
    fun calculateFolderSize(path: String): Long = File(path).walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /**
     * The unit is picked by threshold: 2048 bytes gives "2.00 KB", 1023 gives "1023 B" and
     * 3,145,728 gives "3.00 MB".
     */
    fun formatSize(bytes: Long): String = when {
        bytes >= 1024 * 1024 -> String.format("%.2f MB", bytes / (1024.0 * 1024.0))
        bytes >= 1024 -> String.format("%.2f KB", bytes / 1024.0)
        else -> "$bytes B"
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val initFlag = 0
        const val accountFlag = 0

        /**
         * Static, so listeners and callbacks outside the activity can show the same styled toast.
         */
        @JvmStatic
        fun showToast(toast: Toast, message: String, activity: Activity) = OwnerLoginActivity.showCustomToast(toast, message, activity)
    }
}
