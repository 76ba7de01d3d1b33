/*
 * Shows stock pages in a tabbed view pager, gives its layout views numbered click listeners, and
 * requests the user's profile when it starts. onCreate sets up the window before calling
 * super.onCreate. It then inflates the binding, keeps it and the preferences under two names each,
 * clears a storage folder and builds the pager. onResume clears the folder and rebuilds the pager
 * with a new adapter. onBackPressed and onCreate share the "stockStatus" preference, and network
 * replies go to InventoryApiCallback with code 1 for the profile and code 0 for the PIN check.
 */
package com.zalsatro.electronic.billing.activity.home

import app.task.TaskRunner
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.click.ActionClickListener
import app.cart.InventoryApiCallback
import app.cart.InventoryClickListener
import app.cart.PagerListener
import app.cart.StockPagerAdapter
import padding.InsetsPadding
import app.databinding.FormLayoutBinding
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsControllerCompat
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils.deleteFolder
import com.zalsatro.electronic.billing.json.ApiUtils.getAPIService
import com.zalsatro.electronic.billing.json.ApiUtils.hideKeyboard
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import app.api.BillingApi
import app.dialog.WindowInsetsApplier
import helpers.DialogHelper

class InventoryActivity : AppCompatActivity() {
    /**
     * Set in onCreate before setContentView, and setupViewPager reads it, so no pager setup may
     * run before onCreate has inflated it.
     */
    lateinit var activityInventoryBinding: FormLayoutBinding
    /** TaskRunner's name for the binding (its order-count poll), set beside it in onCreate. */
    @JvmField var binding: FormLayoutBinding? = null
    /**
     * Null until onCreate, and every use goes through !!, so onBackPressed or verifyPassword
     * called earlier would throw.
     */
    @JvmField
    var preferences: AppPreferences? = null
    /** The same preferences under the name the listeners use; set together with preferences. */
    lateinit var appPreferences: AppPreferences
    /**
     * onCreate reads it from the "tab_position" string extra, and a missing or non-numeric value
     * gives 0. setupViewPager scrolls to it, so it must be set before that call.
     */
    @JvmField
    var tabPosition = DEFAULT_TAB_POSITION

    /**
     * onDestroy removes refreshTask's pending callbacks from this handler.
     */
    @JvmField
    val handler = Handler()

    /**
     * Started by a direct run() call in onCreate, right after the first listeners are attached.
     */
    val refreshTask: TaskRunner = TaskRunner(10, this)

    /**
     * Marks the stock status "2" unless it is "1": "" becomes "2", "1" stays. It then opens
     * HomePOSActivity, finishes this one and plays a slide-right transition.
     */
    override fun onBackPressed() {
        if (!preferences!!.getStr("stockStatus").equals("1")) {
            preferences!!.setStr("stockStatus", "2")
        }
        startActivity(Intent(this, HomePOSActivity::class.java))
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and bar setup run before super.onCreate, so they are in place before any
        // content is attached.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val listener = WindowInsetsControllerCompat(
            window, window.decorView
        )
        listener.isAppearanceLightStatusBars = false
        listener.isAppearanceLightNavigationBars = false
        // On API 35 and up the decor view gets an insets applier. Below that, both system bars are
        // tinted colorPrimary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(
                    this@InventoryActivity,
                    15
                )
            )
        } else {
            window.statusBarColor = ContextCompat.getColor(this@InventoryActivity, R.color.colorPrimary)
            window.navigationBarColor = ContextCompat.getColor(
                this@InventoryActivity,
                R.color.colorPrimary
            )
        }
        // From API 29, turning off contrast enforcement keeps the system from drawing its own
        // scrim over the bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this@InventoryActivity.window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activityInventoryBinding = FormLayoutBinding.inflate(layoutInflater)
        // The same binding under TaskRunner's field name, so it must be set before
        // refreshTask.run().
        binding = activityInventoryBinding
        setContentView(activityInventoryBinding.root)
        hideKeyboard(this@InventoryActivity)
        ViewCompat.setOnApplyWindowInsetsListener(activityInventoryBinding.headerLayout, InsetsPadding(29))
        preferences = AppPreferences(this@InventoryActivity)
        appPreferences = preferences!!

        // The folder sits under Android/media on API 30 and up, and under Android/data below that.
        // It is cleared before the pager and its fragments are built.
        val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory("/Android/media/com.example.storeapp/.StoreData/").absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory("/Android/data/com.example.storeapp/.StoreData/").absolutePath
        }
        deleteFolder(filePath!!)
        // This one adapter is shared by the pager and the spinner's listener.
        val adapter = StockPagerAdapter(
            this@InventoryActivity,
            supportFragmentManager
        )
        // Each number selects which action InventoryClickListener runs for that view.
        activityInventoryBinding.hintText.setOnClickListener(InventoryClickListener(this@InventoryActivity, 7))
        refreshTask.run()
        activityInventoryBinding.actionIcon.setOnClickListener(InventoryClickListener(this@InventoryActivity, 8))
        activityInventoryBinding.rootLayout.setOnClickListener(InventoryClickListener(this@InventoryActivity, 9))

        activityInventoryBinding.bottomLayout.setOnClickListener(InventoryClickListener(this@InventoryActivity, 0))
        // For status "1" or "2" the folder is cleared again and the pager set up once with the
        // default tab. "2" is reset to "" so that this happens only once after a back press. The
        // pager is set up again below either way.
        if (preferences!!.getStr("stockStatus").equals("1")
            || preferences!!.getStr("stockStatus").equals("2")
        ) {
            if (preferences!!.getStr("stockStatus").equals("2")) {
                preferences!!.setStr("stockStatus", "")
            }

            val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.getExternalStoragePublicDirectory("/Android/media/com.example.storeapp/.StoreData/").absolutePath
            } else {
                Environment.getExternalStoragePublicDirectory("/Android/data/com.example.storeapp/.StoreData/").absolutePath
            }
            deleteFolder(path!!)
            hideKeyboard(this@InventoryActivity)
            setupViewPager(adapter)
        }

        activityInventoryBinding.spinner.setOnClickListener(
            ActionClickListener(
                3,
                this@InventoryActivity,
                adapter
            )
        )

        // An extra like "3" selects tab 3, while "abc" or no extra keeps 0.
        if (intent != null) {
            tabPosition = intent.getStringExtra("tab_position")?.toIntOrNull() ?: DEFAULT_TAB_POSITION
        }
        setupViewPager(adapter)
        // setOnPageChangeListener holds a single listener, so this one and the one set in
        // setupViewPager replace each other, and the last one set is active.
        activityInventoryBinding.inputEdit.setOnPageChangeListener(PagerListener(1, this@InventoryActivity))

        activityInventoryBinding.formLayout.setOnClickListener(InventoryClickListener(this@InventoryActivity, 1))
        activityInventoryBinding.progressLayout.setOnClickListener(InventoryClickListener(this@InventoryActivity, 2))
        activityInventoryBinding.buttonsLayout.setOnClickListener(InventoryClickListener(this@InventoryActivity, 3))
        activityInventoryBinding.overlayLayout.setOnClickListener(InventoryClickListener(this@InventoryActivity, 4))
        activityInventoryBinding.footerLayout.setOnClickListener(InventoryClickListener(this@InventoryActivity, 5))
        activityInventoryBinding.listLayout.setOnClickListener(InventoryClickListener(this@InventoryActivity, 6))
        // The request body carries USERTYPE as its status, and USERTOKEN goes as the first
        // argument. An exception while building or enqueuing the call is only printed.
        try {
            val date = Input()
            date.status = preferences!!.getStr("USERTYPE").toString()
            val apiInterface: BillingApi = getAPIService(this@InventoryActivity)
            val userCall =
                apiInterface.getMyProfile(preferences!!.getStr("USERTOKEN").toString(), date)
            userCall.enqueue(
                InventoryApiCallback(
                    this@InventoryActivity,
                    1
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Also passed as the offscreen page limit. ViewPager raises any value below 1 to 1.
         */
        const val DEFAULT_TAB_POSITION = 0

        @JvmStatic
        fun showCustomToast(toast: Toast, text: String?, activity: Activity) {
            val layout = activity.layoutInflater.inflate(
                R.layout.force_update,
                activity.findViewById<ViewGroup>(R.id.sub_hint)
            )
            val messageTextView: AppCompatTextView = layout.findViewById(R.id.txtWar)
            messageTextView.text = text
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, Toast.LENGTH_SHORT, layout)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops refreshTask callbacks queued on this handler from running once the activity is
        // gone.
        handler.removeCallbacks(refreshTask)
    }


    /**
     * onResume also runs right after the first onCreate. On every resume the folder is cleared and
     * the pager gets a new adapter, which the spinner's listener does not receive.
     */
    override fun onResume() {
        super.onResume()
        try {
            val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.getExternalStoragePublicDirectory("/Android/media/com.example.storeapp/.StoreData/").absolutePath
            } else {
                Environment.getExternalStoragePublicDirectory("/Android/data/com.example.storeapp/.StoreData/").absolutePath
            }
            deleteFolder(filePath!!)
            hideKeyboard(this@InventoryActivity)
            val adapter = StockPagerAdapter(
                this@InventoryActivity,
                supportFragmentManager
            )
            setupViewPager(adapter)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the PIN together with USERTYPE and the token. InventoryApiCallback handles the reply
     * under code 0.
     */
    fun verifyPassword(pin: String) {
        hideKeyboard(this@InventoryActivity)
        try {
            val inputField = InputField()
            inputField.password = pin
            inputField.status = preferences!!.getStr("USERTYPE")
            val apiInterface: BillingApi = getAPIService(this@InventoryActivity)
            val userCall =
                apiInterface.checkReportPassword(
                    preferences!!.getStr("USERTOKEN").toString(),
                    inputField
                )
            userCall.enqueue(
                InventoryApiCallback(
                    this@InventoryActivity,
                    0
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // This method sets up the ViewPager with the adapter
    fun setupViewPager(adapter: StockPagerAdapter) {
        // Each call replaces the adapter. The false argument keeps the tab strip from watching the
        // adapter for later data changes.
        activityInventoryBinding.inputEdit.setAdapter(adapter)

        activityInventoryBinding.captionText.setupWithViewPager(activityInventoryBinding.inputEdit, false)

        // Offscreen page limit of 0
        activityInventoryBinding.inputEdit.setOffscreenPageLimit(DEFAULT_TAB_POSITION)

        // Select the requested tab
        activityInventoryBinding.inputEdit.setCurrentItem(tabPosition, true)  // smoothScroll = true

        // Binds the page listener to the adapter just installed, replacing any earlier page
        // listener.
        activityInventoryBinding.inputEdit.setOnPageChangeListener(PagerListener(0,adapter))
    }

}
