/*
 * Registers UsbPermissionReceiver the way the cart does and drives it with broadcasts. It checks
 * that a granted permission passes the device to the connect callback. A refusal and a detach each
 * call the loss callback once, with no further connection.
 */
package app.pos

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class UsbPermissionReceiverTest {

    /** Registered as the cart registers it: a granted device connects, a refusal or a detach loses the printer. */
    @Test
    fun grantedDeviceConnectsAndRefusalOrDetachLosesPrinter() {
        val context = RuntimeEnvironment.getApplication()
        val connected = ArrayList<UsbDevice>()
        var lost = 0
        // The first lambda counts losses and the second collects connected devices, which the
        // asserts below inspect.
        val receiver = UsbPermissionReceiver({ lost++ }, { connected.add(it) })
        val filter = IntentFilter("com.example.USB_PERMISSION")
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        // RECEIVER_EXPORTED lets a broadcast sent through the context reach the receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        // Shadow.newInstanceOf creates a UsbDevice without its constructor, and the same object is
        // expected back in connected.
        val printer = Shadow.newInstanceOf(UsbDevice::class.java)

        context.sendBroadcast(Intent("com.example.USB_PERMISSION")
            .putExtra(UsbManager.EXTRA_DEVICE, printer)
            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        // Broadcasts are queued on the main looper, so idle() delivers them before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, connected.size)
        assertSame(printer, connected[0])

        context.sendBroadcast(Intent("com.example.USB_PERMISSION")
            .putExtra(UsbManager.EXTRA_DEVICE, printer)
            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false))
        // The detach intent carries no device and is still counted as a loss.
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, connected.size)
        // The refusal and the detach together make two losses, and connected still holds only the
        // first device.
        assertEquals(2, lost)
    }
}
