package com.zalsatro.electronic.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.BillingApi
import backend.BackendServer
import com.zalsatro.electronic.billing.activity.SplashActivity
import com.zalsatro.electronic.billing.json.RetrofitClient
import com.zalsatro.electronic.billing.model.LoginInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import java.time.Duration

/**
 * The start command (README): runs the app from its launcher under Robolectric against the
 * stand-in backend and walks a shop owner from the splash through the intro and the login to the
 * home screen, printing each screen it reaches. Not part of the normal test run:
 * `mvn test -Dtest=StartApp` (optional -Dmobile=... -Dpassword=...).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        val server = BackendServer.start()
        System.setProperty("billing.base_url", server.baseUrl())
        val mobile = System.getProperty("mobile", "9876543210")
        val password = System.getProperty("password", "secret")
        try {
            registerShop(server, mobile, password)
            var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(screen)
            screen = next(screen)                       // intro
            click(screen, 2131296737)                   // Next
            screen = next(screen)                       // owner login
            screen.findViewById<TextView>(R.id.mobile_number).text = mobile
            screen.findViewById<TextView>(R.id.password).text = password
            screen.findViewById<View>(R.id.login_layout).performClick()
            screen = next(screen)                       // home
            println("Logged in as $mobile.")
        } finally {
            System.clearProperty("billing.base_url")
            server.stop()
        }
    }

    private fun registerShop(server: BackendServer, mobile: String, password: String) {
        val api = RetrofitClient.getClient(context)!!.create(BillingApi::class.java)
        val token = await(api.register(LoginInput(mobile_number = mobile, status = "0"))).loginDetails!!.token!!
        await(api.verifyOtp(token, LoginInput(otp = server.otpFor(mobile), status = "0")))
        await(api.editNewProfile(token, LoginInput(name = "Corner Shop", password = password, report_password = "1234")))
    }

    private fun <T> await(call: Call<T>): T = call.execute().body()!!

    private fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
    }

    /** Runs the main looper (timers and replies) until the screen starts the next one, then opens it. */
    private fun next(from: Activity): Activity {
        val deadline = System.currentTimeMillis() + 15_000
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            intent = shadowOf(from).nextStartedActivity
        }
        checkNotNull(intent) { "${from.javaClass.simpleName} opened no screen" }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        show(screen)
        return screen
    }

    private fun show(screen: Activity) {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        println("== ${screen.javaClass.simpleName}: ${texts.take(8).joinToString(" | ")}")
    }
}
