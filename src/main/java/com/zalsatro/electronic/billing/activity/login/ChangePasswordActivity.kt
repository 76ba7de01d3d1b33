/*
 * Runs the change-password screen: it binds the layout's views by hand and wires three click
 * listeners, one each for submit, forgot and back. onCreate styles the system bars and then looks
 * up each required view in a fixed order. If a view is missing, it throws a NullPointerException
 * naming that view's resource. Otherwise it builds a ChangePasswordBinding and copies it into the
 * Java-visible binding field. The string extra "new_user", which the screen requires, goes into
 * newUserFlag and decides whether Back may close the screen. The preferences and the spinner are
 * set up after the binding succeeds, so the click listeners can use them.
 */
package com.zalsatro.electronic.billing.activity.login

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import helpers.DialogHelper
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.handler.MultiCallback
import app.ui.login.ChangePasswordClickListener
import app.dialog.WindowInsetsApplier
import com.zalsatro.electronic.billing.databinding.ChangePasswordBinding
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.SoftwareKeyboardControllerCompat
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textfield.TextInputEditText
import pl.droidsonroids.gif.GifImageView

class ChangePasswordActivity : AppCompatActivity() {
    companion object {
        /**
         * Code given to the submit listener; the forgot and back listeners get 1 and 2.
         */
        const val DEFAULT_STATUS: Int = 0x0

        @JvmStatic
        fun showCustomToast(toast2: Toast, text: String, activity: Activity) {
            // Fills a shared toast layout with the text and shows it through DialogHelper, the
            // same way the stock search screen does.
            val layout: View =
                activity.layoutInflater.inflate(2131492925, activity.findViewById<ViewGroup>(2131296524))
            (layout.findViewById<AppCompatTextView>(2131297222)).text = text
            // Places the toast at the bottom, 250 pixels up from the edge.
            toast2.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToastView(toast2, 0, layout)
        }
    }

    lateinit var activityEmpLoginBinding: ChangePasswordBinding
    /** The binding under the name the Java callbacks read; set with activityEmpLoginBinding. */
    @JvmField var binding: ChangePasswordBinding? = null
    lateinit var preferences: AppPreferences
    @JvmField var progressView: SpinKitView? = null
    /**
     * Starts as an empty string and is replaced by the "new_user" extra in onCreate.
     */
    var newUserFlag: String? = ""

    override fun onBackPressed() {
        // A null or empty flag does nothing, so Back is ignored. The value "1" keeps the screen
        // open and shows a toast. Any other value, such as "0", closes it with the custom
        // transition.
        if (newUserFlag != null && newUserFlag != "") {
            if (newUserFlag != "1") {
                finish()
                overridePendingTransition(2130771992, 2130771995)
            } else {
                showCustomToast(
                    Toast(this),
                    "Please update the account password",
                    this
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val aux: Window = window
        val aux9: View = window.decorView
        val mController: WindowInsetsControllerCompat
        val callback: View? = aux9
        val mCompat = SoftwareKeyboardControllerCompat(callback!!)
        mController = WindowInsetsControllerCompat(aux, aux9)
        val aux2: Boolean = false
        mController.setAppearanceLightStatusBars(aux2)
        val p1: Window = getWindow()
        val p3: View = getWindow().getDecorView()
        val mController2: WindowInsetsControllerCompat
        val callback3: View? = p3
        val mCompat2 = SoftwareKeyboardControllerCompat(callback3!!)
        mController2 = WindowInsetsControllerCompat(p1, p3)
        mController2.setAppearanceLightNavigationBars(aux2)
        // Same bar setup as other screens, but WindowInsetsApplier gets code 25 here.
        if (Build.VERSION.SDK_INT >= 35) {
            getWindow().getDecorView()
                .setOnApplyWindowInsetsListener(
                    WindowInsetsApplier(
                        this,
                        25
                    )
                )
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131034198))
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, 2131034198))
        }
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        // Runs after the window is styled and before the layout is inflated.
        super.onCreate(savedInstanceState)

        // Bind the layout's views; the first missing one is reported below
        val view: View = layoutInflater.inflate(2131492899, null as ViewGroup?, false)
        // i always holds the ID being looked up, and it moves to the next ID only after a view is
        // found. For example, if the back text is missing, i holds 2131296738 when control reaches
        // the throw below.
        var i = 2131296397
        val rootLayout = ViewBindings.findChildViewById(view, 2131296397) as RelativeLayout?
        if (rootLayout != null) {
            i = 2131296737
            val forgotText = ViewBindings.findChildViewById(view, 2131296737) as AppCompatTextView?
            if (forgotText != null) {
                i = 2131296738
                val backText = ViewBindings.findChildViewById(view, 2131296738) as AppCompatTextView?
                if (backText != null) {
                    // The inflated root must be a RelativeLayout, or this cast throws
                    // ClassCastException before the remaining lookups run.
                    val rootView: RelativeLayout = view as RelativeLayout
                    i = 2131296919
                    val emailText = ViewBindings.findChildViewById(view, 2131296919) as TextInputEditText?
                    if (emailText != null) {
                        i = 2131296920
                        val passwordText = ViewBindings.findChildViewById(view, 2131296920) as TextInputEditText?
                        if (passwordText != null) {
                            i = 2131297047
                            val newPasswordText = ViewBindings.findChildViewById(view, 2131297047) as TextInputEditText?
                            if (newPasswordText != null) {
                                i = 2131297048
                                val confirmPasswordText =
                                    ViewBindings.findChildViewById(view, 2131297048) as TextInputEditText?
                                if (confirmPasswordText != null) {
                                    i = 2131297144
                                    val logoImage = ViewBindings.findChildViewById(view, 2131297144) as GifImageView?
                                    if (logoImage != null) {
                                        i = 2131297255
                                        val submitLayout =
                                            ViewBindings.findChildViewById(view, 2131297255) as RelativeLayout?
                                        if (submitLayout != null) {
                                            // The constructor takes the views in a different order
                                            // from the lookups, with submitLayout coming right
                                            // after backText. Any change to the argument list has
                                            // to follow the constructor, not the lookup order.
                                            activityEmpLoginBinding = ChangePasswordBinding(
                                                rootView,
                                                rootLayout,
                                                forgotText,
                                                backText,
                                                submitLayout,
                                                emailText,
                                                passwordText,
                                                newPasswordText,
                                                confirmPasswordText
                                            )
                                            // Both fields refer to the same binding object.
                                            binding = activityEmpLoginBinding
                                            setContentView(rootView)

                                            // Code 9 picks how MultiCallback handles the root
                                            // layout's insets.
                                            val root2 = MultiCallback(9)
                                            val root3: View? =
                                                activityEmpLoginBinding.rootLayout as RelativeLayout

                                            ViewCompat.setOnApplyWindowInsetsListener(root3!!, root2)
                                            // If the extra is absent, `!!` throws after the
                                            // content view is already set. Callers starting this
                                            // activity must therefore always supply "new_user".
                                            newUserFlag =
                                                intent.getStringExtra("new_user")!!
                                            preferences = AppPreferences(this)
                                            // The spinner is looked up through the activity after
                                            // setContentView, so it is found in the inflated
                                            // layout.
                                            progressView = findViewById(2131296734)

                                            (activityEmpLoginBinding.submitLayout as RelativeLayout).setOnClickListener(
                                                ChangePasswordClickListener(
                                                    this,
                                                    DEFAULT_STATUS
                                                )
                                            )
                                            (activityEmpLoginBinding.forgotText as AppCompatTextView).setOnClickListener(
                                                ChangePasswordClickListener(
                                                    this, 1
                                                )
                                            )
                                            (activityEmpLoginBinding.backText as AppCompatTextView).setOnClickListener(
                                                ChangePasswordClickListener(
                                                    this,
                                                    2
                                                )
                                            )

                                            // Returning here is the only way out of onCreate that
                                            // skips the throw below.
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
        // getResourceName turns the ID left in i into its full resource name. An ID that is not a
        // resource makes this call throw its own exception.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
            .getResourceName(i)))
    }
}
