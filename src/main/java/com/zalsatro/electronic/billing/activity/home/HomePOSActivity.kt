/*
 * Runs the point-of-sale home screen: a category list on the left and sub-category tabs in a
 * ViewPager. Category and sub-category data are read first from JSON files in a POS/ cache folder
 * on external storage. When a file is missing or cannot be parsed, the data is requested from the
 * API, with the reply handed to a callback object that receives this activity. onCreate must run
 * first, because it assigns the lateinit binding and preferences that every loader, request and
 * click listener reads. selectedCategoryPosition and stockStatusValue hold the current selection,
 * and they are shared with Java callers through @JvmField and alias properties.
 */
package com.zalsatro.electronic.billing.activity.home

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import insets.InsetsListener as ActionClickListener
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.text.Charsets
import helpers.DialogHelper
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.play.core.appupdate.AppUpdateManager
import app.pos.SwitchCallback
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.SubCategoryDetails
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.tabs.TabLayout
import app.data.OrderPlaceDbHelper
import app.databinding.ActivityProductBinding
import app.dispatch.OrderActionCallback
import app.dispatch.TaskDispatcher
import app.cart.CallbackDispatcher
import app.cart.CategoryAdapter
import app.cart.HomeFragmentRunnable
import app.cart.HomePosClickListener
import app.cart.HomeResponseCallback
import app.cart.InstallStateHandler
import app.cart.SessionSyncCallback
import listeners.SubCategoryCallback
import app.cart.HomePosPagerAdapter
import app.dialog.WindowInsetsApplier
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import androidx.core.view.ViewCompat
import java.io.File
import listeners.RefreshListener
import pl.droidsonroids.gif.GifImageView
import app.task.TaskRunner
import app.ui.login.enqueue

class HomePOSActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView. Any method here that touches it before then
     * throws UninitializedPropertyAccessException, so loaders must not run earlier.
     */
    lateinit var activityProductBinding: ActivityProductBinding
    /**
     * Also assigned in onCreate. It supplies USERTYPE and USERTOKEN to every request in this
     * class, and the stockStatus and CUSTOM_PRODUCT_STATUS flags that onCreate checks.
     */
    lateinit var appPreferences: AppPreferences
    /** The binding under the name the Java callbacks read; set with activityProductBinding. */
    @JvmField
    var binding: ActivityProductBinding? = null
    @JvmField
    var stockStatusValue: String? = null

    /**
     * Starts at 0, so the first load passes position 0. Every loadCategories call in this class
     * passes this value.
     */
    var selectedCategoryPosition: Int = 0

    /** The selected category's id under the name DialogClickListener sets (held in stockStatusValue). */
    var categoryId: String?
        get() = stockStatusValue
        set(value) {
            stockStatusValue = value
        }

    /** The selected category's position under the name DialogClickListener sets. */
    var tabPosition: Int
        get() = selectedCategoryPosition
        set(value) {
            selectedCategoryPosition = value
        }

    /** Loads the sub-category tabs of a category (cache first), as the category list asks. */
    fun loadSubCategories(categoryId: String?) = loadSubCategories(this, categoryId)

    /**
     * The first back press sets it to true, and a press while it is true sends the user to the
     * launcher. This class only ever sets it to true.
     */
    @JvmField
    var backPressedOnce: Boolean = false
    @JvmField
    var posHelper: OrderPlaceDbHelper? = null
    /**
     * Filled from the "activity" intent extra. When the extra is absent, toString() on the null
     * String? gives the text "null". Only "EditOrder" changes behaviour, by skipping the first
     * profile request in onCreate.
     */
    var sourceActivityName: String = ""

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs the activity. onDestroy removes hideKeyboardRunnable from this handler only.
     */
    @JvmField
    val handler = Handler()

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED. The result lambda is empty, so any returned
     * result is dropped.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    /**
     * Created once, so the same instance is given to registerListener in onCreate and to
     * unregisterListener in onDestroy. The update manager matches these calls by reference.
     */
    val installStateListener = InstallStateHandler(this, 0)

    //get subcategory...
    fun setupSubCategoryTabs(
        subCategoryOutput: SubCategoryOutput,
        categoryId: String?
    ) {
        // A null list throws here. When this method is called from loadSubCategories, the
        // exception lands in that method's catch block, and the tabs are requested from the
        // network instead.
        val tabTitles: List<SubCategoryDetails> = subCategoryOutput.subCategoryList!!
        // The adapter gets the whole sub-category list and the category id, and it uses
        // supportFragmentManager to hold its page fragments.
        val pagerAdapter =
            HomePosPagerAdapter(supportFragmentManager, tabTitles, categoryId)
        activityProductBinding.viewPager.setAdapter(pagerAdapter)

        // With autoRefresh false, the tabs are built once from the adapter's page titles now. They
        // are not rebuilt if the adapter's data set changes later.
        activityProductBinding.tabLayout.setupWithViewPager(activityProductBinding.viewPager, false)
        // ViewPager raises a limit below 1 to its default of 1, so the page on each side of the
        // current one is still kept.
        activityProductBinding.viewPager.setOffscreenPageLimit(0)

        // Each sub-category id is compared as text with categoryId, and the loop does not break.
        // For example, with ids [5, 7, 9] and categoryId "7", page 1 is selected. With duplicate
        // ids, the last match wins. With no match, the pager stays on page 0.
        for (i in tabTitles.indices) {
            if (tabTitles[i].subcategoryId.toString() == categoryId) {
                activityProductBinding.viewPager.setCurrentItem(i)
            }
        }

        // setOnPageChangeListener replaces any earlier listener instead of adding one, so only
        // this callback hears page changes.
        activityProductBinding.viewPager.setOnPageChangeListener(SubCategoryCallback<Any>(0))
    }

    /**
     * Builds the request body from USERTYPE and the category id, and sends the stored token as a
     * separate argument. The reply goes to OrderActionCallback together with the category id and
     * this activity, and this method itself never touches the pager.
     */
    fun fetchSubCategories(categoryId: String?) {
        val input = Input()
        // A missing USERTYPE throws here. When loadSubCategories calls this from inside its try
        // block, its catch calls this method a second time, and that second throw escapes to the
        // caller.
        input.status = appPreferences.getStr("USERTYPE")!!
        input.category_id = categoryId
        val apiService =
            ApiUtils.getAPIService(this)
        val call = apiService.getSubCategories(
            appPreferences.getStr(
                "USERTOKEN"
            ).toString(), input
        )!!
        // The method returns as soon as the call is queued.
        call.enqueue(OrderActionCallback(4, categoryId, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Double-press-to-exit. The second press, while the flag is set, opens the launcher
        // instead of popping the back stack, and super.onBackPressed is never called on either
        // path.
        if (backPressedOnce) {
            // A MAIN intent with CATEGORY_HOME starts the launcher. NEW_TASK with CLEAR_TASK
            // starts it in a fresh task, and then this activity finishes.
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(startMain)
            finish()
            // Placed after startActivity and finish so that this animation pair is used for that
            // transition.
            overridePendingTransition(R.anim.hold, R.anim.slide_out)
            return
        }

        // On the first press, the flag is set and a toast asks for a second press.
        backPressedOnce = true
        showCustomToast(Toast(this), "Please click back again to close app", this)

        // The runnable is posted on a new Handler rather than the handler field, so onDestroy's
        // removeCallbacks does not cancel it.
        Handler().postDelayed(HomeFragmentRunnable(this, 0), 1000)
    }


    companion object {

        /**
         * Picks the cache folder by API level: Android/media on R and later, Android/data before
         * that. The file name carries the id, so categoryId "12" reads get_pos_category_12.json,
         * and a null id reads get_pos_category_null.json. Any exception goes to the network fetch,
         * including unreadable storage, bad JSON, and failures inside setupSubCategoryTabs.
         */
        @JvmStatic
        fun loadSubCategories(
            activity: HomePOSActivity,
            categoryId: String?
        ) {
            try {
                val storageDir = File(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/POS/")
                    } else {
                        Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/POS/")
                    },
                    "get_pos_category_$categoryId.json"
                )

                // A directory with that name counts as missing, and the data is fetched from the
                // network.
                if (storageDir.exists() && storageDir.isFile) {
                    // Read file content
                    val jsonString = String(
                        storageDir.readBytes(),
                        Charsets.UTF_8
                    )
                    // Gson returns null for an empty file. The !! turns that into an exception,
                    // which the catch below sends to the network fetch.
                    val apiResponse = Gson().fromJson(jsonString, SubCategoryOutput::class.java)!!
                    activity.setupSubCategoryTabs(apiResponse, categoryId)
                } else {
                    activity.fetchSubCategories(categoryId)
                }
            } catch (e: Exception) {
                activity.fetchSubCategories(categoryId)
            }
        }

        /**
         * Gives Java callers the preferences. It throws if called before onCreate has assigned
         * them.
         */
        @JvmStatic
        fun getAppPreferences(home: HomePOSActivity): AppPreferences {
            return home.appPreferences
        }

        /**
         * inflate with a non-null parent attaches the toast layout to relativeLayout_toast and
         * returns that parent. With a null parent, it returns the inflated layout. The
         * findViewById below searches the returned view's subtree, so it finds textView_toast
         * either way.
         */
        @JvmStatic
        fun showCustomToast(
            toast: Toast,
            message: String?,
            activity: Activity
        ) {
            // Inflate the custom layout
            val inflater =
                activity.getLayoutInflater()
            val layout = inflater.inflate(
                R.layout.dialog_toast_layout,
                activity.findViewById<ViewGroup?>(R.id.relativeLayout_toast)
            )

            // Set the message text
            val textView =
                layout.findViewById<AppCompatTextView>(R.id.textView_toast)
            // TextView shows an empty string when message is null.
            textView.setText(message)

            // Set up the Toast to display at the bottom of the screen
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            // This method never calls show() itself. The toast is handed over with the layout and
            // a short duration, and whether it is shown is left to DialogHelper.setToastView.
            DialogHelper.setToastView(toast, Toast.LENGTH_SHORT, layout)
        }

        /**
         * onCreate passes the literal 1001 for the notification request, not this constant, and
         * onRequestPermissionsResult switches on 1001.
         */
        const val REQUEST_CODE_NOTIFICATION: Int = 0
    }


    /**
     * Stays null if creation in onCreate throws, and onDestroy's safe call then skips
     * unregistering.
     */
    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    /**
     * The window and bar setup comes before super.onCreate. The views are built next, then
     * preferences, network requests, permissions and click listeners, in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Called after enableEdgeToEdge with true, so the decor again fits the system windows and
        // content is laid out inside the bars.
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Dark status bar icons off
        // From R the insets controller comes from the window; older versions go through the legacy
        // path. Either way, false asks for light (not dark) status bar icons to suit the dark
        // background.
        val statusBarController = WindowInsetsControllerCompat(window, window.decorView)
        statusBarController.setAppearanceLightStatusBars(false)

        // Dark navigation bar icons off
        val navigationBarController = WindowInsetsControllerCompat(window, window.decorView)
        navigationBarController.setAppearanceLightNavigationBars(false)

        // On API 35 and later, apps are drawn edge to edge and the bar colour setters no longer
        // apply, so an insets listener handles the bars. Older versions paint both bars with
        // R.color.background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(this, 13)
            )
        } else {
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.background
            )

            window.navigationBarColor = ContextCompat.getColor(
                this,
                R.color.background
            )
        }

        // From Q onward, turning contrast enforcement off stops the system from adding a scrim
        // behind transparent bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's own layout params are not applied until
        // setContentView adds it.
        val root = layoutInflater.inflate(
            R.layout.activity_product,
            null,
            false
        )

        // Each required view is looked up by its numeric resource ID. A missing view throws a
        // NullPointerException naming that resource, so a layout change fails here at startup
        // rather than later inside a listener.
        val relativeLayoutSwipeDrawer: RelativeLayout? =
            root.findViewById<RelativeLayout?>(2131296397)
        if (relativeLayoutSwipeDrawer == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(2131296397)
            )
        }
        // Some IDs are only checked for presence and are not passed into the binding. The layout
        // must still contain every one of them, or startup fails.
        if (root.findViewById<RelativeLayout?>(2131296424) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(2131296424)
            )
        }
        val appCompatImageViewMenuHeader: AppCompatImageView? =
            root.findViewById<AppCompatImageView?>(2131296449)
        if (appCompatImageViewMenuHeader == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296449)
            )
        }
        val linearLayoutSearchHeader: LinearLayout? =
            root.findViewById<LinearLayout?>(2131296678)
        if (linearLayoutSearchHeader == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296678)
            )
        }
        if (root.findViewById<AppCompatTextView?>(2131296677) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296677)
            )
        }
        val linearLayoutSearch: LinearLayout? =
            root.findViewById<LinearLayout?>(2131296706)
        if (linearLayoutSearch == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296706)
            )
        }
        val viewPager: ViewPager? = root.findViewById<ViewPager?>(2131296733)
        if (viewPager == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296733)
            )
        }
        if (root.findViewById<AppCompatTextView?>(2131296744) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296744)
            )
        }
        if (root.findViewById<AppCompatImageView?>(2131296745) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296745)
            )
        }
        // Throws ClassCastException if the root of activity_product is ever changed to something
        // other than a RelativeLayout.
        val rootLayout = root as RelativeLayout
        if (root.findViewById<AppCompatTextView?>(2131296749) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296749)
            )
        }
        if (root.findViewById<AppCompatTextView?>(2131296795) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296795)
            )
        }
        val linearLayoutFrameLayout: FrameLayout? =
            root.findViewById<FrameLayout?>(2131296822)
        if (linearLayoutFrameLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296822)
            )
        }
        if (root.findViewById<RelativeLayout?>(2131296838) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296838)
            )
        }
        val menuLayout: RelativeLayout? =
            root.findViewById<RelativeLayout?>(2131296844)
        if (menuLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296844)
            )
        }
        val appbackLayout: RelativeLayout? =
            root.findViewById<RelativeLayout?>(2131296905)
        if (appbackLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131296905)
            )
        }
        val appbarLayout: LinearLayout? =
            root.findViewById<LinearLayout?>(2131297020)
        if (appbarLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297020)
            )
        }
        if (root.findViewById<AppCompatTextView?>(2131297019) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297019)
            )
        }
        val themeIcon: AppCompatImageView? =
            root.findViewById<AppCompatImageView?>(2131297042)
        if (themeIcon == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297042)
            )
        }
        val cartLayout: RelativeLayout? =
            root.findViewById<RelativeLayout?>(2131297075)
        if (cartLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297075)
            )
        }
        val restockLayout: RelativeLayout? =
            root.findViewById<RelativeLayout?>(2131297076)
        if (restockLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297076)
            )
        }
        if (root.findViewById<AppCompatImageView?>(2131297077) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297077)
            )
        }
        val imageRestock: AppCompatImageView? =
            root.findViewById<AppCompatImageView?>(2131297093)
        if (imageRestock == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297093)
            )
        }
        if (root.findViewById<AppCompatTextView?>(2131297094) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297094)
            )
        }
        val recyclerView: RecyclerView? =
            root.findViewById<RecyclerView?>(2131297111)
        if (recyclerView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297111)
            )
        }
        if (root.findViewById<LinearLayout?>(2131297112) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297112)
            )
        }
        val tabLayout: TabLayout? = root.findViewById<TabLayout?>(2131297133)
        if (tabLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297133)
            )
        }
        if (root.findViewById<GifImageView?>(2131297144) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297144)
            )
        }
        val relativeLayoutEmpty: RelativeLayout? =
            root.findViewById<RelativeLayout?>(2131297190)
        if (relativeLayoutEmpty == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297190)
            )
        }
        if (root.findViewById<AppCompatTextView?>(2131297247) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297247)
            )
        }
        if (root.findViewById<RelativeLayout?>(2131297255) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297255)
            )
        }
        if (root.findViewById<GifImageView?>(2131297295) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297295)
            )
        }
        val toolbarTitle: AppCompatTextView? =
            root.findViewById<AppCompatTextView?>(2131297318)
        if (toolbarTitle == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297318)
            )
        }
        val searchIcon: AppCompatImageView? =
            root.findViewById<AppCompatImageView?>(2131297319)
        if (searchIcon == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297319)
            )
        }
        if (root.findViewById<RelativeLayout?>(2131297320) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297320)
            )
        }
        val lllayout: LinearLayout? =
            root.findViewById<LinearLayout?>(2131297335)
        if (lllayout == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.getResources()
                    .getResourceName(2131297335)
            )
        }
        // The arguments are positional and must follow the constructor's order. Swapping two views
        // of the same type would still compile but would bind the wrong views. rootLayout is
        // passed both first and seventh.
        activityProductBinding = ActivityProductBinding(
            rootLayout,
            relativeLayoutSwipeDrawer,
            appCompatImageViewMenuHeader,
            linearLayoutSearchHeader,
            linearLayoutSearch,
            viewPager,
            rootLayout,
            linearLayoutFrameLayout,
            menuLayout,
            appbackLayout,
            appbarLayout,
            themeIcon,
            cartLayout,
            restockLayout,
            imageRestock,
            recyclerView,
            tabLayout,
            relativeLayoutEmpty,
            toolbarTitle,
            searchIcon,
            lllayout
        )
        // Mirrors the binding into the Java-visible field. Both names refer to the same object.
        binding = activityProductBinding

        setContentView(rootLayout)
        appPreferences = AppPreferences(this)

        // A missing extra becomes the text "null" rather than staying null.
        sourceActivityName = (intent.getStringExtra("activity") as String?).toString()
        posHelper = OrderPlaceDbHelper(this)

        ViewCompat.setOnApplyWindowInsetsListener(
            activityProductBinding.rootLayout,
            ActionClickListener(23)
        )

        // empty the file folder
        val path: String?
        path =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
            } else {
                Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
            }
        // From any source other than EditOrder, this request and the unconditional one further
        // down are both queued, so two profile calls go out.
        if (sourceActivityName != "EditOrder") {
            try {
                val input = Input()
                input.status = appPreferences.getStr("USERTYPE").toString()
                val apiService =
                    ApiUtils.getAPIService(this)
                        .getMyProfile(
                            appPreferences.getStr("USERTOKEN")
                                .toString(), input
                        )!!
                apiService.enqueue(HomeResponseCallback(this, 1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The POS/ cache files read by loadCategories and loadSubCategories sit under this path,
        // and this runs before the first category load. path is never null here, because
        // absolutePath does not return null.
        ApiUtils.deleteFolder(path!!)
        // Reset on every creation, whatever was stored before.
        appPreferences.setBool("LAYOUT", false)
        appPreferences.setStr("SIMPLE_LAYOUT", "1")

        // On TIRAMISU and later, only notification permission is asked for. Both rationale
        // branches send the same request, and categories are loaded straight away whether or not
        // it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // The reply arrives as request code 1001, which loads the categories again. So
                    // when the dialog is shown, categories load once here and once more after the
                    // reply.
                    ActivityCompat.requestPermissions(
                        this, arrayOf<String?>(
                            Manifest.permission.POST_NOTIFICATIONS
                        ), 1001
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf<String?>(
                            Manifest.permission.POST_NOTIFICATIONS
                        ), 1001
                    )
                }
            }
            loadCategories(
                selectedCategoryPosition
            )
        } else {
            // Before TIRAMISU, storage permission is requested only when both READ and WRITE are
            // denied. For example, if READ is granted and WRITE is denied, no request is made and
            // categories load at once.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Here categories wait for the 1002 reply, which loads them only when both
                // permissions are granted.
                ActivityCompat.requestPermissions(
                    this, arrayOf<String?>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 1002
                )
            } else {
                loadCategories(
                    selectedCategoryPosition
                )
            }
        }


        try {

            // Everything from the update check to the review request shares one try block, so a
            // failure at any step skips the remaining steps and is only printed.
            appUpdateManager = AppUpdateManagerFactory.create(this)

            val appUpdateInfoTask =
                appUpdateManager!!.getAppUpdateInfo()
            // The update info result is delivered on the main thread to RefreshListener, which
            // wraps a CallbackDispatcher holding this activity.
            appUpdateInfoTask.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                RefreshListener(3, CallbackDispatcher(1, this))
            )

            // Register for install state updates
            val updateManager = appUpdateManager!!
            // Paired with unregisterListener in onDestroy, so the listener does not keep this
            // activity after it is destroyed.
            updateManager.registerListener(installStateListener)
            //rateUs
            val context: Context
            // Uses the application context when it is available, and this activity otherwise.
            if (getApplicationContext() != null) {
                context = getApplicationContext()
            } else {
                context = this
            }


            // A review flow is requested on every creation. Launching happens only after a
            // successful request, and it uses this activity rather than the chosen context.
            val reviewManager = ReviewManagerFactory.create(context)
            val reviewTask = reviewManager.requestReviewFlow()
            reviewTask.addOnCompleteListener { task ->
                if (task.isSuccessful) reviewManager.launchReviewFlow(this, task.result)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sent on every creation, including from EditOrder. The reply goes to SessionSyncCallback
        // rather than HomeResponseCallback.
        try {
            val input = Input()
            input.status = appPreferences.getStr("USERTYPE").toString()
            val apiService =
                ApiUtils.getAPIService(this)
                    .getMyProfile(
                        appPreferences.getStr("USERTOKEN")
                            .toString(), input
                    )!!
            apiService.enqueue(SessionSyncCallback(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Every click handler is the same HomePosClickListener class, told apart by the integer
        // passed to it.
        activityProductBinding.theme.setOnClickListener(HomePosClickListener(this, 0))

        // "2" is cleared to an empty string right away, so it acts only once. "1" is left as is
        // and repeats this block on every creation.
        if (appPreferences.getStr("stockStatus") == "1" || appPreferences.getStr(
                "stockStatus"
            ) == "2"
        ) {
            if (appPreferences.getStr(
                    "stockStatus"
                ) == "2"
            ) {
                appPreferences.setStr("stockStatus", "")
            }
            ApiUtils.hideKeyboard(this)

            val path2: String?
            path2 =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
                } else {
                    Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/").absolutePath
                }
            val folderPath = path2
            // Call the method to delete the folder
            val isDeleted2 = ApiUtils.deleteFolder(folderPath!!)

            // Categories are loaded again only when the delete reports success. With the
            // notification or storage branch and onResume, a single launch can load categories
            // several times.
            if (isDeleted2) {
                println("Folder deleted successfully.")
                loadCategories(selectedCategoryPosition)
            } else {
                println("Failed to delete folder.")
            }
        }

        activityProductBinding.searchIcon.setOnClickListener(HomePosClickListener(this, 1))
        activityProductBinding.headerLayout.setOnClickListener(HomePosClickListener(this, 2))

        // Runs directly on this thread instead of being posted, so it finishes before the
        // listeners below are set.
        hideKeyboardRunnable.run()
        activityProductBinding.text.setOnClickListener(HomePosClickListener(this, 4))

        activityProductBinding.cartLayout.setOnClickListener(HomePosClickListener(this, 5))
        activityProductBinding.restockLayout.setOnClickListener(HomePosClickListener(this, 6))
        activityProductBinding.menuLayout.setOnClickListener(HomePosClickListener(this, 7))
        activityProductBinding.relativeLayoutLeft.setOnClickListener(HomePosClickListener(this, 8))
        activityProductBinding.appbackLayout.setOnClickListener(HomePosClickListener(this, 9))
        activityProductBinding.linearLayoutCategory.setOnClickListener(HomePosClickListener(this, 10))
        activityProductBinding.lllayout.setOnClickListener(HomePosClickListener(this, 11))


        // Only the stored text "1" shows the cart. A missing value becomes "null" through
        // toString() and hides it.
        if (appPreferences.getStr("CUSTOM_PRODUCT_STATUS")
                .toString() == "1"
        ) {
            activityProductBinding.cartLayout.visibility = View.VISIBLE
        } else {
            activityProductBinding.cartLayout.visibility = View.GONE
        }
    }

    /**
     * Initialised when the activity is constructed, before onCreate runs, even though it is
     * declared after onCreate.
     */
    val hideKeyboardRunnable: TaskRunner = TaskRunner(8, this)

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending post of this runnable on the field handler. It does not affect
        // runnables posted on other Handler instances.
        handler.removeCallbacks(hideKeyboardRunnable)
        appUpdateManager?.unregisterListener(installStateListener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 loads categories whether notification permission was granted or not. 1002 loads
        // them only when both storage permissions are granted, so if they are denied this method
        // loads nothing.
        when (requestCode) {
            1001 -> {
                loadCategories(selectedCategoryPosition)
            }

            1002 -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    loadCategories(selectedCategoryPosition)
                }
            }
        }
    }


    /**
     * Also runs right after onCreate, so the first launch deletes the cache folder again and, on
     * success, loads categories once more. Each later return to this screen does the same.
     */
    override fun onResume() {
        super.onResume()
        try {
            ApiUtils.hideKeyboard(this)

            val path =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                   Environment.getExternalStoragePublicDirectory(
                       "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/"
                   ).absolutePath
                } else {
                    Environment.getExternalStoragePublicDirectory(
                        "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"
                    ).absolutePath
                }
            val folderPath = path

            // Every exception in this block, including one from loadCategories, is only printed.
            val isDeleted = ApiUtils.deleteFolder(folderPath!!)

            if (isDeleted) {
                println("Folder deleted successfully.")
                loadCategories(selectedCategoryPosition)
            } else {
                println("Failed to delete folder.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The second argument is the position passed through from loadCategories, not a category id.
     * Any failure, such as a null categoryList, shows the empty state instead of trying the
     * network.
     */
    fun setupCategoryList(categoryOutput: CategoryOutput, categoryID: Int) {
        try {
            // Because the exception is caught here, a cached file with a null list shows the empty
            // view and is not refetched by loadCategories.
            val categoryList = categoryOutput.categoryList!!

            if (categoryList.isEmpty()) {
                activityProductBinding.recyclerView.visibility = View.GONE
                activityProductBinding.relativeLayoutEmpty.visibility = View.VISIBLE
                activityProductBinding.loadingLayout.visibility = View.GONE
            } else {
                // A non-empty list also makes loadingLayout visible, while an empty list or a
                // failure hides it.
                activityProductBinding.loadingLayout.visibility = View.VISIBLE
                activityProductBinding.recyclerView.visibility = View.VISIBLE
                activityProductBinding.relativeLayoutEmpty.visibility = View.GONE

                // A fresh adapter is built on every call from a copy of the list, so later changes
                // to the response's list do not reach the adapter.
                val categoryAdapter =
                    CategoryAdapter(this, this, ArrayList(categoryList), categoryID, 0)
                activityProductBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
                activityProductBinding.recyclerView.setAdapter(categoryAdapter)
                // Nested scrolling is turned off, so the list does not pass its scroll events to a
                // scrolling parent.
                activityProductBinding.recyclerView.isNestedScrollingEnabled = false
                categoryAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activityProductBinding.recyclerView.visibility = View.GONE
            activityProductBinding.relativeLayoutEmpty.visibility = View.VISIBLE
            activityProductBinding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Sends the password with USERTYPE to checkReportPassword, and the reply is handled by
     * HomeResponseCallback. Failures while building the call are only printed, so the caller gets
     * no result back.
     */
    fun submitPassword(password: String?) {
        ApiUtils.hideKeyboard(this)
        try {
            val inputField = InputField()
            inputField.password = password
            inputField.status = appPreferences.getStr("USERTYPE")
            val apiService = ApiUtils.getAPIService(this)
            val call = apiService.checkReportPassword(
                appPreferences.getStr("USERTOKEN").toString(), inputField
            )!!
            call.enqueue(HomeResponseCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The name both PIN listeners call (PasswordEditorActionListener, DialogConfirmListener). */
    fun verifyPassword(password: String?) = submitPassword(password)

    /**
     * The reply goes to SwitchCallback with the selected position and this activity. If building
     * the request throws, the empty state is shown.
     */
    fun fetchCategories(selectedPosition: Int) {
        try {
            val input = Input()
            input.status = appPreferences.getStr("USERTYPE")
            val apiService = ApiUtils.getAPIService(this)
            apiService.getCategories(appPreferences.getStr("USERTOKEN").toString(), input)
                .enqueue(SwitchCallback(selectedPosition, 1, this))
        } catch (e: Exception) {
            e.printStackTrace()
            activityProductBinding.recyclerView.visibility = View.GONE
            activityProductBinding.relativeLayoutEmpty.visibility = View.VISIBLE
            activityProductBinding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Reads POS/get_pos_category.json when it exists as a file. An unreadable file, bad JSON, or
     * an empty file (for which Gson returns null, which the !! then rejects) falls back to
     * fetchCategories. Errors inside setupCategoryList are caught there and show the empty view
     * instead.
     */
    fun loadCategories(selectedPosition: Int) {
        try {
            val storageDir = File(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/POS/")
                } else {
                    Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/POS/")
                },
                "get_pos_category.json"
            )
            if (storageDir.exists() && storageDir.isFile) {
                // Read file content

                val jsonString = String(
                    storageDir.readBytes(),
                    Charsets.UTF_8
                )


                val apiResponse = Gson().fromJson(jsonString, CategoryOutput::class.java)!!

                setupCategoryList(apiResponse, selectedPosition)
            } else {
                fetchCategories(selectedPosition)
            }
        } catch (e: Exception) {
            fetchCategories(selectedPosition)
        }
    }

}
