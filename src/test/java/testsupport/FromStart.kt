/*
 * Base class for tests that drive the app from its launcher against a local BackendServer. Before
 * each test it starts the server and points the billing.base_url system property at it. It then
 * registers the shop's mobile, verifies the OTP the server issued and sets the profile; after each
 * test it clears the property and stops the server. The helpers advance the Robolectric main
 * looper until network replies are handled. They also require every view a test taps or types into
 * to be on screen. login and home chain these helpers through splash, intro and owner login.
 */
package testsupport

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.BillingApi
import backend.BackendServer
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.activity.SplashActivity
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity
import com.zalsatro.electronic.billing.json.RetrofitClient
import com.zalsatro.electronic.billing.model.LoginInput
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Base of the job tests: a registered shop on the stand-in backend, reached from the launcher as a user does. */
abstract class FromStart {
    lateinit var server: BackendServer
    val mobile = "9876543210"
    /**
     * Lazy, so the client is first built during registration, after the base URL property has been
     * set.
     */
    val api: BillingApi by lazy { RetrofitClient.getClient(RuntimeEnvironment.getApplication())!!.create(BillingApi::class.java) }
    lateinit var token: String

    @Before
    fun startServer() {
        server = BackendServer.start()
        System.setProperty("billing.base_url", server.baseUrl())
        // Each !! throws if the reply lacks a body, login details or token, which fails the setup
        // before any test runs.
        token = api.register(LoginInput(mobile_number = mobile, status = "0")).execute().body()!!.loginDetails!!.token!!
        // The OTP is taken from the server itself; neither this reply nor the profile reply is
        // checked.
        api.verifyOtp(token, LoginInput(otp = server.otpFor(mobile), status = "0")).execute()
        api.editNewProfile(token, LoginInput(name = "Corner Shop", password = "secret", report_password = "1234")).execute()
    }

    @After
    fun stopServer() {
        System.clearProperty("billing.base_url")
        server.stop()
    }

    /** Runs the main looper until [done] holds (the app's network replies arrive on it), at most 20 s (the machine may be busy). */
    fun idleUntil(done: () -> Boolean): Boolean {
        // The 20 000 ms deadline is wall-clock time. done is checked before the first sleep, so a
        // condition that already holds returns true at once.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            if (done()) return true
            // The real sleep lets background network threads progress. idleFor only moves the
            // looper's clock 200 ms ahead and runs what falls due.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        return false
    }

    /**
     * The screens have done loading, as a user waits for them: no request of the app is in flight, the replies that came
     * are handled (a reply is posted to the main looper before its call ends), and handling them asked for nothing more.
     */
    fun settled(): Boolean {
        // Casting to OkHttpClient throws if the client's call factory is anything else.
        val calls = (RetrofitClient.getClient(RuntimeEnvironment.getApplication())!!.callFactory() as OkHttpClient).dispatcher
        fun none() = calls.runningCallsCount() + calls.queuedCallsCount() == 0
        // The count is checked, the replies already posted to the looper are run, and then the
        // count is checked again. A reply handler that sends a new request makes this return
        // false, and idleUntil keeps waiting.
        if (!none()) return false
        shadowOf(Looper.getMainLooper()).idle()
        return none()
    }

    /** The next activity [from] starts, waiting for it; null if none within 20 s. */
    fun started(from: Activity): Intent? {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields the next start,
        // not the same one again.
        idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent
    }

    /** Builds the activity [from] started, checking it is [type], and waits for it to load as a user does. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = started(from)
        // With no started intent the class name is null and this assertion fails, naming the
        // expected type.
        assertEquals(type.name, intent?.component?.className)
        // setup() drives the activity through create, start and resume before waiting for its
        // requests to settle. The wait's false result on timeout is not checked here.
        return Robolectric.buildActivity(type, intent).setup().get().also { idleUntil { settled() } }
    }

    /** Taps [view] as a user does: it must be shown with a size inside its window, scrolled to if it lies below. */
    fun click(view: View): Boolean { seen(view); return view.performClick() }

    fun click(screen: Activity, id: Int) = click(screen.findViewById<View>(id))

    /** Types into [view] as a user does, which needs it shown as [click] does. */
    fun type(view: TextView, text: String) { seen(view); view.text = text }

    fun type(screen: Activity, id: Int, text: String) = type(screen.findViewById<TextView>(id), text)


    /** Splash -> intro -> owner login with the shop's password; returns the login screen (its next start is home). */
    fun login(password: String = "secret"): OwnerLoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intro = follow(splash, IntroActivity::class.java)
        click(intro, 2131296737)
        val screen = follow(intro, OwnerLoginActivity::class.java)
        type(screen, R.id.mobile_number, mobile)
        type(screen, R.id.password, password)
        // Returns without waiting for the login reply; home() picks up the next start this screen
        // makes through follow.
        click(screen, R.id.login_layout)
        return screen
    }

    /** Logged in from the launcher: the home screen the login opens (POS home for an owner). */
    fun <T : Activity> home(type: Class<T>): T = follow(login(), type)
}

/** As a user sees [view]: shown with a size inside its window, scrolled to if it lies below (also StartApp's check). */
fun seen(view: View) {
    // Running the looper first lets pending layout passes give the view its width and height.
    shadowOf(Looper.getMainLooper()).idle()
    // The immediate flag asks scrolling parents to jump so that the whole view rectangle is on
    // screen.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    // A view without a positive id cannot be looked up by resource name, so its toString is used
    // in the message.
    val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.toString()
    // getGlobalVisibleRect is false when no part of the view lies inside the window, even if it is
    // marked visible.
    assertTrue("$name is not shown with a size inside the window", view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
}
