/*
 * Shows a list of categories and, for a chosen category, its sub-categories in a second list whose
 * items can be dragged through an ItemTouchHelper. Category and sub-category data come first from
 * cached JSON files under the app's external ".ZalsaTro/PA" folder and, when a file is missing or
 * unreadable, from the billing API, whose callbacks are handed this activity. showCategories and
 * showSubCategories fill the lists and switch between list views and empty-state panels. The cache
 * folder is deleted in onCreate and again by clearCacheAndReload on every onResume. The
 * "stockStatus" preference set on back press decides in the next onCreate whether an extra clear
 * and reload runs.
 */
package com.zalsatro.electronic.billing.activity.home

import android.app.Activity
import androidx.core.view.WindowCompat
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.BillingApi
import androidx.appcompat.app.AppCompatActivity
import app.handler.MultiCallback
import com.google.gson.Gson
import app.cart.SubCategorySequenceCallback as ApiCallback
import app.cart.CategoryAdapter
import app.cart.MultiViewAdapter
import app.cart.SwipeReorderCallback
import app.databinding.PageListBinding
import app.dialog.WindowInsetsApplier
import app.task.ResponseCallback
import app.pos.SwitchCallback
import callbacks.StatusRefreshCallback
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.service.AppPreferences
import java.io.File

class SubCategorySequenceList : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other member reads it, so every method here and every click
     * handler assumes onCreate has already run.
     */
    lateinit var activityProductBinding: PageListBinding
    /** The binding under the name SwitchCallback reads; set with activityProductBinding. */
    @JvmField var binding: PageListBinding? = null
    /**
     * Created in onCreate; every API request here reads "USERTYPE" and "USERTOKEN" through it, as
     * does onBackPressed.
     */
    lateinit var appPreferences: AppPreferences

    /**
     * Replaced with a new MultiViewAdapter each time showSubCategories gets a non-empty list;
     * stays null until then.
     */
    var adapter: MultiViewAdapter? = null
    /**
     * Index handed to CategoryAdapter and to the category API callback; taken from the
     * "tab_position" extra, else DEFAULT_POSITION (0).
     */
    var tabPosition: Int = DEFAULT_POSITION
    /**
     * Holds the same list object that was last passed to MultiViewAdapter in showSubCategories;
     * starts empty.
     */
    @JvmField
    var subCategories = ArrayList<Any>()

    /**
     * Built when the activity is constructed, before onCreate, and attached to mainList only once
     * sub-categories are shown.
     */
    private val itemTouchHelper = ItemTouchHelper(
        SwipeReorderCallback(
            1,
            this
        )
    )

    /**
     * The window calls come before super.onCreate and setContentView so the bar settings are in
     * place before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = false
        // From API 35 the decor view's insets go to WindowInsetsApplier; below that the bar
        // colours are set directly to the window background colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(
                    this,
                    19
                )
            )
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.app_window_background)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.app_window_background)
        }
        // Contrast enforcement exists only from API 29, so the calls are guarded by that version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        activityProductBinding = PageListBinding.inflate(layoutInflater)
        binding = activityProductBinding
        setContentView(activityProductBinding.root)

        ViewCompat.setOnApplyWindowInsetsListener(
            activityProductBinding.headerLayout,
            MultiCallback(3)
        )
        appPreferences = AppPreferences(this)
        // From API 30 the app folder is under Android/media, below that under Android/data; the
        // same choice recurs in every method that builds a path.
        val appFolderPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory(
                "/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/"
            ).absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory(
                "/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/"
            ).absolutePath
        }

        // Removes any cached category files before the first load; the Boolean result is ignored
        // here, unlike in clearCacheAndReload.
        ApiUtils.deleteFolder(appFolderPath)
        appPreferences.setBool("LAYOUT", false)
        appPreferences.setStr("SIMPLE_LAYOUT", "1")

        val input = Input()
        input.status = appPreferences.getStr("USERTYPE")

        val apiInterface = ApiUtils.getAPIService(this)

        // If getStr returns null, Kotlin's toString on a null value sends the text "null" as the
        // token.
        val call = apiInterface.getShopSubscriptionDetails(
            appPreferences.getStr("USERTOKEN").toString(),
            input
        )
        call.enqueue(StatusRefreshCallback(25, this))

        // A missing "tab_position" extra leaves tabPosition at DEFAULT_POSITION.
        if (intent != null) {
            tabPosition = intent.getIntExtra("tab_position", DEFAULT_POSITION)
        }

        // Initial load
        loadCategories(tabPosition)

        activityProductBinding.trailingIcon.setOnClickListener {
            // A new SubCategoryClickListener with argument 5 is built on every click and given the
            // clicked view.
            app.cart.SubCategoryClickListener(this, 5).onClick(it)
        }

        activityProductBinding.bottomPanel.setOnClickListener {
            activityProductBinding.selectModeIdle.setVisibility(View.VISIBLE)
        }

        // Switches the bar into the selection layout: the idle and toggle views are hidden and the
        // box, select-all and idle-select views are shown.
        activityProductBinding.sidePanel.setOnClickListener {
            activityProductBinding.selectModeIdle.setVisibility(View.GONE)
            activityProductBinding.boxPanel.setVisibility(View.VISIBLE)
            activityProductBinding.selectMode.setVisibility(View.GONE)
            activityProductBinding.selectAllIv.setVisibility(View.VISIBLE)
            activityProductBinding.selectAll.setVisibility(View.VISIBLE)
            activityProductBinding.selectIdle.setVisibility(View.VISIBLE)
            activityProductBinding.selectAllIvToggle.setVisibility(View.GONE)
        }
        activityProductBinding.leadingIcon.setOnClickListener {
            activityProductBinding.boxPanel.setVisibility(View.GONE)
        }

        // "1" forces a clear and reload on every onCreate; "2" forces it once, because it is
        // cleared to "" first, so the next onCreate skips it unless onBackPressed sets it again.
        if (appPreferences.getStr("stockStatus").equals("1") || appPreferences.getStr("stockStatus")
                .equals("2")
        ) {
            if (appPreferences.getStr("stockStatus").equals("2")) {
                appPreferences.setStr("stockStatus", "")
            }
            // Clear Cache and Reload
            clearCacheAndReload()
        }

//        Keyboard Hide
        activityProductBinding.leftRow.setOnClickListener {
            // Each of these taps on the page's surrounding areas only hides the soft keyboard.
            ApiUtils.hideKeyboard(this@SubCategorySequenceList)
        }
        activityProductBinding.sideBar.setOnClickListener {
            ApiUtils.hideKeyboard(this@SubCategorySequenceList)
        }
        activityProductBinding.rightRow.setOnClickListener {
            ApiUtils.hideKeyboard(this@SubCategorySequenceList)
        }
        activityProductBinding.contentRow.setOnClickListener {
            ApiUtils.hideKeyboard(this@SubCategorySequenceList)
        }
        activityProductBinding.actionRow.setOnClickListener {
            ApiUtils.hideKeyboard(this@SubCategorySequenceList)
        }
        activityProductBinding.captionText.setOnClickListener {
            ApiUtils.hideKeyboard(this@SubCategorySequenceList)
        }
    }


    /**
     * Load Categories from file or API
     */
    fun loadCategories(categoryPosition: Int) {
        // Any exception while reading or parsing the cache falls back to the API. For example, an
        // empty file makes Gson return null, the !! below throws, and the catch calls
        // fetchCategoriesFromApi.
        try {
            val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment
                .getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
            else Environment
                .getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
            val file = File(filePath, "get_pos_category.json")
            if (file.exists() && file.isFile) {
                val jsonString = String(file.readBytes(), Charsets.UTF_8)
                val categoryResponse =
                    Gson().fromJson(jsonString, CategoryOutput::class.java)
                showCategories(categoryResponse!!, categoryPosition)
            } else {
                fetchCategoriesFromApi(categoryPosition)
            }
        } catch (e: Exception) {
            fetchCategoriesFromApi(categoryPosition)
        }
    }

    /**
     * display Category in RecyclerView
     */
    fun showCategories(
        output: CategoryOutput,
        categoryPosition: Int
    ) {
        // A null categoryList makes the !! throw, and the catch shows the same empty state as an
        // empty list: secondaryList and footerPanel hidden, lowerPanel shown.
        try {
            val categoryList = output.categoryList!!
            if (categoryList.isEmpty()) {
                activityProductBinding.secondaryList.setVisibility(View.GONE)
                activityProductBinding.lowerPanel.setVisibility(View.VISIBLE)
                activityProductBinding.footerPanel.setVisibility(View.GONE)
                return
            }
            activityProductBinding.footerPanel.setVisibility(View.VISIBLE)
            activityProductBinding.secondaryList.setVisibility(View.VISIBLE)
            activityProductBinding.lowerPanel.setVisibility(View.GONE)
            // The list is copied into a new ArrayList; categoryPosition is passed on with the
            // activity twice and the argument 2.
            val categoryAdapter = CategoryAdapter(
                this,
                this, ArrayList(categoryList), categoryPosition, 2
            )
            activityProductBinding.secondaryList.setLayoutManager(LinearLayoutManager(this))
            activityProductBinding.secondaryList.setAdapter(categoryAdapter)
            activityProductBinding.secondaryList.setNestedScrollingEnabled(false)
        } catch (e: Exception) {
            e.printStackTrace()
            activityProductBinding.secondaryList.setVisibility(View.GONE)
            activityProductBinding.lowerPanel.setVisibility(View.VISIBLE)
            activityProductBinding.footerPanel.setVisibility(View.GONE)
        }
    }

    /**
     * Displays Sub Category in RecyclerView
     */
    fun showSubCategories(output: SubCategoryOutput?) {
        // Has no try block, so a null output or a null subCategoryList throws to the caller; an
        // empty list shows middlePanel and hides mainList.
        val subCategoryList = output?.subCategoryList!!
        if (subCategoryList.isEmpty()) {
            activityProductBinding.middlePanel.setVisibility(View.VISIBLE)
            activityProductBinding.mainList.setVisibility(View.GONE)
            return
        }
        // The layout is a grid of two columns only in landscape on normal, large or extra-large
        // screens. For example, a normal screen in landscape gets GridLayoutManager(this, 2),
        // while a small screen or any portrait screen gets a single-column LinearLayoutManager.
        val size = (resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK)
        val orientation = resources.configuration.orientation
        val layoutManager: LinearLayoutManager = when (size) {
            Configuration.SCREENLAYOUT_SIZE_SMALL -> LinearLayoutManager(this)
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) GridLayoutManager(
                this, 2
            )
            else LinearLayoutManager(this)

            Configuration.SCREENLAYOUT_SIZE_LARGE -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) GridLayoutManager(
                this, 2
            )
            else LinearLayoutManager(this)

            Configuration.SCREENLAYOUT_SIZE_XLARGE -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) GridLayoutManager(
                this, 2
            )
            else LinearLayoutManager(this)

            else -> LinearLayoutManager(this)
        }
        // Unchecked cast: the list from the response is stored as is and then handed to
        // MultiViewAdapter.
        this.subCategories = subCategoryList as ArrayList<Any>
        adapter = MultiViewAdapter(this, subCategories)
        activityProductBinding.mainList.setLayoutManager(layoutManager)
        // Runs on every call; ItemTouchHelper returns early when attached again to the
        // RecyclerView it already holds.
        itemTouchHelper.attachToRecyclerView(activityProductBinding.mainList)
        activityProductBinding.mainList.setAdapter(adapter)

        activityProductBinding.middlePanel.setVisibility(View.GONE)
        activityProductBinding.mainList.setVisibility(View.VISIBLE)
    }

    /**
     * Fetch Categories from API
     */
    fun fetchCategoriesFromApi(categoryPosition: Int) {
        // The catch covers only building and enqueuing the request; the response itself is handled
        // by ResponseCallback, which gets categoryPosition, the argument 3 and this activity.
        try {
            val input = Input()
            input.status = appPreferences.getStr("USERTYPE")

            val apiInterface: BillingApi =
                ApiUtils.getAPIService(this)
            apiInterface.getStockCategories( appPreferences.getStr("USERTOKEN").toString(), input)
                .enqueue(ResponseCallback(categoryPosition, 3, this))
        } catch (e: Exception) {
            e.printStackTrace()
            activityProductBinding.secondaryList.setVisibility(View.GONE)
            activityProductBinding.lowerPanel.setVisibility(View.VISIBLE)
            activityProductBinding.footerPanel.setVisibility(View.GONE)
        }
    }

    // Sends the entered password to the server for verification
    fun submitPassword(password: String?) {
        // The keyboard is hidden before the request, even when building or enqueuing it then
        // throws and is only logged.
        ApiUtils.hideKeyboard(this)
        try {
            val inputField = InputField()
            inputField.password = password
            inputField.status = appPreferences.getStr("USERTYPE")
            val apiInterface: BillingApi =
                ApiUtils.getAPIService(this)
            apiInterface.checkReportPassword(
                appPreferences.getStr("USERTOKEN").toString(),
                inputField
            )
                .enqueue(ApiCallback(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //  Load Subcategories using file
    fun loadSubCategoriesFromFile(categoryId: String) {
        try {
            val appFolderPath: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment
                    .getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
            } else {
                Environment
                    .getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/PA/")
            }

            // Each category has its own cache file, named by appending its id to
            // "get_pos_category_" and adding ".json".
            val file = File(appFolderPath, "get_pos_category_" + categoryId + ".json")

            if (file.exists() && file.isFile) {
                val jsonString = String(file.readBytes(), Charsets.UTF_8)
                val categoryResponse =
                    Gson().fromJson(jsonString, SubCategoryOutput::class.java)
                showSubCategories(categoryResponse!!)
            } else {
                fetchSubCategories(categoryId)
            }
        } catch (e: Exception) {
            // Errors from showSubCategories, such as a null list, also land here and lead to an
            // API request for the same category.
            fetchSubCategories(categoryId)
        }
    }

    //  Api call for Subcategories
    fun fetchSubCategories(categoryId: String) {
        // Unlike fetchCategoriesFromApi this has no try block, so a null "USERTYPE" makes the !!
        // throw to the caller, including when called from the catch block of
        // loadSubCategoriesFromFile.
        val input = Input()
        input.status = appPreferences.getStr("USERTYPE")!!
        input.category_id = categoryId
        val apiInterface: BillingApi =
            ApiUtils.getAPIService(this)
        // The response is handled by app.dispatch.ApiCallback, which gets the argument 4,
        // categoryId and this activity, cast to a Retrofit callback of SubCategoryOutput.
        apiInterface.getAllSubCategoriesOfCategory(appPreferences.getStr("USERTOKEN").toString(), input)
            .enqueue(app.dispatch.ApiCallback(4, categoryId, this) as retrofit2.Callback<SubCategoryOutput>)
    }

    /**
     * Runs after every onCreate as well as on each return to the foreground, so the cache folder
     * is deleted and categories are loaded again each time.
     */
    override fun onResume() {
        super.onResume()
        try {
            clearCacheAndReload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cached JSON files sit in this folder's PA subfolder, so once the folder is gone
     * loadCategories finds no file and requests categories from the API.
     */
    fun clearCacheAndReload() {
        val appFolderPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment
                .getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/.ZalsaTro/")
                .absolutePath
        } else {
            Environment
                .getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/.ZalsaTro/")
                .absolutePath
        }
        // Categories are reloaded only when deleteFolder reports success; on failure only a
        // message is printed and the lists keep their contents.
        if (ApiUtils.deleteFolder(appFolderPath)) {
            println("Folder deleted successfully.")
            loadCategories(tabPosition)
        } else println("Failed to delete folder.")
    }

    override fun onBackPressed() {
        // Leaves "1" unchanged and stores "2" for any other value, so the next onCreate of this
        // activity clears the cache once.
        if (appPreferences.getStr("stockStatus").equals("1")) {
        } else {
            appPreferences.setStr("stockStatus", "2")
        }
        // Goes to HomePOSActivity and finishes this one instead of returning through the back
        // stack; the slide animation is applied after finish.
        val intent = Intent(this, HomePOSActivity::class.java)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.translate_in, R.anim.translate_out)
    }

    companion object {
        /**
         * Used when the intent has no "tab_position" extra.
         */
        const val DEFAULT_POSITION: Int = 0

        /**
         * Static form of the instance method, for callers outside Kotlin that hold the activity.
         */
        @JvmStatic
        fun loadSubCategoriesFromFile(activity: SubCategorySequenceList, categoryId: String) = activity.loadSubCategoriesFromFile(categoryId)

        /**
         * Builds the toast's view from custom_toast_layout, puts message in tvToast and shows it
         * for a short time near the bottom of the screen.
         */
        @JvmStatic
        fun showToast(
            tost: Toast,
            message: String?,
            activity: Activity
        ) {
            // inflate the custom toast layout into its container
            val layout = activity.layoutInflater.inflate(
                R.layout.custom_toast_layout,
                activity.findViewById<ViewGroup>(R.id.llt_container)
            )
            val tv = layout.findViewById<AppCompatTextView>(R.id.tvToast)
            tv.text = message
            // The y offset of 250 is in pixels and lifts the toast above the bottom edge.
            tost.setGravity(Gravity.BOTTOM, 0, 250)
            tost.duration = Toast.LENGTH_SHORT
            tost.view = layout //setting the view of custom toast layout
            tost.show()
        }
    }
}
