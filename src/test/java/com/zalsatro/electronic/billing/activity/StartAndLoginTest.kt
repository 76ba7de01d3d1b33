package com.zalsatro.electronic.billing.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.BillingApi
import backend.BackendServer
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomePOSActivity
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity
import com.zalsatro.electronic.billing.json.RetrofitClient
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1 start and intro, J2 owner login, J22 settings sync: from the launcher, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {
    private lateinit var server: BackendServer
    private val mobile = "9876543210"

    @Before
    fun start() {
        server = BackendServer.start()
        System.setProperty("billing.base_url", server.baseUrl())
        val api = RetrofitClient.getClient(RuntimeEnvironment.getApplication())!!.create(BillingApi::class.java)
        val token = api.register(LoginInput(mobile_number = mobile, status = "0")).execute().body()!!.loginDetails!!.token!!
        api.verifyOtp(token, LoginInput(otp = server.otpFor(mobile), status = "0")).execute()
        api.editNewProfile(token, LoginInput(name = "Corner Shop", password = "secret", report_password = "1234")).execute()
    }

    @After
    fun stop() {
        System.clearProperty("billing.base_url")
        server.stop()
    }

    private fun started(from: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            intent = shadowOf(from).nextStartedActivity
        }
        return intent
    }

    private fun login(password: String): Pair<Activity, Intent?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intro = Robolectric.buildActivity(IntroActivity::class.java, started(splash)).setup().get()
        intro.findViewById<View>(2131296737).performClick()
        val next = started(intro)!!
        assertEquals(OwnerLoginActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(OwnerLoginActivity::class.java, next).setup().get()
        screen.findViewById<TextView>(R.id.mobile_number).text = mobile
        screen.findViewById<TextView>(R.id.password).text = password
        screen.findViewById<View>(R.id.login_layout).performClick()
        return screen to started(screen)
    }

    @Test
    fun rightPasswordOpensPosHomeAndKeepsTheSession() {
        val (screen, next) = login("secret")
        assertEquals(HomePOSActivity::class.java.name, next!!.component!!.className)
        val prefs = AppPreferences(screen)
        assertTrue(prefs.getBool("AppLogin"))
        assertFalse(prefs.getStr("USERTOKEN").isNullOrEmpty())
        // J22: POS home asks my_profile and copies the shop's details into the settings.
        Robolectric.buildActivity(HomePOSActivity::class.java, next).setup()
        val deadline = System.currentTimeMillis() + 10_000
        while (prefs.getStr("SHOP_NAME").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertEquals("Corner Shop", prefs.getStr("SHOP_NAME"))
    }

    @Test
    fun wrongPasswordStaysOnLogin() {
        val (screen, next) = login("wrong")
        assertNull(next)
        assertFalse(AppPreferences(screen).getBool("AppLogin"))
    }
}
