/*
 * Turns two USB broadcasts into calls to the two lambdas given at construction. It keeps no state
 * of its own, so what happens on a grant or a loss is decided entirely by the screen that
 * registers it.
 */
package app.pos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/**
 * Registered by the printing screens for the USB permission answer ("com.example.USB_PERMISSION",
 * the action of the PendingIntent they hand to UsbManager.requestPermission) and for
 * USB_DEVICE_DETACHED. A granted device goes to onPermissionGranted, which connects the printer;
 * a refusal or a detached printer runs onPrinterLost.
 */
class UsbPermissionReceiver(
    private val onPrinterLost: () -> Any?,
    private val onPermissionGranted: (UsbDevice) -> Any?
) : BroadcastReceiver() {

    /**
     * getParcelableExtra(String) is deprecated from API 33 in favour of the form that takes a
     * class, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.example.USB_PERMISSION" -> {
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                // A grant with no device in the extras also counts as lost, so onPermissionGranted
                // always gets a non-null device. Any action other than these two is ignored.
                if (device != null && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    onPermissionGranted(device)
                } else {
                    onPrinterLost()
                }
            }
            UsbManager.ACTION_USB_DEVICE_DETACHED -> onPrinterLost()
        }
    }
}
