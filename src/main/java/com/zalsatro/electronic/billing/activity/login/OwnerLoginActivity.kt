/*
 * Presents the owner login screen: the activity sets up the system bars, inflates its layout by
 * hand and builds the view binding from the child views it finds, then fills the two intro texts
 * from stored preferences. Clicks on the login, sign-up, help and error views go to
 * OwnerLoginClickListener instances. performLogin sends the credentials through the API service
 * without blocking and shows the spinner while the request is pending. onCreate must run before
 * performLogin or logout, because both use the spinner, binding and preferences it sets, and
 * pressing back runs the full logout.
 */
package com.zalsatro.electronic.billing.activity.login

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.handler.MultiCallback
import app.ui.login.OwnerLoginClickListener
import helpers.DialogHelper
import app.data.OrderPlaceDbHelper
import app.callbacks.ListenerHolder
import com.zalsatro.electronic.billing.databinding.ActivityOwnerLoginBinding
import app.dialog.WindowInsetsApplier

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

import androidx.core.view.SoftwareKeyboardControllerCompat

import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textfield.TextInputEditText



import pl.droidsonroids.gif.GifImageView

class OwnerLoginActivity : AppCompatActivity() {
    /**
     * Nullable and only assigned in onCreate, so the non-null assertions in performLogin throw if
     * it is called earlier.
     */
    var spinKitView: SpinKitView? = null
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var activityOwnerLoginBinding: ActivityOwnerLoginBinding
    @JvmField var preferences: AppPreferences? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        //Full screen
        enableEdgeToEdge()
        // Runs after enableEdgeToEdge, so the decor goes back to fitting system windows and
        // content is laid out inside the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Status bar icons are not drawn in the light appearance
        val statusBarController: WindowInsetsControllerCompat
        val statusBarKeyboard = SoftwareKeyboardControllerCompat(window.decorView)
        statusBarController = WindowInsetsControllerCompat(window, window.decorView)
        statusBarController.setAppearanceLightStatusBars(false)

        // Navigation bar icons are not drawn in the light appearance
        val navigationBarController: WindowInsetsControllerCompat
        val navigationBarKeyboard = SoftwareKeyboardControllerCompat(window.decorView)
        navigationBarController = WindowInsetsControllerCompat(window, window.decorView)
        navigationBarController.setAppearanceLightNavigationBars(false)

        //This code sets the status bar and navigation bar colors based on the Android version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.bgcolor)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.bgcolor)
        } else {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 29))
        }

        //This code is for Android 10 or greater (SDK 29)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // These window properties exist only from API 29, which is why this block has its own
            // version check.
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        // The window is configured before super.onCreate and before any content view is set.
        super.onCreate(savedInstanceState)
        val inflate = layoutInflater.inflate(R.layout.activity_owner_login, null, false)

        // Finds a child view; a missing required view fails with its resource name
        fun findView(id: Int, required: Boolean = true): View? {
            // findChildViewById searches only the children of the inflated root, not the root
            // itself.
            val found: View? = ViewBindings.findChildViewById(inflate, id)
            if (found == null && required) {
                // A required view that is missing fails at once, and the message includes the
                // resource name, for example a layout with no password field stops here.
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
            }
            return found
        }

        // child views of the layout
        val loginLayout       = findView(R.id.login_layout) as RelativeLayout
        // The result is thrown away, so this call only makes onCreate fail when the layout has no
        // help_layout.
        findView(R.id.help_layout)
        val signUpText        = findView(R.id.sign_up_text) as AppCompatTextView

        val refreshImage      = findView(R.id.refresh_image) as GifImageView
        val helpImage         = findView(R.id.help_image) as GifImageView

        val intro1Text        = findView(R.id.intro_1_text) as AppCompatTextView
        val intro2Text        = findView(R.id.intro_2_text) as AppCompatTextView
        val errorText         = findView(R.id.error_text) as AppCompatTextView

        // main layout (auto from root)
        val rootLayout = inflate as RelativeLayout

        val mobileNumber      = findView(R.id.mobile_number) as TextInputEditText
        val password          = findView(R.id.password) as TextInputEditText
        val helpText          = findView(R.id.help_text) as AppCompatTextView

        // Optional lookup: a layout without this view gives null instead of throwing.
        val infoScrollView    = findView(R.id.info_scroll_view, false) as NestedScrollView?

        val logoImage         = findView(R.id.logo_image) as GifImageView
        val bottomLayout      = findView(R.id.bottom_layout, false) as RelativeLayout?

        activityOwnerLoginBinding = ActivityOwnerLoginBinding(
            rootLayout, // auto binding layout
            loginLayout, signUpText, intro1Text, intro2Text, errorText,
            rootLayout, mobileNumber, password, helpText
        )
        // The view hierarchy is attached here. Any findViewById on the activity must come after
        // this line.
        setContentView(activityOwnerLoginBinding.rootLayout)
        //This code handles window insets for the root layout, ensuring that content is properly padded to avoid
        // overlapping with system bars
        ViewCompat.setOnApplyWindowInsetsListener(activityOwnerLoginBinding.rootLayout, MultiCallback(13))

        //Shared Preference
        preferences = AppPreferences(this)
        // Looked up after setContentView. Before that point findViewById would return null and
        // leave the spinner unset.
        this.spinKitView = findViewById(R.id.spin_kit)

        // Load intro contents
        val introText = preferences!!.getStr("intro_content_1")
        val introText_2 = preferences!!.getStr("intro_content_2")
        // An empty stored value hides the text view. Any other value shows it and sets it as the
        // text.
        if (introText_2 == "") {
            activityOwnerLoginBinding.intro2Text.visibility = View.GONE
        } else {
            activityOwnerLoginBinding.intro2Text.visibility = View.VISIBLE
            activityOwnerLoginBinding.intro2Text.text = preferences!!.getStr("intro_content_2")
        }

        if (introText == "") {
            activityOwnerLoginBinding.intro1Text.visibility = View.GONE
        } else {
            activityOwnerLoginBinding.intro1Text.visibility = View.VISIBLE
            activityOwnerLoginBinding.intro1Text.text =
                preferences!!.getStr("intro_content_1")
        }
        // Login On Click Listener
        activityOwnerLoginBinding.loginLayout.setOnClickListener(OwnerLoginClickListener(this, 3))
        // Sign Up On Click Listener
        activityOwnerLoginBinding.signUpText.setOnClickListener(OwnerLoginClickListener(this, 2))
        // Help On Click Listener
        activityOwnerLoginBinding.helpText.setOnClickListener(OwnerLoginClickListener(this, 1))
        // Error On Click Listener
        activityOwnerLoginBinding.errorText.setOnClickListener(OwnerLoginClickListener(this, 0))
    }

    /**
     * The first argument is sent as the login, the second as the password and the third as the
     * status. The result arrives later through the enqueued callback.
     */
    fun performLogin(context: String?, selectedCategory: String?, target: String?) {
        val spinKit = this.spinKitView!!
        spinKit.visibility = View.VISIBLE
        // Any error from an earlier attempt is hidden before the new request starts.
        activityOwnerLoginBinding.errorText.visibility = View.GONE

        try {
            val loginInput = LoginInput()
            loginInput.login = context
            loginInput.password = selectedCategory
            loginInput.status = target

            // Enqueue the API call
            val login = ApiUtils.getAPIService(this).login(loginInput)!!
            // enqueue runs the request asynchronously. ListenerHolder gets this activity and the
            // login value to handle the response.
            login.enqueue(ListenerHolder(8, this, context))
        } catch (e: Exception) {
            e.printStackTrace()
            // Only failures thrown while building or enqueuing the request reach this block. The
            // spinner is hidden and the error text is shown so the user can try again.
            val spinKit = this.spinKitView!!
            spinKit.visibility = View.GONE
            activityOwnerLoginBinding.errorText.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The caller passes in the Toast. This method only inflates the custom view, sets its text
         * and position, and hands it to DialogHelper.
         */
        fun showCustomToast(toast: Toast, customText: String, activity: Activity) {

            // Inflate the custom layout
            val layout = activity.layoutInflater.inflate(
                R.layout.custom_toast_layout,
                activity.findViewById<ViewGroup>(R.id.toast_container)
            )

            // Set the custom text
            val textView = layout.findViewById<AppCompatTextView>(R.id.custom_toast_text)
            textView.text = customText

            // Position at the bottom
            toast.setGravity(Gravity.BOTTOM, 0, 250) // 250 px up from the bottom

            // Assign custom layout
            DialogHelper.showToast(toast, 0, layout)
        }

        /**
         * Passing 0 to overridePendingTransition for both the enter and exit animations turns off
         * the transition animation.
         */
        const val DEFAULT_FLAG = 0
    }
    // onBackPressed override to call the logout method
    override fun onBackPressed() {
        // Back never returns to the previous screen here. It always logs out and opens
        // IntroActivity.
        logout()
    }
    //This method is responsible for clearing user data and preferences when logging out the user
    fun logout() {
        // Create an instance of OrderPlaceDbHelper
        val dbHelper = OrderPlaceDbHelper(this)
        // Saved orders are removed before the stored user values, so no order data remains after
        // logout.
        dbHelper.clearOrders()

        // Each stored value is reset to an empty string rather than removed. These assertions need
        // the preferences set up in onCreate.
        preferences!!.setStr("customer_name", "")
        preferences!!.setStr("customer_number", "")
        preferences!!.setStr("customer_address", "")
        preferences!!.setStr("USERMOBILE", "")
        preferences!!.setStr("USERID", "")
        preferences!!.setStr("USERTYPE", "")
        preferences!!.setStr("USB_CONNECTION", "")
        preferences!!.setStr("G_PAY", "")
        preferences!!.setStr("SHOP_MOBILE", "")
        preferences!!.setStr("SHOP_GST", "")
        preferences!!.setStr("DOUBLE_PRINT_STATUS", "")
        preferences!!.setStr("USERTOKEN", "")
        preferences!!.setBool("AppLogin", false)
        var path: String? = null
        // On API 30 and above the folder is under the public media directory, and below that it is
        // under the data directory. Either path is then passed for deletion.
        path = if (Build.VERSION.SDK_INT >= 30) {
            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
        }
        ApiUtils.deleteFolder(path!!)
        preferences!!.setBool("AppLogin", false)
        // IntroActivity is started before this activity finishes, so the user sees the intro
        // screen next.
        val cancel = Intent(applicationContext, IntroActivity::class.java)
        startActivity(cancel)
        finish()
        // Called after startActivity and finish, so the override applies to this transition and
        // turns off its animation.
        overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
    }
}
