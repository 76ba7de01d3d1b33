/*
 * Runs a report screen. onCreate styles the system bars for the platform level and inflates the
 * tabbed list layout. It then stores the same binding and preferences under several field names so
 * helper classes can reach them, and gives each section a ProductReportClickListener with its own
 * kind number. verifyPassword and fetchReportByDate both read the stored user type and token and
 * enqueue a request whose reply goes to a callback holding this activity. Both therefore need
 * onCreate to have run first.
 */
package com.zalsatro.electronic.billing.activity.order

import app.task.TaskRunner
import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity
import helpers.DialogHelper
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import app.handler.MultiCallback
import app.task.DelayedAction
import app.notification.SearchQueryListener
import app.ui.login.ActivityInsetsListener
import monthreport.MonthReportCallback as OtpCallback
import androidx.core.view.ViewCompat
import app.report.callback.ProductReportClickListener
import app.databinding.TabbedListBinding
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.SoftwareKeyboardControllerCompat
import com.zalsatro.electronic.billing.activity.home.HomeReportActivity
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView

class ProductReportActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_STATE = 0
        // The callers' names for the same constant.
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
        const val REPORT_FLAG = 0

        /**
         * Forwards unchanged, so an error toast looks exactly like any other custom toast.
         */
        @JvmStatic
        fun showErrorToast(toast: Toast, message: String, activity: Activity) = showCustomToast(toast, message, activity)

        /**
         * The toast layout is inflated with the activity's container view as root, and the message
         * is written into its text view. The toast is placed at the bottom with a 250 pixel
         * vertical offset, then handed with a short duration to DialogHelper.setToastView. When
         * the container is found, the two-argument inflate attaches the layout to it and returns
         * the container, so the text lookup searches that container.
         */
        @JvmStatic
        fun showCustomToast(toast: Toast, message: String, activity: Activity) {
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(
                2131492925,
                activity.findViewById<ViewGroup?>(2131296524)
            )

            val toastTxt = layout.findViewById<AppCompatTextView>(2131297222)
            toastTxt.text = message // Dynamic message

            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.setToastView(
                toast,
                Toast.LENGTH_SHORT,
                layout
            )
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var activityReportBinding : TabbedListBinding
    // DelayedAction's name for the binding, set beside it in onCreate.
    @JvmField var reportBinding: TabbedListBinding? = null
    /** TaskRunner's name for the binding (its order-count poll), set beside it in onCreate. */
    @JvmField var binding: TabbedListBinding? = null

    /**
     * Null until onCreate. Both request methods dereference it with !!, so calling either one
     * earlier throws a NullPointerException.
     */
    @JvmField
    var preferences: AppPreferences? = null
    /** The bill search's name for the preferences (ReportTypeChangeListener). */
    @JvmField var appPreferences: AppPreferences? = null

    @JvmField
    var startDate: String? = null
    @JvmField
    var endDate: String? = null


    var progressView: SpinKitView? = null
    /**
     * Created at construction, before onCreate, with kind 16. onCreate runs it once and onDestroy
     * removes it from handler.
     */
    val hideProgressTask = TaskRunner(16, this)
    @JvmField
    val handler = Handler()

    /**
     * Back always opens HomeReportActivity and finishes this screen rather than popping the stack.
     * overridePendingTransition comes after startActivity and finish so that the transition
     * applies to this switch.
     */
    override fun onBackPressed() {
        val intent = Intent(
            this@ProductReportActivity,
            HomeReportActivity::class.java
        )
        startActivity(intent)
        finish()
        overridePendingTransition(
            2130771992,
            2130771995
        )

    }

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Runs after enableEdgeToEdge, so the decor view's fitting setting ends as true.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        val statusWindow = window
        val statusKeyboardController = SoftwareKeyboardControllerCompat(window.decorView)
        val insetsControllerCompat: WindowInsetsControllerCompat
        insetsControllerCompat = WindowInsetsControllerCompat(statusWindow, window.decorView)
        // Passing false keeps the status bar icons light rather than dark.
        insetsControllerCompat.setAppearanceLightStatusBars(false)

        val navigationWindow = window
        val navigationKeyboardController = SoftwareKeyboardControllerCompat(window.decorView)
        val insetsControllerCompat2: WindowInsetsControllerCompat
        insetsControllerCompat2 = WindowInsetsControllerCompat(navigationWindow, window.decorView)
        insetsControllerCompat2.setAppearanceLightNavigationBars(false)

        // From API 35 the window bar colours no longer take effect, so that branch installs an
        // insets listener instead. Older levels paint both bars with one colour resource.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(
                ActivityInsetsListener(
                    this,
                    5
                )
            )
        } else {
            window.statusBarColor = ContextCompat.getColor(this, 2131034198)
            window.navigationBarColor =
                ContextCompat.getColor(this, 2131034198)
        }

        // These properties exist from API 29; setting them false stops the system from adding its
        // own contrast scrim behind the bars.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // The window setup above happens before super.onCreate and before any content view is set.
        super.onCreate(savedInstanceState)

        activityReportBinding = TabbedListBinding.inflateReport(layoutInflater)
        reportBinding = activityReportBinding
        binding = activityReportBinding
        setContentView(activityReportBinding.root)
        preferences = AppPreferences(this)
        appPreferences = preferences
        // Looked up by ID rather than through the binding. fetchReportByDate needs this to be set
        // before it can show the spinner.
        progressView = findViewById(2131296734)


        ViewCompat.setOnApplyWindowInsetsListener(
            activityReportBinding.searchLayout,
            MultiCallback(21)
        )

        // The ten views each get a distinct kind from 0 to 9, all sharing this activity.
        activityReportBinding.rootLayout.setOnClickListener(ProductReportClickListener(this, 7))
        activityReportBinding.contentLayout.setOnClickListener(ProductReportClickListener(this, 8))
        activityReportBinding.emptyLayout.setOnClickListener(ProductReportClickListener(this, 9))
        activityReportBinding.footerLayout.setOnClickListener(ProductReportClickListener(this, 0))
        activityReportBinding.headerLayout.setOnClickListener(ProductReportClickListener(this, 1))
        activityReportBinding.bottomLayout.setOnClickListener(ProductReportClickListener(this, 2))
        activityReportBinding.badgeText.setOnClickListener(ProductReportClickListener(this, 3))
        activityReportBinding.listLayout.setOnClickListener(ProductReportClickListener(this, 4))
        // Runs 250 ms after onCreate. reportBinding is already assigned above, so DelayedAction
        // can read it.
        Handler().postDelayed(DelayedAction(18, this), 250)
        // Runs immediately on the main thread, not through handler.
        hideProgressTask.run()
        activityReportBinding.counterText.setOnClickListener(ProductReportClickListener(this, 5))
        activityReportBinding.cardView.setOnClickListener(ProductReportClickListener(this, 6))


    }

    /**
     * Removes any queued run of hideProgressTask from handler so it cannot run on the destroyed
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            if (hideProgressTask != null) {
                handler.removeCallbacks(hideProgressTask)
            }
        }
    }

    /** The PIN dialog's name for verifyPassword. */
    fun submitPassword(password: String) = verifyPassword(password)

    /**
     * Hides the keyboard, then sends the password and stored USERTYPE with USERTOKEN to
     * checkReportPassword. The reply goes to SearchQueryListener kind 3. Any exception thrown
     * while building or enqueuing the call is printed and swallowed.
     */
    fun verifyPassword(password: String) {
        ApiUtils.hideKeyboard(this)
        try {
            val userInputs = InputField()
            userInputs.password = password
            userInputs.status = preferences!!.getStr("USERTYPE")
            val apiService = ApiUtils.getAPIService(this)
            val call = apiService.checkReportPassword(preferences!!.getStr("USERTOKEN").toString(), userInputs)
            call!!.enqueue(
                SearchQueryListener(
                    3,
                    this
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The spinner is shown before the request, and the date is sent as given, without checks. The
     * reply goes to MonthReportCallback kind 4. With no try block here, any exception reaches the
     * caller.
     */
    fun fetchReportByDate(date: String) {
        progressView!!.visibility = View.VISIBLE
        val inputs = Input()
        inputs.status = preferences!!.getStr("USERTYPE")
        inputs.report_date = date
        val apiService = ApiUtils.getAPIService(this)
        apiService.getProductReport(preferences!!.getStr("USERTOKEN").toString(), inputs)
            .enqueue(
                OtpCallback(
                    4,
                    this
                )
            )
    }

}

// The binding's root view under the name this screen uses.
private val TabbedListBinding.root get() = rootLayout

// SearchQueryListener takes every reply type (a raw Callback in Java); kind 3 handles this PIN check.
@Suppress("UNCHECKED_CAST")
private fun <T> retrofit2.Call<T>.enqueue(callback: SearchQueryListener) = enqueue(callback as retrofit2.Callback<T>)
