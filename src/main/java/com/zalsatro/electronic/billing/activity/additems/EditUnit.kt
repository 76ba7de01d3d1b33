/*
 * Runs the screen for editing an existing unit, following the same lifecycle pattern as the
 * subcategory editor. onCreate configures the system bars and inflates UnitBinding. It attaches a
 * UnitClickListener with a distinct integer to eight views and puts the unit name from the intent
 * into the name field. Its window setup must finish before setContentView. requestWithPassword
 * reads preferences, so it is only valid after onCreate, and it sends the reply to
 * ApiCallbackDispatcher with code 21. The companion's showCustomToast can be called from any
 * activity that has the custom toast views.
 */
package com.zalsatro.electronic.billing.activity.additems

import bindings.UnitBinding

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import helpers.DialogHelper

import listeners.UnitClickListener


import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textview.MaterialTextView



import app.callbacks.ApiCallbackDispatcher

import retrofit2.Call


class EditUnit : AppCompatActivity() {

    /**
     * Taken from the "unitId" extra and null when the extra is missing. As a plain Kotlin
     * property, Java sees it only through its getter and setter.
     */
    var unitId: String? = null
    /**
     * Assigned in onCreate, and any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var activityAddUnitBinding: UnitBinding
    /**
     * Stays null until onCreate, while requestWithPassword dereferences it with !!.
     */
    var preferences: AppPreferences? = null

    /**
     * Finishing here skips the default back handling and uses the app's exit animation pair.
     */
    override fun onBackPressed() {
        finish()
        this.overridePendingTransition(R.anim.activity_anim_out, R.anim.activity_anim_in)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The edge-to-edge and inset setup has to come before super.onCreate and setContentView.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        // From API 35 the decor view takes the status bar inset as top padding and the navigation
        // bar inset as bottom padding. It returns the insets so the footer listener still sees
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                    val navigationBarInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                    v.updatePadding(
                        top = statusBarInsets.top,
                        bottom = navigationBarInsets.bottom
                    )
                }
                insets
            }

        } else {
            // Below API 35 the bars are simply colored darkScreenColor.
            window.statusBarColor = ContextCompat.getColor(
                this@EditUnit, R.color.darkScreenColor
            )
            window.navigationBarColor = ContextCompat.getColor(
                this@EditUnit, R.color.darkScreenColor
            )
        }
        // On API 29 and above, turning off contrast enforcement keeps the system from drawing its
        // own scrim over the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activityAddUnitBinding=UnitBinding.inflate(layoutInflater)
        setContentView(activityAddUnitBinding.root)

        preferences = AppPreferences(this)

        // The footer's bottom margin equals the navigation bar height, and consuming the insets
        // keeps its children from reacting to them again.
        ViewCompat.setOnApplyWindowInsetsListener(activityAddUnitBinding.footerLayout) { view, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                navigationBarInsets.bottom
            WindowInsetsCompat.CONSUMED
        }
        // The same UnitClickListener class is attached with codes 2 through 7, and only the
        // integer separates the views.
        activityAddUnitBinding.backLayout.setOnClickListener(UnitClickListener(this, 2))
        activityAddUnitBinding.saveLayout.setOnClickListener(UnitClickListener(this, 3))
        activityAddUnitBinding.cancelLayout.setOnClickListener(UnitClickListener(this, 4))
        activityAddUnitBinding.nameLayout.setOnClickListener(UnitClickListener(this, 5))
        activityAddUnitBinding.deleteLayout.setOnClickListener(UnitClickListener(this, 6))
        activityAddUnitBinding.doneLayout.setOnClickListener(UnitClickListener(this, 7))

        activityAddUnitBinding.titleText.text = "Edit Unit"


        // With no extras, unitId stays null and nameEdit is left empty.
        if (intent != null) {
            unitId = intent.getStringExtra("unitId")
            val unitName = intent.getStringExtra("unitName")
            activityAddUnitBinding.nameEdit.setText(unitName)
        }
        // Codes 0 and 1 go to the submit layout and the close text, attached after the fields are
        // filled.
        activityAddUnitBinding.submitLayout.setOnClickListener(UnitClickListener(this, 0))
        activityAddUnitBinding.closeText.setOnClickListener(UnitClickListener(this, 1))
    }

    // Sends the entered password with the stored user type for verification
    fun requestWithPassword(password: String) {
        // Hiding the keyboard sits outside the try, so it happens whatever the request does.
        ApiUtils.hideKeyboard(this)
        try {

            val inputField = InputField()
            inputField.password = password
            // The stored USERTYPE travels in the status field of the request body.
            inputField.status = preferences!!.getStr("USERTYPE")
            val api = ApiUtils.getAPIService(this)
            val call: Call<*> = api.checkReportPassword(
                preferences!!.getStr("USERTOKEN").toString(),
                inputField
            )
            // The call runs asynchronously. Its result goes to ApiCallbackDispatcher with code 21,
            // not DEFAULT_CODE.
            call.enqueue(ApiCallbackDispatcher(21, this))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        @JvmStatic
        fun showCustomToast(
            toast: Toast,
            message: String,
            activity: Activity
        ) {
            // With a custom_toast_container present, inflate attaches to it and returns the
            // container. Without one, it returns the inflated toast layout.
            val layout = activity.layoutInflater.inflate(
                R.layout.custom_toast,
                activity.findViewById<ViewGroup>(R.id.custom_toast_container)
            )
            val text = layout.findViewById<MaterialTextView>(R.id.toast_message)
            text.text = message
            // The toast sits at the bottom, offset 250 px upward, and DialogHelper shows it for
            // LENGTH_SHORT.
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, Toast.LENGTH_SHORT, layout)
        }
    }
}
