/*
 * Logs in through the base class's login helper with a right and a wrong password, then checks
 * which screen is started and which session values AppPreferences holds.
 */
package com.zalsatro.electronic.billing.activity

import android.os.Looper
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.FromStart
import java.time.Duration

/** J1 start and intro, J2 owner login, J22 settings sync: from the launcher, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest : FromStart() {

    @Test
    fun rightPasswordOpensPosHomeAndKeepsTheSession() {
        val screen = login("secret")
        // started returns a nullable intent, which the wrong-password test expects to be null;
        // here the !! on the next line is what proves that a screen opened.
        val next = started(screen)
        assertEquals(HomePOSActivity::class.java.name, next!!.component!!.className)
        val prefs = AppPreferences(screen)
        assertTrue(prefs.getBool("AppLogin"))
        assertFalse(prefs.getStr("USERTOKEN").isNullOrEmpty())
        // J22: POS home asks my_profile and copies the shop's details into the settings.
        Robolectric.buildActivity(HomePOSActivity::class.java, next).setup()
        // Polls for up to 10 s of wall time, advancing the main looper 200 ms per round, until
        // SHOP_NAME is written. On timeout the assertion below reports the empty value.
        val deadline = System.currentTimeMillis() + 10_000
        while (prefs.getStr("SHOP_NAME").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertEquals("Corner Shop", prefs.getStr("SHOP_NAME"))
    }

    @Test
    fun wrongPasswordStaysOnLogin() {
        val screen = login("wrong")
        assertNull(started(screen))
        // A refused login also leaves the AppLogin flag false, not only the screen unchanged.
        assertFalse(AppPreferences(screen).getBool("AppLogin"))
    }
}
