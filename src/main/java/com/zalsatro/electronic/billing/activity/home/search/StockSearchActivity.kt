/*
 * Shows a stock search screen where the user types a query and taps rows and buttons, and sends
 * search and report-password requests to the API. onCreate styles the system bars, inflates the
 * layout binding and shows the keyboard on the SearchView. It also gives each clickable view its
 * own StockSearchClickListener, each with a different integer code, and sends query text to a
 * SearchQueryListener. searchStock and verifyPassword build a request body from the USERTYPE
 * preference and send it with the USERTOKEN preference. Both need appPreferences, which onCreate
 * sets, and searchStock also needs progressView, so neither works before onCreate has run.
 */
package com.zalsatro.electronic.billing.activity.home.search

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import helpers.DialogHelper
import listeners.ProductAdapter
import app.databinding.ViewBindingMainLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.content.ContextCompat
import app.handler.MultiCallback
import app.nav.StockSearchClickListener
import listener.SearchQueryTextListener as SearchQueryListener
import app.dialog.WindowInsetsApplier
import app.stock.ui.StockSearchCallback
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.SoftwareKeyboardControllerCompat
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.SearchInput
import com.zalsatro.electronic.billing.service.AppPreferences
import com.github.ybq.android.spinkit.SpinKitView
import callbacks.StatusRefreshCallback
import java.util.ArrayList

class StockSearchActivity : AppCompatActivity() {

    companion object {
        /**
         * Mode code given to the footer's click listener; the other clickable views get the codes
         * 1 to 7.
         */
        const val DEFAULT_SEARCH_MODE: Int = 0x0
        const val DEFAULT_STATUS: Int = 0

        // Searches the stock for the given text and hands the results to the callback
        @JvmStatic
        fun searchStock(stockSearchActivity: StockSearchActivity, searchText: String?) {
            // The spinner is hidden before the request is sent, not after the response arrives.
            // The results list starts out empty and is filled by the StockSearchCallback callback
            // when the request completes.
            stockSearchActivity.progressView!!.visibility = View.GONE
            // Handed to StockSearchCallback as an empty list, so the results exist only in
            // whatever that callback does with it.
            val stockProductList = ArrayList<Any>()
            try {
                val searchInput: SearchInput = SearchInput()
                // A missing USERTYPE makes `!!` throw a NullPointerException, which the catch
                // below takes, so no request is sent.
                searchInput.status = stockSearchActivity.appPreferences.getStr("USERTYPE")!!
                searchInput.search_text = searchText

                // Each call fetches the service from ApiUtils and sends the request
                // asynchronously, so searchStock returns before any result exists.
                ApiUtils.getAPIService(stockSearchActivity)
                    .searchStockProduct(stockSearchActivity.appPreferences.getStr("USERTOKEN")!!, searchInput)
                    .enqueue(StockSearchCallback(6, stockSearchActivity, stockProductList))
            } catch (e: Exception) {
                // The error is only printed, so the callback is never queued and the caller gets
                // no signal.
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showCustomToast(toast2: Toast, text: String?, activity: Activity) {
            // The inflated layout gets the caller's text and is shown through DialogHelper as the
            // toast's view.
            val layout: View = activity.layoutInflater.inflate(2131492925, activity.findViewById<ViewGroup>(2131296524))
            (layout.findViewById<AppCompatTextView>(2131297222)).text = text
            // Puts the toast at the bottom edge, 250 pixels up from it, with no horizontal offset.
            toast2.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToastView(toast2, 0, layout)
        }
    }

    /**
     * Nothing in this class assigns it, so it starts as null.
     */
    var auxBinding: ProductAdapter? = null
    lateinit var activitySearchBinding: ViewBindingMainLayout
    lateinit var appPreferences: AppPreferences
    /**
     * Stays null until onCreate looks it up, and searchStock dereferences it with `!!`.
     */
    var progressView: SpinKitView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window styling runs before super.onCreate. Passing false to both appearance setters asks
        // for light status-bar and navigation-bar icons.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val aux: Window = window
        val aux9: View = window.decorView
        val mController: WindowInsetsControllerCompat
        val callback: View? = aux9
        val mCompat = SoftwareKeyboardControllerCompat(callback!!)
        mController = WindowInsetsControllerCompat(aux, aux9)
        val aux2: Boolean = false
        mController.setAppearanceLightStatusBars(aux2)
        val p1: Window = getWindow()
        val p3: View = getWindow().getDecorView()
        val mController2: WindowInsetsControllerCompat
        val callback3: View? = p3
        val mCompat2 = SoftwareKeyboardControllerCompat(callback3!!)
        mController2 = WindowInsetsControllerCompat(p1, p3)
        mController2.setAppearanceLightNavigationBars(aux2)
        // From API 35, the WindowInsetsApplier with code 24 handles the decor view's insets. Below
        // that, both bars get the same color resource.
        if (Build.VERSION.SDK_INT >= 35) {
            getWindow().getDecorView()
                .setOnApplyWindowInsetsListener(
                    WindowInsetsApplier(
                        this,
                        24
                    )
                )
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131034198))
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, 2131034198))
        }
        // Contrast enforcement exists only from API 29. Turning it off stops the system from
        // drawing its own scrim behind the bars.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }

        super.onCreate(savedInstanceState)
        activitySearchBinding = ViewBindingMainLayout.inflate(layoutInflater)
        setContentView(activitySearchBinding.root)
        // Code 8 picks how MultiCallback handles the toolbar's insets.
        val second = MultiCallback(8)
        val first: View? = activitySearchBinding.toolbar


        ViewCompat.setOnApplyWindowInsetsListener(first!!, second)

        activitySearchBinding.titleText.text = "Stock Search"

        appPreferences = AppPreferences(this)

        // The lookup goes through the activity, so it has to follow setContentView.
        progressView = findViewById(2131296734)

        activitySearchBinding.contentLayout.setOnClickListener(StockSearchClickListener(this, 2))
        searchQuery = ""
        (activitySearchBinding.actionView as SearchView).requestFocus()
        (activitySearchBinding.actionView as SearchView).visibility = View.VISIBLE
        // The visible soft-input state and the showSoftInput call on the focused SearchView
        // together ask for the keyboard as soon as the screen opens.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        val viewStateInteger: InputMethodManager =
            getSystemService("input_method") as InputMethodManager
        viewStateInteger.showSoftInput(
            activitySearchBinding.actionView as SearchView,
            InputMethodManager.SHOW_IMPLICIT
        )

        // All of these views share one listener class and differ only by the integer given with
        // the activity.
        activitySearchBinding.firstRowLayout.setOnClickListener(
            StockSearchClickListener(
                this,
                3
            )
        )

        (activitySearchBinding.iconView as RelativeLayout).setOnClickListener(
            StockSearchClickListener(this, 4)
        )
        (activitySearchBinding.subtitleView as RelativeLayout).setOnClickListener(
            StockSearchClickListener(this, 5)
        )
        activitySearchBinding.secondRowLayout.setOnClickListener(
            StockSearchClickListener(this, 6)
        )
        activitySearchBinding.thirdRowLayout.setOnClickListener(
            StockSearchClickListener(this, 7)
        )

        activitySearchBinding.footerLayout.setOnClickListener(
            StockSearchClickListener(this, DEFAULT_SEARCH_MODE)
        )
        (activitySearchBinding.actionView as SearchView).setQueryHint("Search by name or number.")
        (activitySearchBinding.actionView as SearchView).isSubmitButtonEnabled = true
        (activitySearchBinding.actionView as SearchView).isFocusable = true
        (activitySearchBinding.actionView as SearchView).visibility = View.VISIBLE

        (activitySearchBinding.actionView as SearchView).setOnQueryTextListener(SearchQueryListener(this, 2))
        (activitySearchBinding.bottomView as RelativeLayout).setOnClickListener(StockSearchClickListener(this, 1))
    }

    /**
     * Cleared to an empty string again in onCreate.
     */
    var searchQuery: String = ""

    override fun onBackPressed() {
        finish()
        // The two animation resources replace the default exit transition, and the call has to
        // come right after finish.
        overridePendingTransition(2130771992, 2130771995)
    }

    fun verifyPassword(password: String?) {
        // Hides the keyboard before the request goes out, whether or not the request succeeds.
        ApiUtils.hideKeyboard(this)
        val passwordinput: InputField = InputField()
        try {
            passwordinput.status = appPreferences.getStr("USERTYPE")
            passwordinput.password = password
            // Unlike searchStock, the token is read with toString, so a missing token is sent as
            // the text "null" instead of throwing. StatusRefreshCallback with code 28 handles the
            // response.
            ApiUtils.getAPIService(this).checkReportPassword(
                appPreferences.getStr("USERTOKEN").toString(),
                passwordinput
            )!!.enqueue(StatusRefreshCallback(28, this))
        } catch (e: Exception) {
            // A failure here is only printed, so no callback ever runs for this attempt.
            e.printStackTrace()
        }
    }

}
