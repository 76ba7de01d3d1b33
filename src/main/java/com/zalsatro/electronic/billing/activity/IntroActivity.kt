/*
 * Shows the intro screen. After the same window styling as AppDetails, it inflates the layout,
 * checks that each required child view exists and builds IntroBinding from them. The two intro
 * texts come from AppPreferences and are hidden when empty, and the next and skip buttons get
 * IntroClickListener codes 0 and 1. Back must be pressed twice to leave. The first press sets
 * backPressedOnce, shows a toast and posts a DelayedAction after one second; a second press while
 * the flag is set goes to the home screen.
 */
package com.zalsatro.electronic.billing.activity

import android.content.Intent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.zalsatro.electronic.billing.service.AppPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import insets.InsetsListener
import app.dialog.IntroClickListener
import app.dialog.WindowInsetsApplier
import pl.droidsonroids.gif.GifImageView
import screens.IntroBinding
import app.task.DelayedAction

class IntroActivity : AppCompatActivity() {
    private lateinit var activityIntroBinding: IntroBinding
    /**
     * True after a first back press; while it stays true, the next back press leaves for the home
     * screen instead of showing the toast.
     */
    @JvmField var backPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val window = window
        val root = window.decorView
        val keyboardController = SoftwareKeyboardControllerCompat(root)
        val insetsController: WindowInsetsControllerCompat
        insetsController = WindowInsetsControllerCompat(window, root)
        insetsController.setAppearanceLightStatusBars(false)
        val window2 = window
        val root2 = window2.decorView
        val keyboardController2 = SoftwareKeyboardControllerCompat(root2)
        val insetsController2: WindowInsetsControllerCompat
        insetsController2 = WindowInsetsControllerCompat(window2, root2)
        insetsController2.setAppearanceLightNavigationBars(false)
        // API 35 and up use the insets listener with code 1; older versions paint both bars with
        // one color resource.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 1))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, 2131034198)
            window.navigationBarColor = ContextCompat.getColor(this, 2131034198)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)

        // Inflated without a parent, so nothing is attached until setContentView receives the
        // verified root.
        val inflated = layoutInflater.inflate(2131492905, null as ViewGroup?, false)
        // Every required child view must be present; otherwise the first missing id is reported.
        var missingId = 2131296403
        // missingId is set to each id just before that id is looked up, so a failed lookup leaves
        // its id for the exception. For example, a null result for 2131296703 reports that
        // resource's name.
        if (ViewBindings.findChildViewById<View>(inflated, 2131296403) != null) {
            missingId = 2131296702
            if ((ViewBindings.findChildViewById(inflated, 2131296702) as GifImageView?) != null) {
                missingId = 2131296703
                if ((ViewBindings.findChildViewById(inflated, 2131296703) as GifImageView?) != null) {
                    missingId = 2131296704
                    val introContent1 = ViewBindings.findChildViewById(inflated, 2131296704) as AppCompatTextView?
                    if (introContent1 != null) {
                        missingId = 2131296705
                        val introContent2 = ViewBindings.findChildViewById(inflated, 2131296705) as AppCompatTextView?
                        if (introContent2 != null) {
                            missingId = 2131296737
                            val next = ViewBindings.findChildViewById(inflated, 2131296737) as AppCompatTextView?
                            if (next != null) {
                                // The root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                val root3 = inflated as LinearLayout
                                missingId = 2131297044
                                val skip = ViewBindings.findChildViewById(inflated, 2131297044) as AppCompatTextView?
                                if (skip != null) {
                                    missingId = 2131297090
                                    if ((ViewBindings.findChildViewById(inflated, 2131297090) as NestedScrollView?) != null) {
                                        missingId = 2131297144
                                        if ((ViewBindings.findChildViewById(inflated, 2131297144) as GifImageView?) != null) {
                                            // root3 serves as both the binding root and its
                                            // mainLayout. The GifImageViews and the
                                            // NestedScrollView are checked for presence but not
                                            // kept in the binding.
                                            activityIntroBinding =
                                                IntroBinding(root3, introContent1, introContent2, next, root3, skip)
                                            setContentView(root3)

                                            val v2 = activityIntroBinding.mainLayout
                                            ViewCompat.setOnApplyWindowInsetsListener(v2, InsetsListener(10))

                                            val preferences = AppPreferences(this)
                                            // An empty stored string hides the text view;
                                            // otherwise the view shows the stored text, which is
                                            // read a second time for the assignment.
                                            if (preferences.getStr("intro_content_1") != "") {
                                                activityIntroBinding.firstText.visibility = View.VISIBLE
                                                activityIntroBinding.firstText.text =
                                                    preferences.getStr("intro_content_1")
                                            } else {
                                                activityIntroBinding.firstText.visibility = View.GONE
                                            }

                                            if (preferences.getStr("intro_content_2") != "") {
                                                activityIntroBinding.secondText.visibility = View.VISIBLE
                                                activityIntroBinding.secondText.text =
                                                    preferences.getStr("intro_content_2")
                                            } else {
                                                activityIntroBinding.secondText.visibility = View.GONE
                                            }

                                            activityIntroBinding.nextButton.setOnClickListener(IntroClickListener(this, 0))
                                            activityIntroBinding.skipButton.setOnClickListener(IntroClickListener(this, 1))
                                            // Returning here skips the exception below, which is
                                            // reached only when some lookup returned null.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view.
        val resourceName = inflated.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed() {
        if (backPressedOnce) {
            // On the second press, starts the home-category main activity with fixed flags,
            // finishes this screen and plays the exit animation pair.
            val homeIntent = Intent(Intent.ACTION_MAIN)
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            homeIntent.flags = 268468224
            startActivity(homeIntent)
            finish()
            overridePendingTransition(2130771992, 2130771995)
            return
        }
        backPressedOnce = true
        val toast = Toast(this)
        // The toast layout is inflated into the view found by id, and its text view then receives
        // the prompt.
        val layout = layoutInflater.inflate(
            2131492925,
            (findViewById<View>(2131296524) as ViewGroup?)
        )
        (layout.findViewById<View>(2131297222) as AppCompatTextView).text = "Please click back again to close app"
        toast.setGravity(Gravity.BOTTOM, 0, 250)
        toast.duration = Toast.LENGTH_SHORT
        // Setting a custom view replaces the toast's default text, so the inflated layout is what
        // appears.
        toast.view = layout
        toast.show()
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here; DelayedAction with code 5 runs after 1000 ms.
        Handler().postDelayed(DelayedAction(5, this), 1000L)
    }
}
