/*
 * Drives the app end to end under Robolectric against a local BackendServer, from the launcher's
 * splash through registration, profile setup, logout and login. Each step waits until the current
 * screen has started another activity, then builds that activity from the same intent. Input goes
 * in by view id as typed text and clicks, and show prints the visible text of every screen
 * reached. The order matters because each screen can only be built from the intent its predecessor
 * fired. The server's URL is published as a system property before any activity exists and is
 * removed, with the server stopped, in the finally block.
 */
package com.zalsatro.electronic.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.provider.Settings
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import backend.BackendServer
import com.zalsatro.electronic.billing.activity.SplashActivity
import com.zalsatro.electronic.billing.activity.login.OwnerRegisterActivity
import com.zalsatro.electronic.billing.service.AppPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.seen
import java.time.Duration

/**
 * The start command (README): runs the app from its launcher under Robolectric against the
 * stand-in backend and walks a new shop owner from the splash through the intro, registration with
 * OTP, the first profile (and its default plan request), logout, login and the home screen,
 * printing each screen it reaches. Not part of the normal test run:
 * `mvn test -Dtest=StartApp` (optional -Dmobile=... -Dpassword=...).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Robolectric's application for this run; it is used only to reach the content resolver for
     * the secure settings write.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        // The server starts first and its URL is set before the splash is built; the property is
        // cleared only in finally, so it holds for the whole walk.
        val server = BackendServer.start()
        System.setProperty("billing.base_url", server.baseUrl())
        // a device has an ANDROID_ID, sent with the profile; Robolectric's has none
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "start-app")
        // Defaults apply when -Dmobile or -Dpassword is absent. The same mobile is used for
        // registration, for reading back the OTP and for login, and the password set on the
        // profile is the one typed at login.
        val mobile = System.getProperty("mobile", "9876543210")
        val password = System.getProperty("password", "secret")
        try {
            // setup() takes the splash through create, start and resume and makes it visible, so
            // its views can be printed and the work it posts on the main looper can run.
            var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(screen)
            screen = next(screen)                       // intro
            click(screen, 2131296737)                   // Next
            screen = next(screen)                       // owner login
            click(screen, R.id.sign_up_text)
            val register = next(screen)                 // registration
            type(register, R.id.first_input, mobile)
            click(register, 2131296737)                 // REGISTER: the OTP is sent
            // The OTP layout is awaited rather than given a fixed delay, so typing into the second
            // field never targets a hidden view.
            idle { register.findViewById<View>(R.id.second_input_layout).isShown }
            // otpFor reads back the code the server holds for this mobile; the !! stops the run if
            // there is none.
            type(register, R.id.second_input, server.otpFor(mobile)!!)
            click(register, 2131296737)                 // VERIFY
            // The next screen is taken from register, the activity that fired the intent, not from
            // the earlier screen variable.
            screen = next(register)                     // new shop's profile
            val district = screen.findViewById<Spinner>(R.id.spinnerView)
            idle { district.count > 1 && AppPreferences(screen).getStr("SHOP_TAX").isNotEmpty() } // lists and stored profile loaded
            // Index 1 skips the spinner's first entry; the wait above requires count > 1 so that
            // this index exists.
            district.setSelection(1)
            click(screen, R.id.emailContainer)          // language
            type(screen, R.id.summaryText, "Corner Shop")
            type(screen, R.id.footerView, password)
            type(screen, R.id.codeInput, "1234")
            click(screen, R.id.captionText)             // SUBMIT, then the default plan request
            // The plans screen is not kept, because the logout that follows is called on the
            // retained registration activity.
            next(screen)                                // plans, the default one requested
            (register as OwnerRegisterActivity).logout() // the app's own logout, back to the intro
            // After logout the intro is started by register, so the next screen is read from it.
            screen = next(register)
            click(screen, 2131296737)
            screen = next(screen)                       // owner login
            type(screen, R.id.mobile_number, mobile)
            type(screen, R.id.password, password)
            click(screen, R.id.login_layout)
            // If login starts no screen before the deadline, next throws through checkNotNull, and
            // the success line is never printed.
            next(screen)                                // home
            println("Registered and logged in as $mobile.")
        } finally {
            // Clearing the property and stopping the server in finally means a failed walk leaves
            // neither behind for later tests in the same JVM.
            System.clearProperty("billing.base_url")
            server.stop()
        }
    }

    /**
     * The view is passed to seen first, then its text is assigned directly instead of simulating
     * keystrokes.
     */
    private fun type(screen: Activity, id: Int, text: String) { screen.findViewById<TextView>(id).let { seen(it); it.text = text } }

    /** Runs the main looper (timers and replies) until [done] holds, at most 15 s. */
    private fun idle(done: () -> Boolean) {
        // The deadline is wall-clock time, so a condition that never holds returns after about 15
        // s without failing, and the caller must check the outcome itself.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each round sleeps 20 ms of real time so replies from other threads can arrive, then
            // advances the paused main looper by 500 ms of virtual time so posted work and timers
            // run.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity consumes the recorded intent, so each started intent is handed out
        // once. The lambda stores it in the outer var so the loop stops as soon as one exists.
        idle { intent = shadowOf(from).nextStartedActivity; intent != null }
        // Fails with the screen's class name when nothing was started before the deadline.
        return checkNotNull(intent) { "${from.javaClass.simpleName} opened no screen" }
    }

    private fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).let { seen(it); it.performClick() }
    }

    /** Opens the screen [from] starts next. */
    private fun next(from: Activity): Activity {
        val intent = started(from)
        // The intent must name an explicit component; the class is loaded from that name and must
        // be an Activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // The new activity is built with the started intent itself, so any extras on that intent
        // reach it.
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        show(screen)
        return screen
    }

    private fun show(screen: Activity) {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // Only shown, non-blank TextViews count; Buttons and EditTexts are TextViews too, so
            // button labels and typed values appear.
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        // At most the first eight texts in depth-first order are printed; a screen with twelve
        // labels prints eight, joined by " | ".
        println("== ${screen.javaClass.simpleName}: ${texts.take(8).joinToString(" | ")}")
    }
}
