/*
 * Runs a product search screen with a cart summary bar. onCreate sets up the bars and search box
 * like the inventory screen, wires SearchClickListener codes, and then calls updateTotals.
 * updateTotals reads all saved orders from OrderPlaceDbHelper and shows their count and price
 * total in containerBottom, or hides the bar when there are none. fetchInventory posts
 * searchProduct and passes an empty NewProductList list to ListenerHolder with code 6, and
 * verifyPassword routes its response to ApiCallbackDispatcher with code 27. prepareLayout lets
 * appPreferences exist before onCreate runs.
 */
package com.zalsatro.electronic.billing.activity.home.search

import listeners.ProductAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.handler.MultiCallback
import helpers.DialogHelper
import app.data.OrderPlaceDbHelper
import app.databinding.ViewBindingMainLayout
import app.callbacks.ApiCallbackDispatcher
import app.nav.SearchClickListener
import listener.SearchQueryTextListener
import app.cart.listeners.ProductFieldReader
import app.callbacks.ListenerHolder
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
import com.zalsatro.electronic.billing.model.NewProductList
import com.zalsatro.electronic.billing.model.SearchInput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import app.ui.login.enqueue

class SearchActivity : AppCompatActivity() {

    /**
     * fetchInventory sets it to GONE before it sends a request.
     */
    lateinit var loadingView: SpinKitView
    /**
     * Private, and never assigned in this class.
     */
    private var adapter: ProductAdapter? = null
    /**
     * Either prepareLayout or onCreate sets this; onCreate always replaces it with a new instance.
     */
    lateinit var appPreferences: AppPreferences
    /**
     * updateTotals writes into this binding, so calling it before onCreate inflates the layout
     * throws.
     */
    lateinit var activitySearchBinding: ViewBindingMainLayout
    public override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val window = window
        val decorViewHelper = SoftwareKeyboardControllerCompat(window.decorView)

        val windowController = WindowInsetsControllerCompat(window, window.decorView)

        windowController.isAppearanceLightStatusBars = false

        val navigationDecorViewHelper = SoftwareKeyboardControllerCompat(window.decorView)

        val navigationController = WindowInsetsControllerCompat(window, window.decorView)

        navigationController.isAppearanceLightNavigationBars = false

        // Same bar handling as the inventory screen, but WindowInsetsApplier gets code 23 here.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(
                WindowInsetsApplier(this, 23)
            )
        } else {
            @Suppress("DEPRECATION")
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            @Suppress("DEPRECATION")
            window.navigationBarColor = ContextCompat.getColor(this, com.zalsatro.electronic.billing.R.color.colorPrimaryDark )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // The window is configured before super.onCreate, and the binding is inflated only after
        // it.
        super.onCreate(savedInstanceState)
        activitySearchBinding = ViewBindingMainLayout.inflate(layoutInflater)

        setContentView(activitySearchBinding.root)
        // The top view's insets go to MultiCallback with code 7.
        ViewCompat.setOnApplyWindowInsetsListener(activitySearchBinding.topView, MultiCallback(7))

        appPreferences = AppPreferences(this)
        loadingView = findViewById(com.zalsatro.electronic.billing.R.id.loadingView1)
        // Every clickable view gets a SearchClickListener with its own code; the bottom bar gets
        // 1.
        activitySearchBinding.searchWrapper.setOnClickListener(SearchClickListener(this, 2))


        activitySearchBinding.etSearchQuery.requestFocus()
        activitySearchBinding.etSearchQuery.visibility=View.VISIBLE
        // The visible soft-input state and showSoftInput with flag 1 (SHOW_IMPLICIT) open the
        // keyboard on the search box.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activitySearchBinding.etSearchQuery, 1)
        activitySearchBinding.n1x2.setOnClickListener(SearchClickListener(this, 3))
        activitySearchBinding.n2x2.setOnClickListener(SearchClickListener(this, 4))
        activitySearchBinding.n3x2.setOnClickListener(SearchClickListener(this, 5))
        activitySearchBinding.n1x3.setOnClickListener(SearchClickListener(this, 6))
        activitySearchBinding.n2x3.setOnClickListener(SearchClickListener(this, 7))
        activitySearchBinding.n3x3.setOnClickListener(SearchClickListener(this, 0))
        activitySearchBinding.etSearchQuery.setQueryHint("Search by name or number.")
        activitySearchBinding.etSearchQuery.isSubmitButtonEnabled = true
        activitySearchBinding.etSearchQuery.isFocusable = true
        activitySearchBinding.etSearchQuery.visibility = View.VISIBLE
        // Code 1 here, where the inventory screen passes 0.
        activitySearchBinding.etSearchQuery.setOnQueryTextListener(SearchQueryTextListener(this, 1))
        OrderPlaceDbHelper(this)
        // Runs only after the binding exists, because it sets the visibility and text of the
        // bottom bar views.
        updateTotals()
        activitySearchBinding.containerBottom.setOnClickListener(SearchClickListener(this, 1))



    }
    /**
     * Same flow as the inventory screen's verifyPassword. A null token becomes "null", a null call
     * throws at !! and is caught, and the response goes to ApiCallbackDispatcher with code 27.
     */
    public fun verifyPassword(pwd: String) {
        ApiUtils.hideKeyboard(this@SearchActivity)
        try {
            val fields = InputField()
            fields.password = pwd
            fields.status = appPreferences.getStr("USERTYPE")

            val call = ApiUtils.getAPIService(this@SearchActivity).checkReportPassword(appPreferences.getStr("USERTOKEN").toString(), fields)
            call!!.enqueue(ApiCallbackDispatcher(27, this@SearchActivity))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Finishes without calling super and plays the custom transition.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter)
    }
    public companion object {
        const val DEFAULT_STATUS = 0
        /** Read by ProductAdapter as it makes a search row. */
        @JvmField
        var viewMode: Int = DEFAULT_STATUS
        @JvmStatic
        public fun showMessage(
            toast: Toast,
            message: String,
            activity: SearchActivity
        ) {
            // Accepts only a SearchActivity and forwards the call to showCustomToast.
            showCustomToast(toast, message, activity)
        }
        @JvmStatic
        public fun showCustomToast(toast: Toast, message: String, activity: Activity) {
            val inflater = activity.layoutInflater
            val layout = inflater.inflate(
                R.layout.atv_toast_layout,
                activity.findViewById<ViewGroup>(R.id.toast_layout_root)
            )

            // Find the TextView in the layout and set the message
            val toastText = layout.findViewById<AppCompatTextView>(R.id.toast_text)
            toastText.text = message

            // Configure and show the toast at the bottom
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, 0, layout)
        }
    }


    /** ProductAdapter calls this before it makes a search row, which reads appPreferences. */
    fun prepareLayout() {
        // The isInitialized check keeps an instance that already exists instead of replacing it.
        if (!::appPreferences.isInitialized) appPreferences = AppPreferences(this)
    }

    /**
     * A null searchText is passed through as null in search_text. Missing preferences throw at !!,
     * and the catch prints the error without sending anything.
     */
    fun fetchInventory(searchText: String?) {
        loadingView.visibility = View.GONE
        val list = mutableListOf<NewProductList>()
        try {
            val input = SearchInput()
            input.status = appPreferences.getStr("USERTYPE")!!
            input.search_text = searchText
            val call = ApiUtils.getAPIService(this).searchProduct(appPreferences.getStr("USERTOKEN")!!, input)
            // The empty list and code 6 go to ListenerHolder.
            call.enqueue(ListenerHolder(6, this, list))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

 /**
  * Adds recipe_fixed_price times the parsed quantity over every order whose no_quantity and
  * recipe_fixed_price are both non-empty. For example, prices "10.5" and "3" with quantities 2 and
  * 1 give 24.0, shown as "24.00".
  */
 public fun updateTotals() {

    val productsModelsList = OrderPlaceDbHelper(this).allOrders

        if (productsModelsList.isNotEmpty()) {
            activitySearchBinding.containerBottom.visibility = View.VISIBLE
            var total = 0f
            if (!productsModelsList.isEmpty()) {
    for (i in productsModelsList.indices) {
        val products = productsModelsList[i]
        // A null field passes this check, because null is not equal to "", and then throws at the
        // !! below; nothing in this method catches it.
        if (products.no_quantity != "" && products.recipe_fixed_price != "") {
            if (products.option_select != null && products.option_select != "") {
                // Options "1" and "0" and an absent option all add the same price times quantity.
                // An option with any other value, such as "2", adds nothing to the total.
                if (products.option_select == "1") {
                    // Parsed only to reject a quantity that is not a number
                    products.no_quantity!!.toFloat()
                    // Read unit if available
                    if (products.unit != null && products.unit!!.isNotEmpty()) {
                        val quantity=ProductFieldReader.parseQuantity(productsModelsList[i])
                        val fixedPrice = products.recipe_fixed_price!!.toFloat()
                        total += fixedPrice*quantity
                    } else {
                        val quantity=ProductFieldReader.parseQuantity(productsModelsList[i])
                        val fixedPrice = products.recipe_fixed_price!!.toFloat()
                        total += fixedPrice*quantity
                    }
                } else if (products.option_select == "0") {
                    products.no_quantity!!.toFloat()
                    val quantity=ProductFieldReader.parseQuantity(productsModelsList[i])
                    val fixedPrice = products.recipe_fixed_price!!.toFloat()
                    total += fixedPrice*quantity
                }
            } else {
                products.no_quantity!!.toFloat()
                val quantity=ProductFieldReader.parseQuantity(productsModelsList[i])
                val fixedPrice = products.recipe_fixed_price!!.toFloat()
                total += fixedPrice*quantity
            }
        }
    }
}
          // The count is the number of order rows, not the sum of their quantities. One row uses
          // text_singular and any other count uses text_plural.
          if (productsModelsList.size == 1) {
              activitySearchBinding.tvPiece.text =
                  productsModelsList.size.toString() + " "+getString(R.string.text_singular)
          } else {
              activitySearchBinding.tvPiece.text =
                  (productsModelsList.size.toString() + " "+getString(R.string.text_plural))
          }

          // Kotlin's format uses the default locale, so the decimal separator can be a comma.
          activitySearchBinding.tvtotalPrice.text = "%.2f".format(total)
      }else{
          // With no saved orders, the whole summary bar is hidden.
          activitySearchBinding.containerBottom.visibility = View.GONE
      }
    }


}
