/*
 * Runs a stock-product search screen. onCreate styles the system bars, inflates the shared
 * ViewBindingMainLayout, opens the keyboard on the search box, and hands clicks and query events
 * to listener objects that each receive this activity and an integer code. A search goes through
 * fetchInventory, which posts the query with the stored user type and token and passes an empty
 * list to InventoryResultCallback. verifyPassword and updateProductStatus send their requests in
 * the same way, with responses routed to ApiResponseCallback under codes 0 and 1. These request
 * methods read appPreferences, which onCreate sets, so they must run only after it.
 */
package com.zalsatro.electronic.billing.activity.home.search

import app.ui.login.enqueue
import listeners.ProductAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.handler.MultiCallback
import helpers.DialogHelper
import app.databinding.ViewBindingMainLayout
import inventory.InventoryResultCallback
import listener.ApiResponseCallback
import app.nav.InventorySearchClickListener
import listener.SearchQueryTextListener
import app.dialog.WindowInsetsApplier
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import com.zalsatro.electronic.billing.R
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.StockProductData
import com.zalsatro.electronic.billing.model.SearchInput
import com.zalsatro.electronic.billing.model.StatusUpdateInput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView

class InventorySearchActivity : AppCompatActivity() {

    /**
     * Found by id in onCreate; fetchInventory sets it to GONE before it sends a request.
     */
    lateinit var loadingView: SpinKitView
    @JvmField
    var adapter: ProductAdapter? = null
    /**
     * Holds the USERTYPE and USERTOKEN values that every request below reads; it is lateinit, so
     * any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var appPreferences: AppPreferences
    private lateinit var activitySearchBinding: ViewBindingMainLayout
    @JvmField var searchQuery: String = ""
    /**
     * Nullable public copy of activitySearchBinding; it is null until onCreate assigns it.
     */
    @JvmField var activityBinding: ViewBindingMainLayout? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // setDecorFitsSystemWindows(true) right after this keeps content laid out inside the
        // system bars.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val window = window
        val decorViewHelper = SoftwareKeyboardControllerCompat(window.decorView)

        val windowController = WindowInsetsControllerCompat(window, window.decorView)

        // False gives light icons, which suit the dark colorPrimaryDark bars.
        windowController.isAppearanceLightStatusBars = false

        val navigationDecorViewHelper = SoftwareKeyboardControllerCompat(window.decorView)

        val navigationController = WindowInsetsControllerCompat(window, window.decorView)

        navigationController.isAppearanceLightNavigationBars = false

        // From API 35 the bar colour setters are deprecated, so insets go to WindowInsetsApplier
        // with code 22 instead.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(this, 22)
            )
        } else {
            @Suppress("DEPRECATION")
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            @Suppress("DEPRECATION")
            window.navigationBarColor = ContextCompat.getColor(this, com.zalsatro.electronic.billing.R.color.colorPrimaryDark )
        }

        // From API 29, turning off contrast enforcement stops the system drawing a scrim over the
        // coloured bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // The window is configured before super.onCreate, and the binding is inflated only after
        // it.
        super.onCreate(savedInstanceState)
        activitySearchBinding = ViewBindingMainLayout.inflate(layoutInflater)
        activityBinding = activitySearchBinding

        setContentView(activitySearchBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(activitySearchBinding.topView, MultiCallback(6))
        activitySearchBinding.textLabel.text="Inventory Search"
        appPreferences = AppPreferences(this)
        loadingView = findViewById(com.zalsatro.electronic.billing.R.id.loadingView1)
        // Every clickable view gets an InventorySearchClickListener with its own code, and one
        // listener class serves them all.
        activitySearchBinding.searchWrapper.setOnClickListener(InventorySearchClickListener(this, 2))
        searchQuery = ""
        activitySearchBinding.etSearchQuery.requestFocus()
        activitySearchBinding.etSearchQuery.visibility=View.VISIBLE
        // The visible soft-input state and showSoftInput with flag 1 (SHOW_IMPLICIT) together open
        // the keyboard on the focused search box.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activitySearchBinding.etSearchQuery, 1)
        activitySearchBinding.n1x2.setOnClickListener(InventorySearchClickListener(this, 3))
        activitySearchBinding.n2x2.setOnClickListener(InventorySearchClickListener(this, 4))
        activitySearchBinding.n3x2.setOnClickListener(InventorySearchClickListener(this, 5))
        activitySearchBinding.n1x3.setOnClickListener(InventorySearchClickListener(this, 6))
        activitySearchBinding.n2x3.setOnClickListener(InventorySearchClickListener(this, 7))
        activitySearchBinding.n3x3.setOnClickListener(InventorySearchClickListener(this, 0))
        activitySearchBinding.etSearchQuery.setQueryHint("Search by name or number.")
        activitySearchBinding.etSearchQuery.isSubmitButtonEnabled = true
        activitySearchBinding.etSearchQuery.isFocusable = true
        activitySearchBinding.etSearchQuery.visibility = View.VISIBLE
        // Query text events go to SearchQueryTextListener under code 0.
        activitySearchBinding.etSearchQuery.setOnQueryTextListener(SearchQueryTextListener(this, 0))
        activitySearchBinding.containerBottom.setOnClickListener(InventorySearchClickListener(this, 1))



    }
    /**
     * Hides the keyboard, then sends the password with the user type. A null token turns into the
     * text "null" through toString. Any exception raised while building or enqueuing the call is
     * printed and swallowed, so the caller never sees it.
     */
    public fun verifyPassword(pwd: String) {
        ApiUtils.hideKeyboard(this@InventorySearchActivity)
        try {
            val fields = InputField()
            fields.password = pwd
            fields.status = appPreferences.getStr("USERTYPE")

            val call = ApiUtils.getAPIService(this@InventorySearchActivity).checkReportPassword(appPreferences.getStr("USERTOKEN").toString(), fields)
            // A null call makes !! throw a NullPointerException, which the catch below absorbs.
            call!!.enqueue(ApiResponseCallback(this@InventorySearchActivity, 0))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Finishes without calling super, then runs the custom leave and enter animations.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter)
    }
    public companion object {
        /**
         * Neither constant is read in this file.
         */
        const val DEFAULT_STATUS = 0
        const val NO_SELECTION = 0

        @JvmStatic
        fun fetchInventory(activity: InventorySearchActivity, searchText: String) = activity.fetchInventory(searchText)

        @JvmStatic
        public fun showToast(toast: Toast, message: String, activity: Activity) {
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(R.layout.atv_toast_layout,
                activity.findViewById<ViewGroup>(R.id.toast_layout_root))

            val toastText = layout.findViewById<AppCompatTextView>(R.id.toast_text)
            toastText.text = message

            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, 0, layout)
        }
    }




    /**
     * A missing USERTYPE or USERTOKEN makes !! throw before enqueue. The catch prints it, so no
     * request goes out and the spinner stays hidden.
     */
    fun fetchInventory(searchText: String) {
        loadingView.visibility = View.GONE
        val list = mutableListOf<StockProductData>()
        try {
            val input = SearchInput()
            input.status = appPreferences.getStr("USERTYPE")!!
            input.search_text = searchText
            val call = ApiUtils.getAPIService(this).searchInventory(appPreferences.getStr("USERTOKEN")!!, input)
            // The list starts empty and goes to the callback together with 5 and false.
            call.enqueue(InventoryResultCallback(this, list,5,false))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Both values are sent as strings, so productId 12 with status 1 becomes "12" and "1". A null
     * productId throws at !!, and nothing here catches it.
     */
    public fun updateProductStatus(productId: Int?, status: Int) {

        val input = StatusUpdateInput()
        input.product_id=productId!!.toString()
        input.status=status.toString()
        val call = ApiUtils.getAPIService(this).updateRecommendedStatus(appPreferences.getStr("USERTOKEN")!!, input)
        call.enqueue(ApiResponseCallback(this,1))
    }


}
