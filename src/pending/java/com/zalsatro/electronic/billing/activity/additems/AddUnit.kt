package com.zalsatro.electronic.billing.activity.additems

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import adapters.CartAdapter
import base.HostActivity
import bindings.ActivityAddUnitBinding
import app.callbacks.ApiCallbackDispatcher
import colors.ContextColors
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.gms.internal.measurement.c2_2
import com.google.android.material.textview.MaterialTextView
import compat.InsetsControllerApi30
import compat.InsetsControllerLegacy
import compat.ViewInsetsHelper
import controls.ActionClickListener
import app.dialog.WindowInsetsApplier
import display.WindowHelper
import insets.PaddingInsetsListener
import listeners.AddUnitClickListener
import widgets.DialogHelper

/**
 * Screen for adding a unit. Its window setup matches AddSubCategory: styling before
 * super.onCreate, the layout after it.
 */
class AddUnit : HostActivity() {

    companion object {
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
            DialogHelper.attachView(toast, DEFAULT_VALUE, toastRoot)
        }
    }

    lateinit var activityAddUnitBinding : ActivityAddUnitBinding
    var preferences: AppPreferences? = null

    /**
     * Finishes with the same custom exit animation pair as AddSubCategory.
     */
    override fun onBackPressed() {
        this.finish()
        overridePendingTransition(2130771992, 2130771995)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        c2_2.J(window, true)
        val controller = ActionClickListener(window.decorView)
        // The status bar and navigation bar each get their own controller. The platform controller
        // is used on API 30 and above, and the legacy one below that.
        val windowInsetsController = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30(window.insetsController, controller).apply {
                this.window = this@AddUnit.window
            }
        } else InsetsControllerLegacy(window, controller)
        windowInsetsController.isAppearanceLightStatusBars = false
        val controller2 = ActionClickListener(window.decorView)
        val windowInsetsController2 = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30(window.insetsController, controller2).apply {
                this.window = this@AddUnit.window
            }
        } else InsetsControllerLegacy(window, controller2)
        windowInsetsController2.isAppearanceLightNavigationBars = false

        // On API 35 and above the insets listener, variant 6, takes the place of the black bar
        // colors set below.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(
                    this,
                    6
                )
            )
        } else {
            window.statusBarColor = ContextColors.getColor(this, R.color.black)
            window.navigationBarColor = ContextColors.getColor(this, R.color.black)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            WindowHelper.setupWindow(window)
            CartAdapter.applyWindowFlags(window)
        }
        // Kept after the window configuration above and before inflating the layout.
        super.onCreate(savedInstanceState)
        activityAddUnitBinding = ActivityAddUnitBinding.inflate(layoutInflater)
        setContentView(activityAddUnitBinding.root)
        preferences = AppPreferences(this)
        // Pads the root layout by insets, with 16 passed to the padding listener.
        ViewInsetsHelper.setInsetsListener(
            activityAddUnitBinding.rootLayout,
            PaddingInsetsListener(16))
        activityAddUnitBinding.titleText.text = "Add Unit"
        // The integer given to AddUnitClickListener picks the action: 0 is save, 1 is cancel, and
        // 2 to 7 are the field rows.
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
     * Asks the server to check the password, with the stored user type and token. The result goes
     * to dispatcher case 18, and failures while setting up the call are only logged.
     */
    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val ii = InputField()
            ii.password = password
            // preferences is set in onCreate. Calling this earlier throws, and the catch below
            // swallows it.
            ii.status = preferences!!.getStr("USERTYPE")
            val apiService = ApiUtils.getAPIService(this)
            val call = apiService.checkReportPassword(
                "${preferences!!.getStr("USERTOKEN")}",
                ii
            )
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
