/*
 * Sets up an Add Unit screen with dark system bars and sends clicks on six layout rows and on the
 * save and cancel buttons to AddUnitClickListener objects that differ only by an integer.
 * preferences is created in onCreate and read later by verifyPassword. verifyPassword posts the
 * password, with the stored user type and token, to checkReportPassword and leaves the
 * asynchronous reply to ApiCallbackDispatcher with selector 18. Unlike the sub-category screen,
 * nothing is scheduled after creation and the binding has no second field.
 */
package com.zalsatro.electronic.billing.activity.additems

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import helpers.DialogHelper
import androidx.core.content.ContextCompat
import bindings.ActivityAddUnitBinding
import app.callbacks.ApiCallbackDispatcher
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textview.MaterialTextView
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.dialog.WindowInsetsApplier
import insets.PaddingInsetsListener
import listeners.AddUnitClickListener

class AddUnit : AppCompatActivity() {

    companion object {
        /**
         * Zero used as the toast's horizontal offset and as the second argument to
         * DialogHelper.showToast.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showToast(toast: Toast, text: String?, activity: Activity) {
            val toastRoot = activity.layoutInflater.inflate(
                R.layout.bottom_toast,
                activity.findViewById(R.id.toastRoot)
            )
            val textView = toastRoot.findViewById<MaterialTextView>(R.id.toastText)
            textView.text = text
            toast.setGravity(Gravity.BOTTOM, DEFAULT_VALUE, 250)
            DialogHelper.showToast(toast, DEFAULT_VALUE, toastRoot)
        }
    }

    /**
     * Set in onCreate; clicks and insets all reach views through it, so it must not be read before
     * then.
     */
    lateinit var activityAddUnitBinding : ActivityAddUnitBinding
    var preferences: AppPreferences? = null

    /**
     * Finishes without super and swaps in a fixed pair of exit transition resources.
     */
    override fun onBackPressed() {
        this.finish()
        overridePendingTransition(2130771992, 2130771995)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bars are configured before super.onCreate. Decor fitting is turned back on after
        // edge-to-edge, and light icon appearance is cleared for both bars.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val controller = SoftwareKeyboardControllerCompat(window.decorView)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
        val controller2 = SoftwareKeyboardControllerCompat(window.decorView)
        val windowInsetsController2 = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController2.isAppearanceLightNavigationBars = false

        // API 35 and above hand decor insets to a WindowInsetsApplier with selector 6; lower
        // versions paint both bars black directly.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(
                    this,
                    6
                )
            )
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        }
        // Contrast enforcement is available only from API 29 and is disabled so the system adds no
        // scrim.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activityAddUnitBinding = ActivityAddUnitBinding.inflate(layoutInflater)
        setContentView(activityAddUnitBinding.root)
        preferences = AppPreferences(this)
        // The root layout takes inset padding, with 16 passed to the listener.
        ViewCompat.setOnApplyWindowInsetsListener(activityAddUnitBinding.rootLayout, PaddingInsetsListener(16))
        activityAddUnitBinding.titleText.text = "Add Unit"
        // The integer picks each listener's action: 2 to 7 go to the six rows, 0 to save and 1 to
        // cancel.
        activityAddUnitBinding.nameLayout.setOnClickListener(AddUnitClickListener(this, 2))
        activityAddUnitBinding.descriptionLayout.setOnClickListener(AddUnitClickListener(this, 3))
        activityAddUnitBinding.baseUnitLayout.setOnClickListener(AddUnitClickListener(this, 4))
        activityAddUnitBinding.conversionLayout.setOnClickListener(AddUnitClickListener(this, 5))
        activityAddUnitBinding.statusLayout.setOnClickListener(AddUnitClickListener(this, 6))
        activityAddUnitBinding.pricingLayout.setOnClickListener(AddUnitClickListener(this, 7))
        activityAddUnitBinding.saveButton.setOnClickListener(AddUnitClickListener(this, 0))
        activityAddUnitBinding.cancelButton.setOnClickListener(AddUnitClickListener(this, 1))
    }


    /**
     * Hides the keyboard, then sends an InputField carrying the password and the stored USERTYPE,
     * plus the USERTOKEN header value. An exception, such as a null preferences hitting !!, is
     * only printed, so no request goes out.
     */
    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val ii = InputField()
            ii.password = password
            ii.status = preferences!!.getStr("USERTYPE")
            val apiService = ApiUtils.getAPIService(this)
            val call = apiService.checkReportPassword(
                "${preferences!!.getStr("USERTOKEN")}",
                ii
            )
            // The call runs asynchronously; ApiCallbackDispatcher receives the response with
            // selector 18 and this activity.
            call.enqueue(
                ApiCallbackDispatcher(
                    18,
                    this
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
