/*
 * Opens the account hub from POS home and exercises its rows. The tests cover the printer
 * connection choice and a Bluetooth scan, clearing the cart and the cache, and logout. Each effect
 * is checked in AppPreferences, the cart database, the cache folder or the next started screen.
 * Confirmations are tapped in the most recent dialog, so each comes right after the click that
 * opened it.
 */
package com.zalsatro.electronic.billing.activity.home

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import app.data.OrderPlaceDbHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.model.OrderProducts
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowBluetoothDevice
import testsupport.FromStart
import java.io.File

/** J20: from POS home's account button, the hub's rows do their work. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest : FromStart() {
    private fun account(): AccountActivity {
        val pos = home(HomePOSActivity::class.java)
        // The category layout on POS home is what starts the account hub, as in the AppDetails
        // test.
        click(pos.activityProductBinding.linearLayoutCategory)
        return follow(pos, AccountActivity::class.java)
    }

    /**
     * Always uses the most recently shown dialog, so it must follow the click that opened that
     * dialog.
     */
    private fun confirm(id: Int) = click(ShadowDialog.getLatestDialog().findViewById<View>(id))

    @Test
    fun printerChoiceIsSavedAndAScanListsThePrinter() {
        val screen = account()
        val prefs = AppPreferences(screen)
        click(screen, R.id.USB)
        assertEquals("USB", prefs.getStr("USB_CONNECTION"))
        // A saved device name is set before switching to Bluetooth, and the switch must reset it
        // to the empty string.
        prefs.setStr("SELECTEDDEVICE", "Old printer")
        click(screen, R.id.BLUETOOTH)
        assertEquals("BLUETOOTH", prefs.getStr("USB_CONNECTION"))
        assertEquals("", prefs.getStr("SELECTEDDEVICE"))

        // The shadow adapter is enabled first so that the connect tap can start discovery.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        click(screen, R.id.txtConnect)
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering)
        val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(printer).setName("RPP02N")
        // An ACTION_FOUND broadcast carrying the device is what adds an entry to deviceAddresses,
        // keyed by the device's name.
        screen.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer))
        idleUntil { screen.deviceAddresses.isNotEmpty() }
        assertEquals("00:11:22:33:44:55", screen.deviceAddresses["RPP02N"])
        // One found device gives exactly one row in the device list.
        assertEquals(1, screen.activityAccountBinding.deviceList.adapter!!.itemCount)
    }

    @Test
    fun cartAndCacheAreCleared() {
        val cart = OrderPlaceDbHelper(org.robolectric.RuntimeEnvironment.getApplication())
        // The cart row is inserted directly into the database before the screen opens, so clearing
        // has something to remove.
        cart.insertOrder(OrderProducts("7", "3", "", "Tea", "10.00", "10.00", "0", "0", "12.00", "9.00", "1", "11",
            "Cup", "0", "0", "", "1", "1", "1", "0", "0", "0", "2", "pcs"))
        val screen = account()
        // A file under the cache folder's POS directory gives the cache row something to delete;
        // afterwards the shown size must read "0 B".
        val cached = File(screen.cacheFolder(), "POS/list.json").apply { parentFile!!.mkdirs(); writeText("[1,2,3]") }
        click(screen, R.id.clearCartLayout)
        // The clear is confirmed through tv_submit in the dialog, and the cart is checked after
        // that.
        confirm(R.id.tv_submit)
        assertTrue(cart.allOrders.isEmpty())
        click(screen, R.id.cacheLayout)
        assertFalse(cached.exists())
        assertEquals("0 B", screen.activityAccountBinding.txtCacheSize.text.toString())
    }

    @Test
    fun logoutReturnsToIntroAndEndsTheSession() {
        val screen = account()
        val prefs = AppPreferences(screen)
        click(screen, R.id.logoutLayout)
        confirm(R.id.tv_logout)
        // The intro must be the next started screen.
        assertEquals(IntroActivity::class.java.name, started(screen)!!.component!!.className)
        // AppLogin is polled rather than read once, so a logout that finishes after the intro
        // starts still passes.
        assertTrue(idleUntil { !prefs.getBool("AppLogin") })
        // The token is set to an empty string, not left in place.
        assertEquals("", prefs.getStr("USERTOKEN"))
    }
}
