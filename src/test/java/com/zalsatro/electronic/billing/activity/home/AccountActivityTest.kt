package com.zalsatro.electronic.billing.activity.home

import android.os.Looper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20: the account hub's printer rows save the connection type, and Bluetooth forgets the old printer. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty("billing.base_url", server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("billing.base_url")
        server.stop()
    }

    @Test
    fun printerConnectionChoiceIsSaved() {
        val screen = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val prefs = AppPreferences(screen)
        prefs.setStr("SELECTEDDEVICE", "Old printer")
        screen.findViewById<android.view.View>(R.id.USB).performClick()
        assertEquals("USB", prefs.getStr("USB_CONNECTION"))
        screen.findViewById<android.view.View>(R.id.BLUETOOTH).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("BLUETOOTH", prefs.getStr("USB_CONNECTION"))
        assertEquals("", prefs.getStr("SELECTEDDEVICE"))
    }
}
