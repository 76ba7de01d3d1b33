/*
 * Runs the forgot-password screen, where a mobile number is submitted to request a reset OTP.
 * onCreate styles the system bars, inflates the layout, checks that every required child view
 * exists, copies them into a TabPagerBinding and wires click listeners. Those listeners carry the
 * action codes 0, 1 and 2. requestOtp swaps the submit button for a spinner and enqueues the
 * forgotPassword call with a MultiCallback. loginBinding, preferences and loadingView are set only
 * in onCreate, so every later method depends on onCreate having finished.
 */
package com.zalsatro.electronic.billing.activity.login

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import helpers.DialogHelper
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.handler.MultiCallback

import app.dialog.WindowInsetsApplier



import app.ui.login.ForgotPasswordClickListener
import app.ui.login.ResendOtpTimer
import app.ui.login.enqueue

import androidx.core.view.ViewCompat


import app.databinding.TabPagerBinding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView

import androidx.core.view.SoftwareKeyboardControllerCompat as DecorViewWrapper

import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout




import pl.droidsonroids.gif.GifImageView


class ForgotPasswordActivity : AppCompatActivity() {
    /**
     * Assigned once in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginBinding: TabPagerBinding
    /**
     * Read-only alias returning the same loginBinding instance that all later code goes through.
     */
    val activityEmpLoginBinding: TabPagerBinding get() = loginBinding
    /**
     * Stays null until onCreate creates it; requestOtp dereferences it with !!, so it must not run
     * before onCreate.
     */
    @JvmField
    var preferences: AppPreferences? = null
    /**
     * Looked up after setContentView; if the layout lacks R.id.loadingView this stays null and
     * requestOtp's !! throws.
     */
    @JvmField
    var loadingView: SpinKitView? = null
    companion object {
        /**
         * Base action code: the transportName click uses 0, autoMetadata uses 1 and uptimeMillis
         * uses 2.
         */
        const val DEFAULT_INT = 0;

        /**
         * Inflates toast_layout under the activity's toast_layout_root (which may be absent), sets
         * the message and places the toast 250 px above the bottom before DialogHelper shows it.
         */
        @JvmStatic
        fun showCustomToast(toast: Toast, message: String?, activity: Activity) {
            val inflater: LayoutInflater = activity.layoutInflater
            val layout: View = inflater.inflate(
                R.layout.toast_layout,
                activity.findViewById<ViewGroup>(R.id.toast_layout_root)
            )

            val textView = layout.findViewById<AppCompatTextView>(R.id.toast_text)
            textView.text = message

            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, 0, layout)
        }
    }

    /**
     * Back always returns to OwnerLoginActivity and finishes this screen; super.onBackPressed is
     * never called, so the default back handling does not run.
     */
    override fun onBackPressed() {
        val intent = Intent(this, OwnerLoginActivity::class.java)
        startActivity(intent)
        finish()
        // Applied after finish so the stay/slide_down pair animates this exit.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        // All window and bar setup happens before super.onCreate.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val statusWindow = window
        val statusDecor = DecorViewWrapper(window.decorView)
        val statusBarController: WindowInsetsControllerCompat
        statusBarController = WindowInsetsControllerCompat(statusWindow, window.decorView)
        // false asks for light bar icons, which suit the black bars set below.
        statusBarController.setAppearanceLightStatusBars(false)

        val navigationWindow = window
        val navigationDecor = DecorViewWrapper(window.decorView)
        val navigationBarController: WindowInsetsControllerCompat
        navigationBarController = WindowInsetsControllerCompat(navigationWindow, window.decorView)
        navigationBarController.setAppearanceLightNavigationBars(false)
        // On API 35 and above, insets go to WindowInsetsApplier; below that, both bar colors are
        // set to black directly.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 28))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        }
        // These contrast properties exist only from Android Q, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root becomes the content view through setContentView below.
        val view = layoutInflater.inflate(2131492903, null, false)

        // Looks up a required child view; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Every lookup runs even when its result is discarded, so any missing view fails here and
        // not later.
        val transportName = requireChild<RelativeLayout>(2131296397)
        requireChild<View>(2131296403)
        requireChild<GifImageView>(2131296702)
        requireChild<GifImageView>(2131296703)
        val encodedPayload = requireChild<AppCompatTextView>(2131296704)
        val eventMillis = requireChild<AppCompatTextView>(2131296705)
        val uptimeMillis = requireChild<AppCompatTextView>(2131296737)
        // Throws ClassCastException if the layout root is not a RelativeLayout.
        val rootLayout = view as RelativeLayout
        val extrasField = requireChild<TextInputEditText>(2131296778)
        val extras = requireChild<TextInputLayout>(2131296779)
        val extrasBytesField = requireChild<TextInputEditText>(2131296901)
        val extrasBytes = requireChild<TextInputLayout>(2131296900)
        val autoMetadata = requireChild<AppCompatTextView>(2131297059)
        requireChild<GifImageView>(2131297144)
        requireChild<RelativeLayout>(2131297255)

        val binding = TabPagerBinding()
        binding.transportName = transportName
        binding.encodedPayload = encodedPayload
        binding.eventMillis = eventMillis
        binding.uptimeMillis = uptimeMillis
        binding.priorityCode = rootLayout
        binding.extrasField = extrasField
        binding.extras = extras
        binding.extrasBytesField = extrasBytesField
        binding.extrasBytes = extrasBytes
        binding.autoMetadata = autoMetadata
        // Called only after all ten binding fields are assigned.
        binding.joinFields()
        // Stored before setContentView and before any listener can read activityEmpLoginBinding.
        loginBinding = binding
        setContentView(rootLayout)

        // Preferences are created on this same line, ahead of the intro-text checks that read
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(
            activityEmpLoginBinding.priorityCode as RelativeLayout,
            MultiCallback(12)
        ); preferences = AppPreferences(this)
        // findViewById searches the content view, so this must follow setContentView.
        loadingView = findViewById(R.id.loadingView)
        (activityEmpLoginBinding.transportName as RelativeLayout).setOnClickListener(ForgotPasswordClickListener(this, ForgotPasswordActivity.DEFAULT_INT))
        // The first intro text is shown only when prefEquals reports the stored value differs from
        // the empty string; otherwise the view is GONE and takes no space.
        if (DialogHelper.prefEquals(preferences, "intro_content_1", "").not()) {
            (activityEmpLoginBinding.encodedPayload as AppCompatTextView).visibility = View.VISIBLE
            (activityEmpLoginBinding.encodedPayload as AppCompatTextView).text = preferences!!.getStr("intro_content_1")
        } else {
            (activityEmpLoginBinding.encodedPayload as AppCompatTextView).visibility = View.GONE
        }

        // Same rule for the second intro key, shown in eventMillis.
        if (DialogHelper.prefEquals(preferences, "intro_content_2", "").not()) {
            (activityEmpLoginBinding.eventMillis as AppCompatTextView).visibility = View.VISIBLE
            (activityEmpLoginBinding.eventMillis as AppCompatTextView).text = preferences!!.getStr("intro_content_2")
        } else {
            (activityEmpLoginBinding.eventMillis as AppCompatTextView).visibility = View.GONE
        }

        (activityEmpLoginBinding.autoMetadata as AppCompatTextView).setVisibility(View.GONE)
        (activityEmpLoginBinding.uptimeMillis as AppCompatTextView).text = "SUBMIT" // Set button text to "SUBMIT"

        // Set the listeners
        (activityEmpLoginBinding.autoMetadata as AppCompatTextView).setOnClickListener(ForgotPasswordClickListener(this, ForgotPasswordActivity.DEFAULT_INT+1))
        (activityEmpLoginBinding.uptimeMillis as AppCompatTextView).setOnClickListener(ForgotPasswordClickListener(this, ForgotPasswordActivity.DEFAULT_INT+2))
    }
    /**
     * On success or failure the response is handled by the MultiCallback; only exceptions thrown
     * while building or enqueueing reach the catch below.
     */
    fun requestOtp(mobileNumber: String) {
        (activityEmpLoginBinding.uptimeMillis as AppCompatTextView).setVisibility(View.GONE)
        // The spinner replaces the submit button while the request is pending.
        loadingView!!.setVisibility(View.VISIBLE)
        try {
            val user = LoginInput()
            user.mobile_number = mobileNumber
            // The mobile number and the fixed status "0" form the request body.
            user.status = "0"
            val call = ApiUtils.getAPIService(this)
                .forgotPassword(preferences!!.getStr("USERTOKEN").toString(), user)
            // call!! throws if the service returns null, and the catch below handles that.
            call!!.enqueue(MultiCallback(this, mobileNumber, 7, false))
        } catch (e: Exception) {
            e.printStackTrace()
            // Restores the pre-request form: SUBMIT is visible again, the extras input is shown,
            // and extrasBytes and autoMetadata are hidden.
            loadingView!!.setVisibility(View.GONE)
            (activityEmpLoginBinding.uptimeMillis as AppCompatTextView).setVisibility(View.VISIBLE)
            (activityEmpLoginBinding.uptimeMillis as AppCompatTextView).text = "SUBMIT"
            (activityEmpLoginBinding.extras as TextInputLayout).visibility = View.VISIBLE
            (activityEmpLoginBinding.extrasBytes as TextInputLayout).visibility = View.GONE
            (activityEmpLoginBinding.autoMetadata as AppCompatTextView).visibility = View.GONE
        }
    }
    fun hideKeyboard() {
        // Does nothing when no view has focus, since no window token is available.
        val view = currentFocus
        if (view != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * If creating or starting ResendOtpTimer throws, autoMetadata just shows "Resend OTP" and no
     * countdown runs.
     */
    fun startResendCountdown() {
        try {
            ResendOtpTimer(this, 0).start()
        } catch (e: Exception) {
            (activityEmpLoginBinding.autoMetadata as AppCompatTextView).setText("Resend OTP")
        }
    }
}
