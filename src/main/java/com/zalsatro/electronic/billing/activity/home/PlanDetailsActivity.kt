/*
 * Shows the subscription plan screen and starts its network loads. onCreate styles the window,
 * reads the required "new_user" extra and picks a path: for "0" it requests plan and subscription
 * details through PlanDetailsCallback. For any other value it resets the selection to the default
 * tab and calls loadPlanDetails, which sends its result to PlanLoadCallback. Click handling goes
 * to PlanActionListener with numeric codes. The binding and selection state are @JvmField fields,
 * so Java code handed this activity can read them directly. Back navigation chooses a home screen
 * from the stored user type.
 */
package com.zalsatro.electronic.billing.activity.home

import app.task.TaskRunner

import app.dialog.DismissDialogClickListener
import app.dialog.WindowInsetsApplier

import app.cart.DialogActionListener
import app.cart.PlanActionListener
import app.cart.PlanDetailsCallback
import app.cart.CartUtils



import app.databinding.ActivityPlanDetailsBinding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences

import androidx.appcompat.app.AppCompatActivity
import helpers.DialogHelper

import dispatch.PlanLoadCallback


class PlanDetailsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityProductBinding: ActivityPlanDetailsBinding
    /** The binding under the name the Java callbacks read; set with activityProductBinding. */
    @JvmField var binding: ActivityPlanDetailsBinding? = null
    lateinit var appPreferences: AppPreferences
    /**
     * Copied from the "new_user" intent extra; only the value "0" takes the network path in
     * onCreate.
     */
    var newUser: String = ""
    @JvmField var mobileNumber: String = ""
    /**
     * These keep their defaults in this class; nothing here assigns them.
     */
    @JvmField var planId: String = "0"
    @JvmField var planName: String = ""
    @JvmField var planPrice: String = ""

    /**
     * Every reset path sets this to "", selectedPlanId to "0" and selectedPlanType to "0", then
     * passes selectedPlanId to loadPlanDetails.
     */
    @JvmField var selectedPlanName: String = ""
    @JvmField var selectedPlanId: String = "0"
    @JvmField var selectedPlanType: String = "0"
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread.
     */
    @JvmField val handler = Handler()
    /**
     * Run once during onCreate and removed from handler in onDestroy.
     */
    val delayedTask = TaskRunner(11, this)

    /**
     * A home screen opens only when the AppLogin flag is true and USERTOKEN is non-empty: USERTYPE
     * "3" opens HomeReportActivity, any other value opens HomePOSActivity. The activity finishes
     * in every case.
     */
    override fun onBackPressed() {
        if (appPreferences.getBool("AppLogin")) {
            if (appPreferences.getStr("USERTOKEN") != "") {
                if (appPreferences.getStr("USERTYPE") != "3") {
                    startActivity(Intent(this@PlanDetailsActivity, HomePOSActivity::class.java))
                } else {
                    startActivity(Intent(this@PlanDetailsActivity, HomeReportActivity::class.java))
                }
            }
        }
        finish()
        // The transition must be set right after finish() to apply to this exit.
        overridePendingTransition(2130771992, 2130771995)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags and bar colours are set before super.onCreate and setContentView so the
        // first frame already uses them.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false

        val sdkVersion = Build.VERSION.SDK_INT
        // From API 35 the bar colour setters no longer take effect, so colouring goes through an
        // insets listener; older versions set both bars to the background colour.
        if (sdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 16))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.background)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.background)
        }
        // From API 29, turning off contrast enforcement stops the system from drawing a scrim over
        // the bars.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        super.onCreate(savedInstanceState)
        activityProductBinding = ActivityPlanDetailsBinding.inflate(this.layoutInflater)
        // Keeps the nullable mirror equal to the lateinit binding for callers that use binding.
        binding = activityProductBinding

        setContentView(activityProductBinding.root)
        appPreferences = AppPreferences(this)
        // The launching intent must carry "new_user"; if the extra is missing, the !! throws a
        // NullPointerException and the screen never builds.
        newUser = intent.getStringExtra("new_user")!!

        // Pads the root by the bottom system-bar inset, so a 48 px navigation bar gives 48 px of
        // bottom padding. Returning CONSUMED stops child views from applying the same insets
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(activityProductBinding.root) { window, insets ->
            val inBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            window.updatePadding(bottom = inBottom)
            WindowInsetsCompat.CONSUMED
        }
        if (newUser != null && newUser != "" && newUser == "0") {
            val input = InputField()
            input.status = appPreferences.getStr("USERTYPE")
            val api = ApiUtils.getAPIService(this)
            api.getPlanRequest(appPreferences.getStr("USERTOKEN").toString(), input
            ).enqueue(
                PlanDetailsCallback(this, 0)
            )
        }
        activityProductBinding.uptimeMillis.visibility = View.GONE
        delayedTask.run()

        // Each view gets PlanActionListener with its own code; codes 4 and 5 are used by the call
        // dialog.
        activityProductBinding.uptimeMillis.setOnClickListener(PlanActionListener(this, 0))

        // Chooses the media directory on API 30 and above and the data directory below; that
        // folder is deleted on every creation.
        val archPath: String =
            if (sdkVersion >= Build.VERSION_CODES.R) Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").getAbsolutePath() else Environment.getExternalStoragePublicDirectory(
                "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"
            ).getAbsolutePath()
        ApiUtils.deleteFolder(archPath)
        appPreferences.setBool("LAYOUT", false)
        appPreferences.setStr("SIMPLE_LAYOUT", "1")

        activityProductBinding.priorityCode.setOnClickListener(PlanActionListener(this, 1))
        activityProductBinding.extras.setOnClickListener(PlanActionListener(this, 2))
        activityProductBinding.transportName.setOnClickListener(PlanActionListener(this, 3))

        // Only "0" reaches the subscription request. Both the empty string and any other value
        // highlight priorityCode, grey out extras and load plans with "0".
        if (newUser != null && newUser != "") {
            if (newUser == "0") {
                try {
                    val input = Input()
                    input.status = appPreferences.getStr("USERTYPE")
                    val api = ApiUtils.getAPIService(this@PlanDetailsActivity)
                    api.getShopSubscriptionDetails(appPreferences.getStr("USERTOKEN").toString(), input
                    ).enqueue(
                        PlanDetailsCallback(this, 1)
                    )
                } catch (e: Exception) {
                    // Inside apply the receiver is the exception, but Exception has no members
                    // with these names, so resources, selectedPlan* and loadPlanDetails all
                    // resolve to the activity. This reset runs only if building or enqueuing the
                    // request throws synchronously.
                    e.apply {
                        printStackTrace()
                        activityProductBinding.priorityCode.setBackgroundDrawable(ContextCompat.getDrawable(this@PlanDetailsActivity, R.drawable.blue_left_square_round))
                        activityProductBinding.extras.setBackgroundColor(resources.getColor(R.color.grey_200))
                        CartUtils.applyTextColor(
                            this@PlanDetailsActivity,
                            R.color.white,
                            activityProductBinding.encodedPayload
                        )
                        CartUtils.applyTextColor(
                            this@PlanDetailsActivity,
                            R.color.grey_600,
                            activityProductBinding.eventMillis
                        )

                        selectedPlanName = ""
                        selectedPlanId = "0"
                        selectedPlanType = "0"
                        loadPlanDetails(selectedPlanId)
                    }
                }
            } else {
                activityProductBinding.priorityCode.setBackgroundDrawable(ContextCompat.getDrawable(this@PlanDetailsActivity, R.drawable.blue_left_square_round))
                activityProductBinding.extras.setBackgroundColor(resources.getColor(R.color.grey_200))
                CartUtils.applyTextColor(this@PlanDetailsActivity, R.color.white, activityProductBinding.encodedPayload)
                CartUtils.applyTextColor(this@PlanDetailsActivity, R.color.grey_600, activityProductBinding.eventMillis)

                selectedPlanName = ""
                selectedPlanId = "0"
                selectedPlanType = "0"
                loadPlanDetails(selectedPlanId)
            }
        } else {
            activityProductBinding.priorityCode.setBackgroundDrawable(ContextCompat.getDrawable(this@PlanDetailsActivity, R.drawable.blue_left_square_round))
            activityProductBinding.extras.setBackgroundColor(resources.getColor(R.color.grey_200))
            CartUtils.applyTextColor(this@PlanDetailsActivity, R.color.white, activityProductBinding.encodedPayload)
            CartUtils.applyTextColor(this@PlanDetailsActivity, R.color.grey_600, activityProductBinding.eventMillis)

            selectedPlanName = ""
            selectedPlanId = "0"
            selectedPlanType = "0"
            loadPlanDetails(selectedPlanId)
        }
    }

    /**
     * Drops any pending posts of delayedTask so it cannot run against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null && delayedTask != null) {
            handler.removeCallbacks(delayedTask)
        }
    }

    /**
     * Asynchronous: select is handed unchanged to PlanLoadCallback. Only exceptions thrown while
     * building or enqueuing the call are caught here, and they are logged and nothing more.
     */
    fun loadPlanDetails(select: String) {
        try {
            val input = Input()
            input.status = appPreferences.getStr("USERTYPE")
            val api = ApiUtils.getAPIService(this@PlanDetailsActivity)
            api.getPlans(appPreferences.getStr("USERTOKEN").toString(), input
            ).enqueue(
                PlanLoadCallback(4, this@PlanDetailsActivity, select)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val initialMode = 0

        @JvmStatic
        fun showCallDialog(activity: PlanDetailsActivity) {
            val dialog = Dialog(activity)
            DialogHelper.prepareWindow(dialog.window, 0, dialog, R.layout.dialog_plan).setLayout(-1, -2)
            dialog.setCancelable(true)
            val closeBtn = dialog.findViewById<AppCompatImageView>(R.id.close)
            closeBtn.setOnClickListener(
                DismissDialogClickListener(dialog, 29)
            )

            val gpBtn = dialog.findViewById<LinearLayout>(R.id.button_send)
            val emailBtn = dialog.findViewById<LinearLayout>(R.id.button_email)
            val callBtn = dialog.findViewById<LinearLayout>(R.id.button_call)
            val modeIcon = dialog.findViewById<AppCompatTextView>(R.id.icon_mode)
            val title = dialog.findViewById<AppCompatTextView>(R.id.callusTitle)
            title.text = "Call Us"
            modeIcon.visibility = View.GONE
            callBtn.setOnClickListener(PlanActionListener(activity, 4))

            emailBtn.setOnClickListener(PlanActionListener(activity, 5))
            gpBtn.setOnClickListener(DialogActionListener(dialog, activity, 0))
            // show() can throw BadTokenException when the activity is finishing; each failure is
            // logged and no dialog appears. The catches run from specific to general, ending at
            // Exception.
            try {
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showCustomToast(toast: Toast, msg: String, activity: Activity) {
            val customToastRoot = activity.getLayoutInflater().inflate(
                R.layout.toast_custom,
                activity.findViewById<ViewGroup>(R.id.toast_layout_root)
            )
            val text = customToastRoot.findViewById<AppCompatTextView>(R.id.toast_text)
            text.text = msg
            // The toast sits at the bottom, 250 px above the screen edge.
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToastView(toast, 0, customToastRoot)
        }
    }
}
