/*
 * Runs the owner registration screen where a mobile number is submitted for registration. onCreate
 * styles the system bars, inflates the layout, checks that every required child view exists and
 * builds the binding from them. It then shows or hides the two intro texts based on stored
 * preferences and routes the taps on four views to OwnerRegisterClickListener by index.
 * submitMobileNumber sends the register request asynchronously, and startResendTimer drives the
 * resend label. Back press runs logout instead of navigating back: it clears stored orders and
 * session keys, deletes an app folder and returns to IntroActivity. onCreate must finish before
 * the other methods run, because they depend on the binding, preferences and spinner it assigns.
 */
package com.zalsatro.electronic.billing.activity.login

import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.zalsatro.electronic.billing.databinding.ActivityOwnerRegisterBinding
import app.dispatch.OrderActionCallback
import app.dispatch.ServiceBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.handler.MultiCallback
import helpers.DialogHelper
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.login.ActivityInsetsListener
import app.ui.login.OwnerRegisterClickListener
import app.ui.login.ResendOtpTimer
import app.ui.login.enqueue
import pl.droidsonroids.gif.GifImageView
import app.data.OrderPlaceDbHelper

class OwnerRegisterActivity : AppCompatActivity(){

    /**
     * Assigned only in onCreate, and only after every checked child view has been found; reading
     * it earlier throws Kotlin's UninitializedPropertyAccessException.
     */
    lateinit var activityOwnerLoginBinding : ActivityOwnerRegisterBinding
    /** The same views under the names OwnerRegisterClickListener reads. */
    @JvmField var activityBinding: ServiceBinding? = null
    /**
     * Created in onCreate after setContentView; logout and the intro-text checks dereference it
     * with !!, so they rely on onCreate having reached that point.
     */
    @JvmField var preferences: AppPreferences? = null
    /**
     * Looked up by R.id.spin_kit after setContentView; submitMobileNumber swaps its visibility
     * with the register button's so only one of the two shows at a time.
     */
    @JvmField var progressSpinner : SpinKitView ?= null
    /**
     * Back press never pops this screen; it always goes through logout, which ends the session and
     * restarts at IntroActivity.
     */
    override fun onBackPressed() {
        logout()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Passing true makes the decor fit system windows again after enableEdgeToEdge, so content
        // is laid out inside the bars rather than behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val statusWindow = window
        val statusDecorView = window.decorView
        val statusKeyboard = SoftwareKeyboardControllerCompat(statusDecorView)
        val controller: WindowInsetsControllerCompat
        controller = WindowInsetsControllerCompat(statusWindow, statusDecorView)
        // false asks for light status bar icons, which are suited to a dark bar background; the
        // second controller below does the same for the navigation bar.
        controller.setAppearanceLightStatusBars(false)
        val navigationWindow = window
        val navigationDecorView = window.decorView
        val navigationKeyboard = SoftwareKeyboardControllerCompat(navigationDecorView)
        val controller2: WindowInsetsControllerCompat
        controller2 = WindowInsetsControllerCompat(navigationWindow, navigationDecorView)
        controller2.setAppearanceLightNavigationBars(false)
        // On API 35 and higher insets go to ActivityInsetsListener; below that both bars are
        // painted with the background colour resource instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(ActivityInsetsListener(this, 0))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.background)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.background)
        }
        // Contrast enforcement exists only from API 29; turning it off stops the system adding a
        // scrim, so the bars show the colours set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // super.onCreate runs only after the window has been configured, so the bar settings are
        // in place before the content view is set.
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root is later cast to RelativeLayout and passed to
        // setContentView.
        val view = layoutInflater.inflate(2131492912, null, false)
        // id of the view reported when a required child view is missing
        var missingId = 2131296397
        val actionLayout = ViewBindings.findChildViewById(view, 2131296397) as RelativeLayout?
        if (actionLayout != null) {
            missingId = 2131296403
            // This view and the GifImageViews below are only checked for presence, and none of
            // them is kept in the binding.
            if ((ViewBindings.findChildViewById(view, 2131296403) as View?) != null) {
                missingId = 2131296702
                if ((ViewBindings.findChildViewById(view, 2131296702) as GifImageView?) != null) {
                    missingId = 2131296703
                    if ((ViewBindings.findChildViewById(view, 2131296703) as GifImageView?) != null) {
                        missingId = 2131296704
                        val introContent1 = ViewBindings.findChildViewById(view, 2131296704) as AppCompatTextView?
                        if (introContent1 != null) {
                            missingId = 2131296705
                            val introContent2 = ViewBindings.findChildViewById(view, 2131296705) as AppCompatTextView?
                            if (introContent2 != null) {
                                missingId = 2131296737
                                val registerButton = ViewBindings.findChildViewById(view, 2131296737) as AppCompatTextView?
                                if (registerButton != null) {
                                    missingId = 2131296739
                                    val secondaryAction = ViewBindings.findChildViewById(view, 2131296739) as AppCompatTextView?
                                    if (secondaryAction != null) {
                                        // The root is passed to the binding twice, once as the
                                        // root and once in a later argument position, so both
                                        // fields refer to the same layout.
                                        val rootLayout = view as RelativeLayout
                                        missingId = 2131296778
                                        val firstInput = ViewBindings.findChildViewById(view, 2131296778) as TextInputEditText?
                                        if (firstInput != null) {
                                            // Looked up without a null check and without updating
                                            // missingId, so its absence does not stop the binding;
                                            // the same holds for the two lookups after the resend
                                            // text.
                                            val firstInputLayout = ViewBindings.findChildViewById(view, 2131296779) as TextInputLayout?
                                            missingId = 2131296901
                                            val secondInput = ViewBindings.findChildViewById(view, 2131296901) as TextInputEditText?
                                            if (secondInput != null) {
                                                missingId = 2131296900
                                                val secondInputLayout = ViewBindings.findChildViewById(view, 2131296900) as TextInputLayout?
                                                if (secondInputLayout != null) {
                                                    missingId = 2131297059
                                                    val resendOtp = ViewBindings.findChildViewById(view, 2131297059) as AppCompatTextView?
                                                    if (resendOtp != null) {
                                                        val scrollView = ViewBindings.findChildViewById(view, 2131297090) as NestedScrollView?
                                                        missingId = 2131297144
                                                        if ((ViewBindings.findChildViewById(view, 2131297144) as GifImageView?) != null) {
                                                            val bottomLayout = ViewBindings.findChildViewById(view, 2131297255) as RelativeLayout?
                                                            activityOwnerLoginBinding = ActivityOwnerRegisterBinding(
                                                                rootLayout, actionLayout, introContent1, introContent2,
                                                                registerButton, secondaryAction, rootLayout, firstInput,
                                                                firstInputLayout, secondInput, secondInputLayout, resendOtp
                                                            )
                                                            // Built before any listener is attached, so the
                                                            // click handlers can reach the views through it from
                                                            // the first tap.
                                                            activityBinding = ServiceBinding(activityOwnerLoginBinding)
                                                            setContentView(rootLayout)
                                                            val mainId: View = activityOwnerLoginBinding.mainLayout
                                                            ViewCompat.setOnApplyWindowInsetsListener(mainId, MultiCallback(14))
                                                            preferences = AppPreferences(this)
                                                            progressSpinner = findViewById(R.id.spin_kit)
                                                            //set intro content
                                                            if(!DialogHelper.isPreferenceSet(preferences,"intro_content_1","")){
                                                                activityOwnerLoginBinding.introContentText1.visibility = View.VISIBLE
                                                                activityOwnerLoginBinding.introContentText1.text = preferences!!.getStr("intro_content_1")
                                                            }else{
                                                                activityOwnerLoginBinding.introContentText1.visibility = View.GONE
                                                            }
                                                            if(!DialogHelper.isPreferenceSet(preferences,"intro_content_2","")){
                                                                activityOwnerLoginBinding.introContentText2.visibility = View.VISIBLE
                                                                activityOwnerLoginBinding.introContentText2.text = preferences!!.getStr("intro_content_2")
                                                            }else{
                                                                activityOwnerLoginBinding.introContentText2.visibility = View.GONE
                                                            }
                                                            // All four handlers share one class and are told
                                                            // apart only by the index: 0 for the action layout,
                                                            // 1 for the secondary text, 2 for resend and 3 for
                                                            // the register button. Changing an index changes
                                                            // which handler runs. The lines between set the
                                                            // starting state, with resend hidden and the
                                                            // secondary action shown.
                                                            activityOwnerLoginBinding.actionLayout.setOnClickListener(OwnerRegisterClickListener(this,0))
                                                            activityOwnerLoginBinding.resendOtpText.visibility = View.GONE
                                                            activityOwnerLoginBinding.secondaryActionText.visibility = View.VISIBLE
                                                            activityOwnerLoginBinding.secondaryActionText.setOnClickListener(OwnerRegisterClickListener(this,1))
                                                            activityOwnerLoginBinding.resendOtpText.setOnClickListener(OwnerRegisterClickListener(this,2))
                                                            activityOwnerLoginBinding.registerButton.setOnClickListener(OwnerRegisterClickListener(this,3))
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
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("SetTextI18n")
    fun submitMobileNumber(mobileNo: String){
        // The button becomes GONE while the request is pending, so it cannot be tapped a second
        // time until something makes it visible again.
        progressSpinner!!.visibility = View.VISIBLE
        activityOwnerLoginBinding.registerButton.visibility = View.GONE
        try {
            val loginInput = LoginInput()
            loginInput.mobile_number = mobileNo
            loginInput.status = "0"
            val call = ApiUtils.getAPIService(this).register(loginInput)
            // enqueue returns at once; the response goes to OrderActionCallback, which receives
            // this activity and the number. Nothing in this method changes the views when the
            // response arrives.
            call!!.enqueue(OrderActionCallback(8,this@OwnerRegisterActivity,mobileNo))
        } catch (e: Exception) {
            e.printStackTrace()
            progressSpinner!!.visibility = View.GONE
            activityOwnerLoginBinding.registerButton.visibility = View.VISIBLE
            activityOwnerLoginBinding.registerButton.text = "REGISTER"
            activityOwnerLoginBinding.primaryInputLayout!!.visibility = View.VISIBLE
            activityOwnerLoginBinding.secondaryInputLayout.visibility = View.GONE
            activityOwnerLoginBinding.resendOtpText.visibility = View.GONE
            activityOwnerLoginBinding.secondaryActionText.visibility = View.VISIBLE
        }

    }
    @SuppressLint("SuspiciousIndentation", "ServiceCast")
    fun hideKeyboard() {
        val view = this.currentFocus
        // currentFocus is null when no view has focus; in that case there is no window token to
        // pass, so nothing is hidden.
        if (view != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @SuppressLint("SetTextI18n")
    fun startResendTimer(){
        try {
            // A new timer is created on each call; if constructing or starting it throws, the
            // resend label is given its plain text at once instead.
            ResendOtpTimer(this@OwnerRegisterActivity,1).start()
        }catch (e:Exception){
            activityOwnerLoginBinding.resendOtpText.text = "Resend OTP"
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showCustomToast(toast: Toast, message: String, activity: Activity) {
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(R.layout.custom_toast, activity.findViewById<ViewGroup?>(R.id.toast_layout_root) as ViewGroup?)
            val appCompatTextView = layout.findViewById<View?>(R.id.text) as AppCompatTextView
            appCompatTextView.text = message
            // The y offset is in pixels, which lifts the toast 250 px above the bottom edge.
            toast.setGravity((Gravity.BOTTOM), 0, 250)
            DialogHelper.showToastView(toast, 0, layout)
        }
    }
    /**
     * Clears stored orders first, then overwrites each session key with an empty string rather
     * than removing it, and sets AppLogin to false. It then deletes the app folder and starts
     * IntroActivity.
     */
    fun logout(){
        OrderPlaceDbHelper(this).clearOrders()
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
        preferences!!.setBool("AppLogin",false)
        // From API 30 the folder is resolved under Android/media, and on earlier versions under
        // Android/data, both inside the public external storage directory.
        val absolutePath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
        }
        ApiUtils.deleteFolder(absolutePath)
        preferences!!.setBool("AppLogin",false)
        // finish runs after startActivity, so this screen leaves the back stack and back from
        // IntroActivity cannot return here. overridePendingTransition(0, 0) turns off the
        // transition animation.
        val i = Intent(applicationContext, IntroActivity::class.java)
        startActivity(i)
        finish()
        overridePendingTransition(0, 0)
    }
}
