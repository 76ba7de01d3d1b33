/*
 * Shows the reports menu and an order-count dashboard. onCreate styles the system bars, inflates
 * the layout, and gives each menu row a ReportClickListener built from this activity and an
 * integer index. Dashboard data comes from a cached JSON file in public external storage when one
 * exists; if it is missing, or reading or parsing throws, loadDashboard asks the API and passes
 * this activity to ReportDashboardCallback. showDashboard fills four counters and hides the
 * loading overlay. onCreate must run first, since it sets the binding and preferences that the
 * other methods read.
 */
package com.zalsatro.electronic.billing.activity.order

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.task.TaskRunner
import helpers.DialogHelper
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.login.ActivityInsetsListener
import androidx.core.content.ContextCompat
import app.handler.MultiCallback
import kotlin.text.Charsets
import com.google.gson.Gson
import app.report.callback.ReportCallback
import app.report.callback.ReportDashboardCallback
import app.report.callback.ReportMenuClickListener as ReportClickListener
import com.zalsatro.electronic.billing.databinding.ActivityReportBinding
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.SoftwareKeyboardControllerCompat
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.DashboardOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import java.io.File
import java.util.Calendar

class ReportActivity : AppCompatActivity() {
    /**
     * Set in onCreate; every method that touches views reads it, so calling one before onCreate
     * throws an uninitialized-property error.
     */
    lateinit var activityReportBinding: ActivityReportBinding
    /** TaskRunner's name for the binding (its order-count poll), set beside it in onCreate. */
    @JvmField var binding: ActivityReportBinding? = null
    /**
     * Built in onCreate and dereferenced with !! by verifyPassword and loadDashboard; before that,
     * loadDashboard would throw, while verifyPassword would catch the error and only print it.
     */
    @JvmField
    var preferences: AppPreferences? = null
    /** The bill search's name for the preferences (ReportTypeChangeListener). */
    @JvmField var appPreferences: AppPreferences? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity;
     * onDestroy removes refreshTask from it.
     */
    @JvmField
    val handler = Handler()
    /**
     * Run once, directly, near the end of onCreate; onDestroy removes it from handler, so any
     * posting of it there stops when the screen is destroyed.
     */
    val refreshTask: Runnable = TaskRunner(17, this)

    companion object {
        const val DEFAULT_INDEX: Int = 0

        @JvmStatic
        fun showCustomToast(toast: Toast, value: String, activity: Activity) {
            val layoutInflater = activity.layoutInflater
            val layout: View = layoutInflater.inflate(
                R.layout.custom_toast,
                activity.findViewById<ViewGroup>(2131296524)
            )
            val text = layout.findViewById<AppCompatTextView>(R.id.default_text)
            text.text = value
            // No horizontal offset, and lifted 250 pixels above the bottom edge.
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, 0, layout)
        }
    }

    /**
     * Back always starts HomeReportActivity afresh and finishes this screen, so pressing back on
     * the home screen does not return here.
     */
    override fun onBackPressed() {
        val i = Intent(
            this,
            HomeReportActivity::class.java
        )
        startActivity(i)
        finish()
        // Called after startActivity and finish so the slide animations replace the default
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup runs before super.onCreate and before any content is inflated.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Status bar icon appearance
        val statusBarWindow = window
        val statusBarKeyboard = SoftwareKeyboardControllerCompat(window.decorView)
        val statusBarController: WindowInsetsControllerCompat
        statusBarController = WindowInsetsControllerCompat(statusBarWindow, window.decorView)
        // Dark icons are requested below API 35 to pair with the white bar colours set further
        // down. From API 35 icons are drawn for a dark bar.
        statusBarController.setAppearanceLightStatusBars(Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)

        // Navigation bar icon appearance
        val navigationBarWindow = window
        val navigationBarKeyboard = SoftwareKeyboardControllerCompat(window.decorView)
        val navigationBarController: WindowInsetsControllerCompat
        navigationBarController = WindowInsetsControllerCompat(navigationBarWindow, window.decorView)
        navigationBarController.setAppearanceLightNavigationBars(Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)

        // From API 35 the bar colours are left alone and insets go to ActivityInsetsListener with
        // 6; below that both bars are painted white to match the dark icons requested above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(ActivityInsetsListener(this, 6))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        }
        // On API 29 and later the system contrast scrim is turned off, so the bars show the chosen
        // colours unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the listeners and dashboard code
        // below read it.
        activityReportBinding = ActivityReportBinding.inflate(layoutInflater)
        binding = activityReportBinding
        setContentView(activityReportBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(activityReportBinding.mainLayout, MultiCallback(22))
        preferences = AppPreferences(this);
        // Both preference fields point to the same instance.
        appPreferences = preferences
        val spinKitView = findViewById<SpinKitView>(R.id.spin_kit)

        val cal = Calendar.getInstance()
        // Every menu row shares one listener class; the rows differ only by the integer passed
        // with the activity.
        activityReportBinding.backLayout.setOnClickListener(ReportClickListener(this, 0))

        activityReportBinding.gstReportLayout.setOnClickListener(ReportClickListener(this, 1))

        activityReportBinding.todayReportLayout.setOnClickListener(ReportClickListener(this, 2))

        activityReportBinding.todaySalesLayout.setOnClickListener(ReportClickListener(this, 3))

        activityReportBinding.itemReportLayout.setOnClickListener(ReportClickListener(this, 4))

        activityReportBinding.stockReportLayout.setOnClickListener(ReportClickListener(this, 5))

        activityReportBinding.weekReportLayout.setOnClickListener(ReportClickListener(this, 6))



        // Use the cached dashboard file if present, otherwise fetch it
        try {
            val file: File
            val path: File?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and later the cache lives under Android/media, and below that under
                // Android/data; the file name is the same in both cases.
                path = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/")
                file = File(path, "get_today_sales.json")
            } else {
                path = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/")
                file = File(path, "get_today_sales.json")
            }
            // A missing file, or a directory at that path, falls through to a network fetch.
            if (file.exists() && file.isFile) {
                // Reads the whole file into memory and decodes it as UTF-8 before Gson maps it
                // onto DashboardOutput.
                val jsonString: String = file.readBytes().toString(Charsets.UTF_8)
                val data: DashboardOutput =
                    Gson().fromJson(jsonString, DashboardOutput::class.java) as DashboardOutput
                showDashboard(data)
            } else {
                loadDashboard()
            }
        } catch (e: Exception) {
            // Any failure falls back to fetching: storage access, malformed JSON, an empty file
            // (Gson returns null, which the non-null cast rejects), or an error inside
            // showDashboard.
            loadDashboard()
        }

        // Runs whichever branch supplied the dashboard.
        refreshTask.run()

        activityReportBinding.refreshImage.setOnClickListener(ReportClickListener(this, 9))

        // Employee Based Report
        if(DialogHelper.hasPrefValue(preferences,"employee_based_report_status", "1")) {
            activityReportBinding.employeeReportLayout.visibility = View.VISIBLE
        } else {
            activityReportBinding.employeeReportLayout.visibility = View.GONE
        }

        activityReportBinding.employeeReportLayout.setOnClickListener(ReportClickListener(this, 10))

        activityReportBinding.totalReportImage.setOnClickListener(ReportClickListener(this, 11))

        activityReportBinding.summaryReportImage.setOnClickListener(ReportClickListener(this, 12))

        activityReportBinding.paymentReportLayout.setOnClickListener(ReportClickListener(this, 13))

        activityReportBinding.salesReportLayout.setOnClickListener(ReportClickListener(this, 14))

        activityReportBinding.customerReportLayout.setOnClickListener(ReportClickListener(this, 15))

        activityReportBinding.categoryReportLayout.setOnClickListener(ReportClickListener(this, 16))


    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(refreshTask)
    }

    /**
     * Hides the keyboard, then sends the password and the stored user type to checkReportPassword
     * under the stored token; ReportCallback with 0 handles the reply asynchronously. Exceptions
     * while building or enqueueing are only printed, so the user sees nothing in that case.
     */
    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val inputModel = InputField()
            inputModel.password = password
            inputModel.status = preferences!!.getStr("USERTYPE")

            val apiService = ApiUtils.getAPIService(this)
            // If getStr returns null, toString() sends the text "null" as the token rather than
            // failing.
            val call = apiService.checkReportPassword(preferences!!.getStr("USERTOKEN").toString(), inputModel)
                call!!.enqueue(ReportCallback(this, 0))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun hideLoading() {
        activityReportBinding.loadingLayout.visibility = View.GONE
    }

    /**
     * Shows the loading overlay, then starts the asynchronous getDashboard call; the overlay stays
     * until something calls hideLoading. Unlike verifyPassword, this method catches no exceptions.
     */
    fun loadDashboard() {
        activityReportBinding.loadingLayout.visibility = View.VISIBLE
        val model = Input()
        model.status = preferences!!.getStr("USERTYPE")

        val apiService = ApiUtils.getAPIService(this)
        apiService.getDashboard(preferences!!.getStr("USERTOKEN").toString(), model)
            .enqueue(ReportDashboardCallback(this, 1))
    }


    /**
     * Each counter shows its field as received when it is non-null and non-empty, else "0"; for
     * example, week_orders_count "12" shows "12" and "" shows "0". hideLoading runs first, so a
     * null dataList clears the overlay and leaves every counter as it was.
     */
    fun showDashboard(data: DashboardOutput) {
        hideLoading()
        if (data.dataList != null) {

            data.dataList?.let { detail ->

                // Show Today Report
                if (detail.today_orders_count != null && detail.today_orders_count != "") {
                    // Prefixing "" turns the value into its string form for the text view.
                    activityReportBinding.todayOrdersCount.text = "" + detail.today_orders_count
                } else {
                    activityReportBinding.todayOrdersCount.text = "0"
                }
                // Show Yesterday Report
                if (detail.yesterday_orders_count != null && detail.yesterday_orders_count != "") {
                    activityReportBinding.yesterdayOrdersCount.text = "" + detail.yesterday_orders_count
                } else {
                    activityReportBinding.yesterdayOrdersCount.text = "0"
                }
                // Show This Week Report
                if (detail.week_orders_count != null && detail.week_orders_count != "") {
                    activityReportBinding.weekOrdersCount.text = "" + detail.week_orders_count
                } else {
                    activityReportBinding.weekOrdersCount.text = "0"
                }
                // Show This Month Report
                if (detail.month_orders_count != null && detail.month_orders_count != "") {
                    activityReportBinding.monthOrdersCount.text = "" + detail.month_orders_count
                } else {
                    activityReportBinding.monthOrdersCount.text = "0"
                }

                hideLoading()
            }
        } else {
            hideLoading()
        }
    }

}
