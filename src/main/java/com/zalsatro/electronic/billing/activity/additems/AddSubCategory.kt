/*
 * Sets up an Add Sub Category screen with dark system bars, inflates its layout, and sends clicks
 * on eight views to AddSubCategoryClickListener objects that differ only by an integer from 0 to
 * 7. It also posts a DelayedAction 250 ms after creation. The binding and preferences are filled
 * only in onCreate, so the listeners, the delayed action and verifyPassword must run after it.
 * verifyPassword sends the entered password, with the stored user type and token, to
 * checkReportPassword and leaves the reply to SubCategoryUploadCallback.
 */
package com.zalsatro.electronic.billing.activity.additems

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import helpers.DialogHelper
import androidx.core.content.ContextCompat
import app.task.DelayedAction
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textview.MaterialTextView
import androidx.core.view.SoftwareKeyboardControllerCompat
import databinding.ActivityAddSubcategoryBinding
import app.dialog.WindowInsetsApplier
import insets.PaddingInsetsListener
import listeners.AddSubCategoryClickListener
import listeners.SubCategoryUploadCallback

class AddSubCategory : AppCompatActivity() {

    companion object {
        /**
         * Zero used as the toast's horizontal offset, as the second DialogHelper.showToast
         * argument and as the selector given to the upload callback.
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
     * Assigned in onCreate before setContentView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityAddSubcategoryBinding: ActivityAddSubcategoryBinding
    /** The same binding under the name the Java callbacks read. */
    @JvmField
    var binding: ActivityAddSubcategoryBinding? = null
    /**
     * Null until onCreate creates it; verifyPassword dereferences it with !!.
     */
    @JvmField
    var preferences: AppPreferences? = null
    @JvmField
    var text: String? = null

    /**
     * Closes the screen without calling super, then replaces the default exit animation with a
     * fixed pair of transition resources.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130771992, 2130771995)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Window setup runs before super.onCreate. Decor fitting is switched back on right after
        // edge-to-edge, and the light-appearance flags are cleared so bar icons draw light.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val controller = SoftwareKeyboardControllerCompat(window.decorView)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
        val controller2 = SoftwareKeyboardControllerCompat(window.decorView)
        val windowInsetsController2 = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController2.isAppearanceLightNavigationBars = false

        // From API 35 the decor view's insets go to a WindowInsetsApplier built with this activity
        // and selector 5. Older versions color both bars black instead.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(
                    this,
                    5
                )
            )
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        }
        // These contrast flags exist only from API 29; turning them off stops the system from
        // adding its own scrim behind the bars.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activityAddSubcategoryBinding = ActivityAddSubcategoryBinding.inflate(layoutInflater)
        // Mirrors the lateinit binding into the nullable field, so both names refer to one
        // instance.
        binding = activityAddSubcategoryBinding
        setContentView(activityAddSubcategoryBinding.rootLayout)
        preferences = AppPreferences(this)
        // Padding on the footer follows the window insets, with 15 passed to the listener.
        ViewCompat.setOnApplyWindowInsetsListener(activityAddSubcategoryBinding.footerLayout, PaddingInsetsListener(15))
        activityAddSubcategoryBinding.hintText.text = "Add Sub Category"
        // Each listener holds this activity and an integer that selects its action; the eight
        // views use 0 through 7 once each.
        activityAddSubcategoryBinding.headerLayout.setOnClickListener(AddSubCategoryClickListener(this, 3))
        activityAddSubcategoryBinding.buttonsLayout.setOnClickListener(AddSubCategoryClickListener(this, 4))
        activityAddSubcategoryBinding.overlayLayout.setOnClickListener(AddSubCategoryClickListener(this, 5))
        activityAddSubcategoryBinding.dialogLayout.setOnClickListener(AddSubCategoryClickListener(this, 6))
        activityAddSubcategoryBinding.listLayout.setOnClickListener(AddSubCategoryClickListener(this, 7))
        activityAddSubcategoryBinding.progressLayout.setOnClickListener(AddSubCategoryClickListener(this, 0))
        activityAddSubcategoryBinding.bottomLayout.setOnClickListener(AddSubCategoryClickListener(this, 1))
        // A Handler built with no Looper uses the current thread's looper, here the main thread,
        // so DelayedAction 8 runs on the UI thread.
        val handlerId = Handler()
        handlerId.postDelayed(DelayedAction(8, this), 250L)
        activityAddSubcategoryBinding.captionText.setOnClickListener(AddSubCategoryClickListener(this, 2))
    }

    /**
     * Hides the keyboard first, then builds the request body from the password and the stored
     * USERTYPE. Any exception while building or enqueueing is printed and swallowed, including the
     * NullPointerException from preferences!! before onCreate. In that case no request is sent and
     * the user sees nothing.
     */
    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val ii = InputField()
            ii.password = password
            ii.status = preferences!!.getStr("USERTYPE")
            val apiService = ApiUtils.getAPIService(this)
            // The string template turns a null token into the text "null" instead of failing.
            val call = apiService.checkReportPassword(
                "${preferences!!.getStr("USERTOKEN")}",
                ii
            )
            // enqueue runs the request asynchronously, and the result is delivered to
            // SubCategoryUploadCallback bound to this activity with selector 0.
            call.enqueue(SubCategoryUploadCallback(this, DEFAULT_VALUE) )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
