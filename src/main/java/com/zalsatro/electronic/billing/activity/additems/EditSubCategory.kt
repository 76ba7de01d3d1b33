/*
 * Runs the screen for editing an existing subcategory. onCreate sets up the system bars, inflates
 * the layout into two binding fields and fills the name box from the intent extras. It then
 * attaches a SubCategoryClickListener to eight views, each with its own integer code, and posts a
 * DelayedAction. The public @JvmField fields are the state that those listeners and callbacks
 * share with the activity. requestWithPassword needs onCreate to have set preferences, and it
 * hands the server reply to SubCategoryCallback.
 */
package com.zalsatro.electronic.billing.activity.additems

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.task.DelayedAction
import helpers.DialogHelper


import listeners.SubCategoryCallback
import listeners.SubCategoryClickListener


import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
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


import databinding.ActivityAddSubcategoryBinding


import retrofit2.Call


class EditSubCategory : AppCompatActivity() {
    /**
     * Set from the "subcategoryId" intent extra in onCreate, and null when that extra is absent.
     */
    var subcategoryId: String? = null
    @JvmField
    var categoryId: String? = null
    var subcategoryName: String? = null
    @JvmField
    var extraValue: String? = null
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var activityAddSubcategoryBinding: ActivityAddSubcategoryBinding
    /** The same binding under the name the Java callbacks read. */
    @JvmField
    var binding: ActivityAddSubcategoryBinding? = null
    /**
     * Null until onCreate runs, yet requestWithPassword dereferences it with !!.
     */
    @JvmField
    var preferences: AppPreferences? = null

    /**
     * Closes the screen and plays the app's own exit animations instead of the default transition.
     */
    override fun onBackPressed() {
        finish()
        this.overridePendingTransition(R.anim.activity_anim_out, R.anim.activity_anim_in)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All window and system bar setup runs before super.onCreate and setContentView.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        // On API 35 and later the decor view is padded by the bar insets, and the insets are
        // returned unconsumed so the footer listener below still gets them. The inner API 30 check
        // always passes on these versions.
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
            // On older versions the status and navigation bars are painted darkScreenColor
            // instead.
            window.statusBarColor = ContextCompat.getColor(
                this@EditSubCategory, R.color.darkScreenColor
            )
            window.navigationBarColor = ContextCompat.getColor(
                this@EditSubCategory, R.color.darkScreenColor
            )
        }
        // From API 29 this turns off the system contrast scrim so the bars look exactly as set
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        // Both binding names point at the same object. They must be set before any listener or
        // delayed action reads them.
        activityAddSubcategoryBinding=ActivityAddSubcategoryBinding.inflate(layoutInflater)
        binding = activityAddSubcategoryBinding
        setContentView(activityAddSubcategoryBinding.root)
        preferences = AppPreferences(this)

        // The footer's bottom margin follows the navigation bar, so a 48 px bar gives a 48 px
        // margin. CONSUMED stops the insets from reaching the footer's children.
        ViewCompat.setOnApplyWindowInsetsListener(activityAddSubcategoryBinding.footerLayout) { view, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                navigationBarInsets.bottom
            WindowInsetsCompat.CONSUMED
        }

        activityAddSubcategoryBinding.titleText.text="Edit Sub Category"
        // Every view below shares the SubCategoryClickListener class and is told apart only by the
        // integer passed with it.
        activityAddSubcategoryBinding.headerLayout.setOnClickListener(SubCategoryClickListener(this, 3))

        // A missing extra leaves its field null, and setText(null) shows an empty box.
        if (intent != null) {
            subcategoryId=intent.getStringExtra("subcategoryId")
            categoryId=intent.getStringExtra("categoryId")
            subcategoryName=intent.getStringExtra("subcategoryName")
            intent.getStringExtra("categoryName")
            activityAddSubcategoryBinding.inputEdit.setText(subcategoryName)

        }
        activityAddSubcategoryBinding.buttonsLayout.setOnClickListener(SubCategoryClickListener(this, 4))
        activityAddSubcategoryBinding.overlayLayout.setOnClickListener(SubCategoryClickListener(this, 5))
        activityAddSubcategoryBinding.dialogLayout.setOnClickListener(SubCategoryClickListener(this, 6))
        activityAddSubcategoryBinding.listLayout.setOnClickListener(SubCategoryClickListener(this, 7))
        activityAddSubcategoryBinding.progressLayout.setOnClickListener(SubCategoryClickListener(this, 0))
        activityAddSubcategoryBinding.bottomLayout.setOnClickListener(SubCategoryClickListener(this, 1))
        // Handler() binds to the main thread's looper here. DelayedAction with code 10 runs 250 ms
        // later, after the content view is in place.
        Handler().postDelayed(DelayedAction(10, this@EditSubCategory),250)
        activityAddSubcategoryBinding.captionText.setOnClickListener(SubCategoryClickListener(this, 2))
    }

    // Sends the entered password with the stored user type for verification
    fun requestWithPassword(password: String) {
        // The keyboard is hidden before the try block, so it closes even if building the request
        // fails.
        ApiUtils.hideKeyboard(this)
        try {

            val inputField = InputField()
            inputField.password = password
            // The status field carries the stored USERTYPE value alongside the password.
            inputField.status = preferences!!.getStr("USERTYPE")
            val api = ApiUtils.getAPIService(this)
            val call: Call<*> = api.checkReportPassword(
                preferences!!.getStr("USERTOKEN").toString(),
                inputField
            )
            // Sends the request asynchronously and hands the reply to SubCategoryCallback with
            // code 0.
            call.enqueue(SubCategoryCallback(this, DEFAULT_CODE))
        } catch (ex: Exception) {
            // Any exception, including a null preferences before onCreate, is printed and
            // swallowed, and no callback is ever queued.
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
            // If the activity has a custom_toast_container, this two-argument inflate attaches to
            // it and returns the container. Otherwise it returns the toast layout itself, and
            // toast_message is looked up in whichever view comes back.
            val layout = activity.layoutInflater.inflate(
                R.layout.custom_toast,
                activity.findViewById<ViewGroup>(R.id.custom_toast_container)
            )
            val text = layout.findViewById<MaterialTextView>(R.id.toast_message)
            text.text = message
            // Places the toast at the bottom of the screen, 250 px up from the edge.
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, Toast.LENGTH_SHORT, layout)
        }
    }
}
