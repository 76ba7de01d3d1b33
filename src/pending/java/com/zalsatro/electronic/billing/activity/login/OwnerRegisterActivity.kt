package com.zalsatro.electronic.billing.activity.login

import actions.ActionClickListener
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
import app.dispatch.ActivityOwnerRegisterBinding
import app.dispatch.OrderActionCallback
import app.cart.MultiCallback
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.IntroActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import compat.ContextColors
import dialogs.DialogHelper
import display.EdgeDisplay
import host.HostActivity
import app.ui.login.ActivityInsetsListener
import app.ui.login.OwnerRegisterClickListener
import app.ui.login.ResendOtpTimer
import pl.droidsonroids.gif.GifImageView
import printer.BillPrinter
import storage.OrderStore
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsControllerLegacy
import viewcompat.ViewHelper
import windowstyle.WindowStyler

class OwnerRegisterActivity : HostActivity(){

    lateinit var activityOwnerLoginBinding : ActivityOwnerRegisterBinding
    var preferences: AppPreferences? = null
    var progressSpinner : SpinKitView ?= null
    /**
     * Back does not simply close this screen: it runs the full logout, which clears the stored
     * session and returns to IntroActivity.
     */
    override fun onBackPressed() {
        logout()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        c2_2.J(window, true)
        val statusWindow = window
        val statusDecorView = window.decorView
        val statusKeyboard = ActionClickListener(statusDecorView)
        val controller: BillPrinter
        // From API 30 (R) the window's own insets controller is wrapped; older versions fall back
        // to the legacy wrapper built from the window itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val apiController = InsetsControllerApi30(statusWindow.insetsController, statusKeyboard)
            controller = apiController
            apiController.window = statusWindow
        } else {
            controller = InsetsControllerLegacy(statusWindow, statusKeyboard)
        }
        controller.setAppearanceLightStatusBars(false)
        val navigationWindow = window
        val navigationDecorView = window.decorView
        val navigationKeyboard = ActionClickListener(navigationDecorView)
        val controller2: BillPrinter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val apiController = InsetsControllerApi30(navigationWindow.insetsController, navigationKeyboard)
            controller2 = apiController
            apiController.window = navigationWindow
        } else {
            controller2 = InsetsControllerLegacy(navigationWindow, navigationKeyboard)
        }
        controller2.setAppearanceLightNavigationBars(false)
        // From API 35 (VANILLA_ICE_CREAM) bar colours are not set directly; the insets listener
        // handles the edges instead. Older versions paint both bars with the background colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(ActivityInsetsListener(this, 0))
        } else {
            window.statusBarColor = ContextColors.getColor(this, R.color.background)
            window.navigationBarColor = ContextColors.getColor(this, R.color.background)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EdgeDisplay.enable(window)
            WindowStyler.applyInsets(window)
        }
        // The window flags, bar colours and insets handling are applied before super.onCreate, so
        // they are already in place when the content view is set.
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and not attached; setContentView below makes it
        // the content view only after every required child has been found.
        val view = layoutInflater.inflate(2131492912, null, false)
        // id of the view reported when a required child view is missing
        var missingId = 2131296397
        // Each required child is looked up in turn, and missingId is updated before each lookup so
        // that if any of them is null, control falls through to the throw below naming that view's
        // resource. Lookups without a missingId update are optional and may leave null fields in
        // the binding.
        val actionLayout = BillPrinter.findChildViewById(view, 2131296397) as RelativeLayout?
        if (actionLayout != null) {
            missingId = 2131296403
            if ((BillPrinter.findChildViewById(view, 2131296403) as View?) != null) {
                missingId = 2131296702
                if ((BillPrinter.findChildViewById(view, 2131296702) as GifImageView?) != null) {
                    missingId = 2131296703
                    if ((BillPrinter.findChildViewById(view, 2131296703) as GifImageView?) != null) {
                        missingId = 2131296704
                        val introContent1 = BillPrinter.findChildViewById(view, 2131296704) as AppCompatTextView?
                        if (introContent1 != null) {
                            missingId = 2131296705
                            val introContent2 = BillPrinter.findChildViewById(view, 2131296705) as AppCompatTextView?
                            if (introContent2 != null) {
                                missingId = 2131296737
                                val registerButton = BillPrinter.findChildViewById(view, 2131296737) as AppCompatTextView?
                                if (registerButton != null) {
                                    missingId = 2131296739
                                    val secondaryAction = BillPrinter.findChildViewById(view, 2131296739) as AppCompatTextView?
                                    if (secondaryAction != null) {
                                        // The root view is passed twice to the binding, once as
                                        // the root and once as mainLayout.
                                        val rootLayout = view as RelativeLayout
                                        missingId = 2131296778
                                        val firstInput = BillPrinter.findChildViewById(view, 2131296778) as TextInputEditText?
                                        if (firstInput != null) {
                                            val firstInputLayout = BillPrinter.findChildViewById(view, 2131296779) as TextInputLayout?
                                            missingId = 2131296901
                                            val secondInput = BillPrinter.findChildViewById(view, 2131296901) as TextInputEditText?
                                            if (secondInput != null) {
                                                missingId = 2131296900
                                                val secondInputLayout = BillPrinter.findChildViewById(view, 2131296900) as TextInputLayout?
                                                if (secondInputLayout != null) {
                                                    missingId = 2131297059
                                                    val resendOtp = BillPrinter.findChildViewById(view, 2131297059) as AppCompatTextView?
                                                    if (resendOtp != null) {
                                                        val scrollView = BillPrinter.findChildViewById(view, 2131297090) as NestedScrollView?
                                                        missingId = 2131297144
                                                        if ((BillPrinter.findChildViewById(view, 2131297144) as GifImageView?) != null) {
                                                            val bottomLayout = BillPrinter.findChildViewById(view, 2131297255) as RelativeLayout?
                                                            activityOwnerLoginBinding = ActivityOwnerRegisterBinding(
                                                                rootLayout, actionLayout, introContent1, introContent2,
                                                                registerButton, secondaryAction, rootLayout, firstInput,
                                                                firstInputLayout, secondInput, secondInputLayout, resendOtp
                                                            )
                                                            setContentView(rootLayout)
                                                            val mainId: View = activityOwnerLoginBinding.mainLayout
                                                            ViewHelper.setInsetsListener(mainId, MultiCallback(14))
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
                                                            activityOwnerLoginBinding.actionLayout.setOnClickListener(OwnerRegisterClickListener(this,0))
                                                            // Initial state: the resend link stays hidden until
                                                            // an OTP has been requested, and the secondary
                                                            // action is visible.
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
        // Reached only when a required child view is absent; the normal path returns after wiring
        // the listeners.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("SetTextI18n")
    fun submitMobileNumber(mobileNo: String){
        progressSpinner!!.visibility = View.VISIBLE
        activityOwnerLoginBinding.registerButton.visibility = View.GONE
        try {
            val loginInput = LoginInput()
            loginInput.mobile_number = mobileNo
            // Status "0" is sent with the OTP request as part of the request input.
            loginInput.status = "0"
            val call = ApiUtils.getAPIService(this).requestOtp(loginInput)
            call!!.enqueue(OrderActionCallback(8,this@OwnerRegisterActivity,mobileNo))
        } catch (e: Exception) {
            e.printStackTrace()
            progressSpinner!!.visibility = View.GONE
            activityOwnerLoginBinding.registerButton.visibility = View.VISIBLE
            activityOwnerLoginBinding.registerButton.text = "REGISTER"
            // primaryInputLayout is looked up without a missingId check, so it may be null; the !!
            // here throws if that view is absent from the layout.
            activityOwnerLoginBinding.primaryInputLayout!!.visibility = View.VISIBLE
            activityOwnerLoginBinding.secondaryInputLayout.visibility = View.GONE
            activityOwnerLoginBinding.resendOtpText.visibility = View.GONE
            activityOwnerLoginBinding.secondaryActionText.visibility = View.VISIBLE
        }

    }
    @SuppressLint("SuspiciousIndentation", "ServiceCast")
    fun hideKeyboard() {
        // With nothing focused there is no window token to hide the keyboard from, so the call is
        // skipped.
        val view = this.currentFocus
        if (view != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @SuppressLint("SetTextI18n")
    fun startResendTimer(){
        try {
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
            toast.setGravity((Gravity.BOTTOM), 0, 250)
            DialogHelper.showToastView(toast, 0, layout)
        }
    }
    /**
     * Clears stored orders and every session and shop preference by overwriting them with empty
     * strings, then marks the app as logged out. preferences is only set in onCreate, so this must
     * not run before the activity has been created.
     */
    fun logout(){
        OrderStore(this).clearOrders()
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
        // The app's export folder lives under Android/media from API 30 (R) and under Android/data
        // before that; the matching path is deleted along with the session data.
        val absolutePath: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
        }
        ApiUtils.deleteFolder(absolutePath)
        preferences!!.setBool("AppLogin",false)
        // The intro screen is started before this activity finishes, and the transition animation
        // is disabled so the switch is immediate.
        val i = Intent(applicationContext, IntroActivity::class.java)
        startActivity(i)
        finish()
        overridePendingTransition(0, 0)
    }
}
