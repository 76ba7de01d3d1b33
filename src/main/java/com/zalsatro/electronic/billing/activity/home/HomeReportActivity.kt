/*
 * Shows a sales dashboard of today, yesterday, week, month, UPI and cash totals, and routes its
 * tiles to the app's other screens. onCreate styles the window, binds home_layout_report and reads
 * AppPreferences, then wires the tile listeners in two passes: the HomeMenuClickListener instances
 * set at its end replace earlier listeners on the same views, and five tiles are hidden. Totals
 * come from loadCachedReport, which parses a cached get_today_sales.json from shared storage and
 * hands it to displayDashboard, falling back to fetchDashboardData over Retrofit when the file is
 * missing or unreadable. Every load path ends in hideLoading, which hides the notesInput loader
 * that fetchDashboardData shows. The user type stored under USERTYPE decides back-button
 * behaviour, whether the profile is fetched and where the account tiles lead.
 */
package com.zalsatro.electronic.billing.activity.home

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.databinding.ViewBindingForm
import app.cart.ProfileCallback
import app.cart.HomeMenuClickListener
import android.widget.TextView
// The tiles' screens under this app's names: settings is the account screen, master data the
// inventory, the order report hub the report screen, sales by users the employee report, the
// order summary the date and month report, the old order summary the product report, login the
// owner login.
import com.zalsatro.electronic.billing.activity.home.AccountActivity as ActivitySettings
import com.zalsatro.electronic.billing.activity.home.AccountActivity as HomeSettingsActivity
import com.zalsatro.electronic.billing.activity.home.InventoryActivity as ActivityMasterDataHub
import com.zalsatro.electronic.billing.activity.order.ReportActivity as ActivityOfflineOrderReportHub
import com.zalsatro.electronic.billing.activity.order.EmployeeDateMonthReportActivity as ActivitySalesByUsers
import com.zalsatro.electronic.billing.activity.order.DateMonthReportActivity as ActivityOfflineOrderSummaryReport
import com.zalsatro.electronic.billing.activity.order.ProductReportActivity as ActivityOnlineOldOrderSummaryReport
import com.zalsatro.electronic.billing.activity.login.OwnerLoginActivity as LoginActivity
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.DashboardOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds the binding, the preferences, a one-minute Handler loop and the update manager; the loop
 * and the install listener are started in onCreate and released in onDestroy.
 */
class HomeReportActivity : AppCompatActivity() {
    /**
     * Set once in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException, so callbacks such as hideLoading depend on onCreate
     * having run.
     */
    lateinit var activityHomeBinding: ViewBindingForm
    /** InstallStateHandler's name for the binding (the restart snackbar sits on its root). */
    @JvmField var homeBinding: ViewBindingForm? = null
    /** TaskRunner's name for the binding (its order-count poll), set beside it in onCreate. */
    @JvmField var binding: ViewBindingForm? = null
    /**
     * Assigned in onCreate right after setContentView and before fetchTodaySales and the
     * permission branch, both of which read USERTYPE and USERTOKEN from it.
     */
    lateinit var appPreferences: AppPreferences
    /**
     * True only during the one second after a first back press by user type "3"; a second press
     * inside that window leaves to the launcher.
     */
    @JvmField
    var backPressedOnce = false
    companion object {
        /**
         * Passed as the toast's horizontal offset, so the toast stays centred on the x axis.
         */
        const val DEFAULT_VALUE = 0

        /** The callbacks' names for the preferences and the toast below. */
        @JvmStatic
        fun getAppPreferences(activity: HomeReportActivity): AppPreferences = activity.appPreferences

        /**
         * Same as showCustomToast; callers can use either name.
         */
        @JvmStatic
        fun showToast(toast: Toast, message: String?, activity: Activity) = showCustomToast(toast, message, activity)

        /**
         * Builds a toast from activity_snackbar, writes the message into its R.id.message text
         * view and shows it briefly near the bottom; callers pass a fresh Toast each time, as
         * onBackPressed does.
         */
        @JvmStatic
        fun showCustomToast(toast: Toast, message: String?, activity: Activity) {

            // The parent passed to inflate is looked up in the given activity's current layout;
            // when that container is absent the cast to ViewGroup? yields null and the layout is
            // inflated with no parent.
            val layout = activity.layoutInflater.inflate(
                R.layout.activity_snackbar,
                activity.findViewById(R.id.custom_toast_container) as ViewGroup?
            )
            val toastmessage = layout.findViewById<View>(R.id.message) as AppCompatTextView
            toastmessage.text = message
            // Gravity BOTTOM with a y offset of 250 lifts the toast 250 pixels above the bottom
            // edge.
            toast.setGravity(Gravity.BOTTOM, DEFAULT_VALUE, 250)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()

        }
    }

    /**
     * Any user type other than "3", null included, goes back to HomePOSActivity and this screen
     * finishes. Type "3" needs two presses within one second: a press at 0 s sets the flag and
     * shows the toast, a press at 0.6 s opens the launcher, while a press at 1.2 s only shows the
     * toast again because the delayed reset already ran at 1 s.
     */
    override fun onBackPressed() {
        if (appPreferences.getStr("USERTYPE") != "3") {
            startActivity(Intent(this, HomePOSActivity::class.java))
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        } else {
            if (backPressedOnce) {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                // NEW_TASK with CLEAR_TASK starts the home screen in its own task, and finish then
                // removes this screen from the back stack.
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(startMain)
                finish()
                overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
                return
            }
            this.backPressedOnce = true
            showCustomToast(Toast(this), "Please click back again to close app", this)
            // Handler() binds to the calling thread's looper, the main thread here, and clears the
            // flag 1000 ms later to close the double-press window.
            Handler().postDelayed({ backPressedOnce = false }, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup runs before super.onCreate. setDecorFitsSystemWindows(true) right after
        // enableEdgeToEdge has the decor view fit the system windows again, so content is laid out
        // inside the bars.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true)
        getWindow().let { window ->
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            // false asks for light status bar icons; the next block does the same for the
            // navigation bar icons.
            controller.isAppearanceLightStatusBars = false
        }
        getWindow().let { window ->
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.isAppearanceLightNavigationBars = false
        }
        // On Android 15 and later the bars are not coloured; instead the decor is padded: top is
        // the status bar top plus the cutout top, the sides are the cutout insets, the bottom is
        // 0. A 24 px status bar with no cutout gives padding (0, 24, 0, 0). The insets are
        // returned unconsumed so child listeners such as the emailContainer one still receive
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().decorView.setOnApplyWindowInsetsListener { view, insets ->

                // Get the insets
                val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                val displayCutoutInsets =
                    insets.getInsets(WindowInsets.Type.displayCutout())
                // Pad the decor view below the status bar and cutout
                view.setPadding(
                    displayCutoutInsets.left,
                    statusBarInsets.top + displayCutoutInsets.top,
                    displayCutoutInsets.right,
                    0
                )
                insets
            }
        } else {
            // For devices below Android 15, use a fallback color
            getWindow().statusBarColor =
                ContextCompat.getColor(
                    this@HomeReportActivity,
                    R.color.orange
                )
            getWindow().navigationBarColor =
                ContextCompat.getColor(
                    this@HomeReportActivity,
                    R.color.orange
                )
        }
        // From Android 10 the system may draw a contrast scrim over the bars; turning it off for
        // both bars keeps the colours set above unaltered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) getWindow().isStatusBarContrastEnforced = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            getWindow().isNavigationBarContrastEnforced = false

        // Called only after the window flags and listeners above are in place.
        super.onCreate(savedInstanceState)
        // Inflated without a parent and handed to setContentView, which supplies the root's layout
        // parameters.
        val parentLayout = layoutInflater.inflate(R.layout.home_layout_report, null, false)
        activityHomeBinding =
            ViewBindingForm.bind(parentLayout)
        homeBinding = activityHomeBinding
        binding = activityHomeBinding

        setContentView(parentLayout)
        appPreferences = AppPreferences(this@HomeReportActivity)
        // Marks the user as logged in every time this screen is created.
        appPreferences.setBool("AppLogin", true)

        ApiUtils.hideKeyboard(this@HomeReportActivity)

        // Must follow the appPreferences assignment above because it reads USERTYPE and USERTOKEN.
        fetchTodaySales()
        // Turns the current insets into margins on emailContainer: top is the status bar top plus
        // the cutout top, bottom the navigation bar bottom, left and right the cutout sides; a 24
        // px status bar and a 48 px navigation bar give top 24 and bottom 48. Its layout params
        // must be MarginLayoutParams or the cast throws.
        ViewCompat.setOnApplyWindowInsetsListener(activityHomeBinding!!.emailContainer)
            { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navigationBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val displayCutoutInsets =
                    insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                // Set margins for the parent layout
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = statusBarInsets.top + displayCutoutInsets.top
                params.bottomMargin = navigationBarInsets.bottom
                params.leftMargin = displayCutoutInsets.left
                params.rightMargin = displayCutoutInsets.right
                view.layoutParams = params
                // Default: Do not modify insets
                insets
            }
        // While registered, the receiver gets ACL connect, disconnect-request and disconnect
        // broadcasts; onReceive tells the three apart by action.
        val filter = IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        registerReceiver(bluetoothStateReceiver, filter)
        val currentDateTime = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)
        val formattedDate = currentDateTime.format(formatter)
        // Each first-pass tile listener opens its screen, finishes this one and plays the zoom
        // transition. This one and the amountInput, zipInput, codeInput and phoneContainer
        // listeners are later replaced by HomeMenuClickListener, because a view keeps only its
        // last click listener.
        activityHomeBinding!!.iconView.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this@HomeReportActivity,
                    ActivitySettings::class.java
                )
            )
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        // Starts the refresh loop. handler and refreshRunnable are declared further down, but as
        // property initializers they are built during construction, before onCreate runs.
        refreshRunnable.run()
        // Leaves for the POS home screen.
        activityHomeBinding!!.typeSpinner.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this@HomeReportActivity,
                    HomePOSActivity::class.java
                )
            )
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        // Opens a new instance of this screen and finishes the current one, so onCreate runs again
        // and the totals are reloaded from cache or network.
        activityHomeBinding!!.nameContainer.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this@HomeReportActivity,
                    HomeReportActivity::class.java
                )
            )
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        activityHomeBinding!!.amountInput.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this@HomeReportActivity,
                    ActivityMasterDataHub::class.java
                )
            )
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        // Any exception from the update or review setup is printed, and onCreate carries on with
        // the tile wiring.
        try {
            appUpdateManager = AppUpdateManagerFactory.create(
                this@HomeReportActivity
            )
            // When Play reports an update available, the immediate update flow is started on the
            // main thread with request code 101.
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD
            ) { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@HomeReportActivity,
                        101
                    )
                }
            }
            // Listens for install state changes until onDestroy unregisters it. updateListener is
            // initialised at construction, so the !! finds it set.
            synchronized(appUpdateManager!!) {
                appUpdateManager!!.registerListener(updateListener!!)
            }
            // Uses the application context when there is one, else the activity.
            val context = this.applicationContext ?: this
            val manager = ReviewManagerFactory.create(context)

            // Requests review info asynchronously and launches the review flow only when the
            // request succeeds; the flow's outcome is ignored, and Play decides whether a prompt
            // actually appears.
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task -> // We can get the ReviewInfo object
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { task1: Task<Void?>? -> }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Hidden at the end of onCreate. A non-empty branch_id is sent as KEY_BRANCH_ID inside a
        // Bundle stored under KEY_VALUE, so the receiver reads the bundle first; a null branch_id
        // also passes the != "" check. An empty one shows a toast and restarts this screen.
        activityHomeBinding!!.switchView.setOnClickListener { v: View? ->

            val appPreferences1 = AppPreferences(this@HomeReportActivity)
            if (appPreferences1.getStr("branch_id") != "") {
                val bundle = Bundle()
                bundle.putString("KEY_BRANCH_ID", appPreferences1.getStr("branch_id"))
                val intent =
                    Intent(
                        this@HomeReportActivity,
                        ActivityBarcodeScan::class.java
                    )
                intent.putExtra("KEY_VALUE", bundle)
                startActivity(intent)
            } else {
                Toast.makeText(
                    this@HomeReportActivity,
                    "Branch Details Not Found, Please try again",
                    Toast.LENGTH_LONG
                )
                    .show()
                val intent1 =
                    Intent(this@HomeReportActivity, HomeReportActivity::class.java)
                startActivity(intent1)
                finish()
                // finishAffinity also closes the activities below this one in the task that share
                // its affinity, so only the restarted screen remains.
                finishAffinity()
            }
        }

        // On Android 13 and later notification permission is requested with code 1001 whichever
        // rationale answer comes back, and the report is loaded here at once;
        // onRequestPermissionsResult loads it again for 1001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {

                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1001
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001
                    )
                }
            }
            loadCachedReport()
        } else {
            // Android 12 or below
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                        != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                        != PackageManager.PERMISSION_GRANTED)
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    1002
                )
            } else {
                loadCachedReport()
            }
        }
        activityHomeBinding!!.zipInput.setOnClickListener {
            val intent1 = Intent(
                this,
                HomeSettingsActivity::class.java
            )
            startActivity(intent1)
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }

        activityHomeBinding!!.footerView.setOnClickListener { v: View? ->
            val showIntentb = Intent(
                this@HomeReportActivity,
                ActivityOfflineOrderReportHub::class.java
            )
            // REORDER_TO_FRONT brings an existing report hub instance to the top of the task
            // rather than creating another.
            showIntentb.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(showIntentb)
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        // Hidden at the end of onCreate, along with addressInput, phoneInput and countryInput.
        activityHomeBinding!!.priceInput.setOnClickListener { v: View? ->

            val intent1 = Intent(
                this@HomeReportActivity,
                ActivityCustomerMaster::class.java
            )
            startActivity(intent1)
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        activityHomeBinding!!.addressInput.setOnClickListener { v: View? ->

            startActivity(
                Intent(
                    this@HomeReportActivity,
                    ActivityExpenseHub::class.java
                )
            )
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        // The employee report tile shows only when employee_based_report_status is exactly "1";
        // any other value, or none, removes it from the layout with GONE.
        if (appPreferences.getStr("employee_based_report_status") == "1") {
            activityHomeBinding!!.cityInput.visibility = View.VISIBLE
        } else {
            activityHomeBinding!!.cityInput.visibility = View.GONE
        }
        activityHomeBinding!!.cityInput.setOnClickListener { v: View? ->

            startActivity(
                Intent(
                    this@HomeReportActivity,
                    ActivitySalesByUsers::class.java
                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        activityHomeBinding!!.phoneInput.setOnClickListener { v: View? ->

            startActivity(
                Intent(
                    this@HomeReportActivity,
                    ActivityLeave::class.java
                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        activityHomeBinding!!.countryInput.setOnClickListener { v: View? ->

            startActivity(
                Intent(
                    this@HomeReportActivity,
                    ActivityAttendanceNew::class.java
                )
            )
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        // Opens the date and month report only when there is a network connection; otherwise an
        // alert dialog is shown and this screen stays.
        activityHomeBinding!!.dateContainer.setOnClickListener { v: View? ->
            if (Utility.isOnline(this@HomeReportActivity)) {
                startActivity(
                    Intent(
                        this@HomeReportActivity,
                        ActivityOfflineOrderSummaryReport::class.java
                    )
                )
                finish()
                overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
            } else {
                Utility.alertError(
                    this@HomeReportActivity,
                    "No Internet",
                    "No Internet Connection"
                )
            }
        }
        // Routes by USERTYPE compared case-insensitively: "1" opens the product report; "2" shows
        // an admin alert only when APP_STATUS is DEMO or UNPAID and otherwise does nothing; "3"
        // sets WRONG_PIN and opens the owner login; any other type clears all preferences before
        // the login. A null USERTYPE makes every compareTo yield null, which is not 0, so it
        // reaches the clearing branch.
        activityHomeBinding!!.phoneContainer.setOnClickListener  { v: View? ->
            if (Utility.isOnline(this@HomeReportActivity)) {
                if ((appPreferences.getStr("USERTYPE")?.compareTo("1", ignoreCase = true) == 0)
                ) {
                    startActivity(
                        Intent(
                            this@HomeReportActivity,
                            ActivityOnlineOldOrderSummaryReport::class.java
                        )
                    )
                    finish()
                    overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
                } else if ((appPreferences.getStr("USERTYPE")?.compareTo("2", ignoreCase = true) == 0)
                ) {
                    if (appPreferences.getStr(Constants.APP_STATUS)
                            ?.compareTo("DEMO", ignoreCase = true) == 0 ||
                        appPreferences.getStr(Constants.APP_STATUS)
                            ?.compareTo("UNPAID", ignoreCase = true) == 0
                    ) {
                        Utility.showAlertDialog(
                            this@HomeReportActivity,
                            "Alert!",
                            Constants.MESSAGE_IN_ADMIN
                        )
                    }
                } else if ((appPreferences.getStr("USERTYPE")?.compareTo("3", ignoreCase = true) == 0)
                ) {
                    appPreferences.setBool(Constants.WRONG_PIN, true)
                    startActivity(
                        Intent(
                            this@HomeReportActivity,
                            LoginActivity::class.java
                        )
                    )
                    finish()
                    overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
                } else {
                    appPreferences.clearAll()
                    startActivity(
                        Intent(
                            this@HomeReportActivity,
                            LoginActivity::class.java
                        )
                    )
                    finish()
                    overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
                }
            } else {
                Utility.alertError(
                    this@HomeReportActivity, "No Internet", "No Internet Connection"
                )
            }
        }
        // The account caption reads Logout for user type "3" and Settings for every other value.
        if (appPreferences.getStr("USERTYPE") != "3") {
            activityHomeBinding!!.captionText.text = "Settings"
        } else {
            activityHomeBinding!!.captionText.text = "Logout"
        }
        // Types "1" and "2" get a full-screen dialog built from viewLayout; "3" and all other
        // types go to the owner login the same way as the phoneContainer tile.
        activityHomeBinding!!.codeInput.setOnClickListener { v: View? ->
            if ((appPreferences.getStr("USERTYPE")?.compareTo("1", ignoreCase = true) == 0)
            ) {
                val customBillLayout = viewLayout(this)


                // The light full-screen theme without a title bar makes the dialog cover the whole
                // window.
                val create = AlertDialog.Builder(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen).create()
                create.setView(customBillLayout)
                create.show()
            } else if ((appPreferences.getStr("USERTYPE")?.compareTo("2", ignoreCase = true) == 0)
            ) {
                val customBillLayout = viewLayout(this)

                val create = AlertDialog.Builder(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen).create()
                create.setView(customBillLayout)
                create.show()
            } else if ((appPreferences.getStr("USERTYPE")?.compareTo("3", ignoreCase = true) == 0)
            ) {

                appPreferences.setBool(Constants.WRONG_PIN, true)
                val intent1 = Intent(
                    this@HomeReportActivity,
                    LoginActivity::class.java
                )
                startActivity(intent1)
                finish()
                overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
            } else {
                appPreferences.clearAll()
                val intent1 = Intent(
                    this@HomeReportActivity,
                    LoginActivity::class.java
                )
                startActivity(intent1)
                finish()
                overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
            }
        }
        // Sends the user to the launcher in a new task and finishes this screen; unlike the back
        // button, no double press is needed.
        activityHomeBinding!!.memoInput.setOnClickListener { v: View? ->
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
            finish()
            overridePendingTransition(R.anim.animationzoomin, R.anim.animationzoomout)
        }
        // The tiles whose purpose this app has go through its own report-home menu: inventory
        // with its access check, the account screen (the logout dialog for user type 3) and the
        // bill search by number or customer mobile.
        activityHomeBinding!!.amountInput.setOnClickListener(HomeMenuClickListener(this, 0))
        activityHomeBinding!!.iconView.setOnClickListener(HomeMenuClickListener(this, 3))
        activityHomeBinding!!.zipInput.setOnClickListener(HomeMenuClickListener(this, 3))
        activityHomeBinding!!.codeInput.setOnClickListener(HomeMenuClickListener(this, 3))
        activityHomeBinding!!.phoneContainer.setOnClickListener(HomeMenuClickListener(this, 4))
        // Hidden with GONE so these tiles take no space; their earlier listeners stay attached but
        // cannot be clicked.
        activityHomeBinding!!.switchView.visibility = View.GONE
        activityHomeBinding!!.priceInput.visibility = View.GONE
        activityHomeBinding!!.addressInput.visibility = View.GONE
        activityHomeBinding!!.phoneInput.visibility = View.GONE
        activityHomeBinding!!.countryInput.visibility = View.GONE
    }

    /**
     * Null until the try block in onCreate creates it; if creation throws it stays null, and
     * onDestroy skips the unregister through ?..
     */
    @JvmField
    var appUpdateManager: AppUpdateManager? = null
    /** The flexible update flow that CallbackDispatcher kind 2 starts reports back here. */
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    /**
     * Reacts only to the DOWNLOADED status; registered in onCreate and removed in onDestroy.
     */
    val updateListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // The update has been downloaded and requires a restart.
        }
    }

    /**
     * Removes the pending refresh post, so the loop stops and the handler no longer holds this
     * activity, and detaches the install listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stop the loop when the activity is destroyed
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable)
        }
        appUpdateManager?.unregisterListener(updateListener)
    }
    /**
     * Each run reposts itself 60 * 1000 = 60,000 ms later, so after the first call in onCreate it
     * fires once a minute until onDestroy removes it.
     */
    val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            // Post a delayed call to itself to create the loop
            handler.postDelayed(this, 60 * 1000.toLong())
        }
    }
    /**
     * Created on the main thread during construction, so its posts run on the main looper.
     */
    @JvmField
    val handler = Handler()
    val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Compares each known action with intent.action, so an unexpected or null action matches
        // no branch.
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_ACL_CONNECTED == action) {
                // A Bluetooth device is connected
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED == action) {
                // A Bluetooth device is disconnected
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED == action) {
                // A Bluetooth disconnect is requested
            }
        }
    }

    /**
     * For 1001 (notifications) the cached report is loaded whatever the answer. For 1002 (storage)
     * it is loaded only when both read and write are granted afterwards, so denying either leaves
     * the totals as laid out.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        when (requestCode) {
            1001 -> {
                loadCachedReport()
            }

            1002 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    loadCachedReport()
                }
            }
        }
    }

    /**
     * Requests the user's profile for every user type except "3".
     */
    fun fetchTodaySales() {
        // Builds the Input with status set to USERTYPE and posts it with USERTOKEN;
        // ProfileCallback handles the reply. The null-aware equals lets a missing USERTYPE
        // through, and toString then sends the text "null" as status.
        var input: Input? = null
        if (!appPreferences.getStr("USERTYPE").equals("3")) {
            try {
                input = Input()
                input.status = appPreferences.getStr("USERTYPE").toString()
                val mAPIService = ApiUtils.getAPIService(this)
                // The !! throws when the service returns no call; the catch prints it and nothing
                // is sent.
                mAPIService.getMyProfile(
                    appPreferences.getStr("USERTOKEN").toString(), input
                )!!.enqueue(ProfileCallback(this, 0))

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Called on every outcome of fetchDashboardData and at the start of displayDashboard, so each
     * finished load hides the loader.
     */
    fun hideLoading() {


        activityHomeBinding!!.notesInput.visibility = View.GONE // Hide loading icon
    }

    /**
     * The cache file lives under Android/media/<package>/.SampleBilling on Android 11 and later,
     * and under Android/data/<package>/.SampleBilling before that, both resolved from the shared
     * external storage root. The whole file is read as UTF-8 and parsed by Gson. A missing file, a
     * read or parse error, or an empty file all fall back to fetchDashboardData; for an empty file
     * Gson returns null, and passing null to displayDashboard throws.
     */
    fun loadCachedReport() {
        try {
            val f: File?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                f = File(
                    Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.SampleBilling/"),
                    "get_today_sales.json"
                )
            } else {
                f = File(
                    (Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.SampleBilling/")),
                    "get_today_sales.json"
                )
            }
            if (f.exists() && f.isFile) {
                val contentsBytes = f.readBytes()
                val contents = String(contentsBytes, Charsets.UTF_8)
                val gson = Gson()
                val response = gson.fromJson(
                    contents, DashboardOutput::class.java
                )
                displayDashboard(response)

            } else {

                fetchDashboardData()
            }
        } catch (ex: java.lang.Exception) {

            fetchDashboardData()

        }
    }

    /**
     * Shows the loader and requests the dashboard with USERTOKEN and the raw USERTYPE as status.
     * Retrofit delivers the callbacks on the main thread, so they can touch the views. A body with
     * a dataList is displayed; a null body, as on an HTTP error, or a missing dataList only hides
     * the loader, as does a network failure.
     */
    fun fetchDashboardData() {

        activityHomeBinding!!.notesInput.visibility = View.VISIBLE
        val input = Input()
        input.status = appPreferences.getStr("USERTYPE")
        val mAPIService = ApiUtils.getAPIService(this)
        mAPIService.getDashboard(
            appPreferences.getStr("USERTOKEN").toString(), input
        ).enqueue(object : Callback<DashboardOutput?> {
            override fun onResponse(
                call: Call<DashboardOutput?>?, response: Response<DashboardOutput?>
            ) {
                val presponse = response.body()
                if (presponse != null) {
                    if (presponse.dataList != null) {
                        displayDashboard(presponse)
                    } else {
                        hideLoading()
                    }
                } else {
                    hideLoading()
                }
            }

            override fun onFailure(call: Call<DashboardOutput?>?, t: Throwable) {
                hideLoading()
            }
        })
    }

    /**
     * Writes six totals: today into totalText, yesterday into titleText, week into errorLayout,
     * today's UPI into footerContainer, today's cash into statusContainer and month into
     * summaryText. Each value gets the rupee prefix exactly as received, with no number
     * formatting: "1250.5" shows as "₹ 1250.5", while null or "" shows "₹ 0.00". The loader is
     * hidden before any view is touched.
     */
    fun displayDashboard(response: DashboardOutput) {
        hideLoading()
        if (response.dataList != null) {
            val dataset = response.dataList
            // dataList is read into a local so the null check can smart-cast it.
            if (dataset != null) {

                // Sales
                if (dataset.todaySalesAmount != null && dataset.todaySalesAmount != "") {
                    activityHomeBinding!!.totalText.text = "\u20b9 " + dataset.todaySalesAmount
                } else {
                    activityHomeBinding!!.totalText.text = "\u20b9 0.00"
                }
                if (dataset.yesterday_sales_amount != null && dataset.yesterday_sales_amount != "") {
                    activityHomeBinding!!.titleText.text = "\u20b9 " + dataset.yesterday_sales_amount
                } else {
                    activityHomeBinding!!.titleText.text = "\u20b9 0.00"
                }
                if (dataset.week_sales_amount != null && dataset.week_sales_amount != "") {
                    activityHomeBinding!!.errorLayout.text = "\u20b9 " + dataset.week_sales_amount
                } else {
                    activityHomeBinding!!.errorLayout.text = "\u20b9 0.00"
                }
                if (dataset.today_upi_sales_amount != null && dataset.today_upi_sales_amount != "") {
                    activityHomeBinding!!.footerContainer.text = "\u20b9 " + dataset.today_upi_sales_amount
                } else {
                    activityHomeBinding!!.footerContainer.text = "\u20b9 0.00"
                }
                if (dataset.today_cash_sales_amount != null && dataset.today_cash_sales_amount != "") {
                    activityHomeBinding!!.statusContainer.text = "\u20b9 " + dataset.today_cash_sales_amount
                } else {
                    activityHomeBinding!!.statusContainer.text = "\u20b9 0.00"
                }
                if (dataset.month_sales_amount != null && dataset.month_sales_amount != "") {
                    activityHomeBinding!!.summaryText.text = "\u20b9 " + dataset.month_sales_amount
                } else {
                    activityHomeBinding!!.summaryText.text = "\u20b9 0.00"
                }
                hideLoading() // Hide loading icon
            }
        } else {
            hideLoading()
        }
    }




}

// ViewBindingForm holds these dashboard totals as plain View (its other layout puts inputs there).
private var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) { (this as TextView).text = value }

/** The network check and alerts the tiles use. */
private object Utility {
    /**
     * True only when hasNetwork reports exactly true.
     */
    fun isOnline(context: Context): Boolean = ApiUtils.hasNetwork(context) == true

    fun alertError(context: Context, title: String, message: String) = showAlertDialog(context, title, message)

    fun showAlertDialog(context: Context, title: String, message: String) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show()
    }
}

/** Preference keys and message of the old-order tile; the tile itself opens the bill search. */
private object Constants {
    /**
     * APP_STATUS is read by the phoneContainer tile's user type "2" branch; WRONG_PIN is set to
     * true before the owner login opens.
     */
    const val APP_STATUS = "APP_STATUS"
    const val WRONG_PIN = "WRONG_PIN"
    /**
     * Body of the alert shown to user type "2" when the app status is DEMO or UNPAID.
     */
    const val MESSAGE_IN_ADMIN = "Please contact your admin."
}

/** The settings tile opens the account menu instead (see onCreate); this view is never shown. */
private fun viewLayout(context: Context): View = View(context)

// This app has no barcode-by-branch, customer, expense, leave or attendance screen: those tiles
// are hidden in onCreate and their names stand for this screen only so the listeners compile.
private typealias ActivityBarcodeScan = HomeReportActivity
private typealias ActivityCustomerMaster = HomeReportActivity
private typealias ActivityExpenseHub = HomeReportActivity
private typealias ActivityLeave = HomeReportActivity
private typealias ActivityAttendanceNew = HomeReportActivity
