/*
 * Shows a web page in a WebView, or a no-network layout when ApiUtils reports no network. The URL
 * comes from the "web_content" intent extra, with utm_source and utm_medium query parameters
 * added. The window is styled first, then the data-bound layout is inflated, and the back, retry
 * and five option buttons each get a NavigationClickListener with its own code. verifyPassword
 * sends a password to the API along with the stored user token. The companion builds query URLs
 * and shows a custom-layout toast.
 */
package com.zalsatro.electronic.billing.activity

import android.app.Activity
import androidx.activity.enableEdgeToEdge
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.WebContentBinding
import callbacks.StatusRefreshCallback
import com.zalsatro.electronic.billing.json.ApiUtils
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.service.AppPreferences
import com.google.android.material.textview.MaterialTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import helpers.DialogHelper
import insets.InsetsListener
import java.io.IOException
import listeners.AppWebViewClient
import app.dialog.EmptyWebChromeClient
import app.dialog.NavigationClickListener
import app.dialog.WindowInsetsApplier
import R.v0_2

class AppDetails : AppCompatActivity() {
    lateinit var activityWebViewBinding: WebContentBinding
    var preferences: AppPreferences? = null
    /**
     * Holds the base URL from the "web_content" extra, and is null when that extra is absent.
     */
    private var webContent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val window = window
        val root = window.decorView
        val keyboardController = SoftwareKeyboardControllerCompat(root)
        val insetsController: WindowInsetsControllerCompat
        insetsController = WindowInsetsControllerCompat(window, root)
        insetsController.setAppearanceLightStatusBars(false)
        val window2 = window
        val root2 = window2.decorView
        val keyboardController2 = SoftwareKeyboardControllerCompat(root2)
        val insetsController2: WindowInsetsControllerCompat
        insetsController2 = WindowInsetsControllerCompat(window2, root2)
        insetsController2.setAppearanceLightNavigationBars(false)
        // From API 35 the insets listener handles bar spacing; below that, both bars are painted
        // with one color resource.
        if (Build.VERSION.SDK_INT >= 35) {
            window.decorView.setOnApplyWindowInsetsListener(WindowInsetsApplier(this, 0))
        } else {
            window.statusBarColor = ContextCompat.getColor(this, 2131034198)
            window.navigationBarColor = ContextCompat.getColor(this, 2131034198)
        }
        // Turning off contrast enforcement stops the system from drawing its own scrim behind the
        // bars on API 29 and up.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and attached by setContentView, so the binding's
        // root becomes the whole content view.
        activityWebViewBinding =
            androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131492897, null, false) as WebContentBinding
        setContentView(activityWebViewBinding.root)

        val v2 = activityWebViewBinding.contentLayout
        ViewCompat.setOnApplyWindowInsetsListener(v2, InsetsListener(9))
        activityWebViewBinding.backButton.setOnClickListener(NavigationClickListener(this, 5))

        preferences = AppPreferences(this)
        intent.getStringExtra("App_Content")
        webContent = intent.getStringExtra("web_content")

        val networkAvailable = ApiUtils.hasNetwork(this)
        // Only a true result shows the WebView; any other result shows the no-network layout and
        // loads nothing.
        if (networkAvailable == true) {
            activityWebViewBinding.noNetworkLayout.visibility = View.GONE
            activityWebViewBinding.webView.visibility = View.VISIBLE
            activityWebViewBinding.webView.settings.javaScriptEnabled = true
            activityWebViewBinding.webView.settings.loadsImagesAutomatically = true
            activityWebViewBinding.webView.settings.allowContentAccess = true
            activityWebViewBinding.webView.settings.domStorageEnabled = true
            activityWebViewBinding.webView.settings.userAgentString = resources.getString(2131820574)
            activityWebViewBinding.webView.webChromeClient = EmptyWebChromeClient()
            activityWebViewBinding.webView.webViewClient = AppWebViewClient(this)
            try {
                val baseUrl = webContent
                // Example: a web_content of "a/b?x=1" loads
                // "a/b?x=1&utm_source=pos&utm_medium=app", with the pairs in this map's order.
                val params = mapOf("utm_source" to "pos", "utm_medium" to "app")
                // If the extra is missing, baseUrl!! throws NullPointerException, which the last
                // catch prints, and the WebView stays empty.
                val url = buildUrl(baseUrl!!, params)
                activityWebViewBinding.webView.loadUrl(url)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            activityWebViewBinding.noNetworkLayout.visibility = View.VISIBLE
            activityWebViewBinding.webView.visibility = View.GONE
        }

        // Retry uses code 6, the back button 5 and the option buttons 0 to 4, so each click
        // reaches NavigationClickListener with a distinct code.
        activityWebViewBinding.retryButton.setOnClickListener(NavigationClickListener(this, 6))
        activityWebViewBinding.firstOptionButton.setOnClickListener(NavigationClickListener(this, 0))
        activityWebViewBinding.secondOptionButton.setOnClickListener(NavigationClickListener(this, 1))
        activityWebViewBinding.thirdOptionButton.setOnClickListener(NavigationClickListener(this, 2))
        activityWebViewBinding.fourthOptionButton.setOnClickListener(NavigationClickListener(this, 3))
        activityWebViewBinding.fifthOptionButton.setOnClickListener(NavigationClickListener(this, 4))
    }

    /**
     * Closes this screen and plays the given animation pair in place of the default transition.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130771992, 2130771995)
    }

    /**
     * Hides the keyboard and sends content as the password of an InputField, together with the
     * stored USERTOKEN. The asynchronous response goes to StatusRefreshCallback with code 16 and
     * this activity.
     */
    fun verifyPassword(content: String) {
        ApiUtils.hideKeyboard(this)
        // Any failure before enqueue, including preferences!! or call!! on null, is only printed,
        // and no request is sent.
        try {
            val inputField = InputField()
            inputField.password = content
            // Concatenating with "" turns a null token into the text "null" instead of failing.
            val call = ApiUtils.getAPIService(this).checkReportPassword(
                ("" + preferences!!.getStr("USERTOKEN")),
                inputField
            )
            call!!.enqueue(StatusRefreshCallback(16, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun buildUrl(baseUrl: String, map: Map<String, String>): String {
            val b = Uri.parse(baseUrl).buildUpon()
            for ((k, v) in map) {
                b.appendQueryParameter(k, v)
            }
            return b.build().toString()
        }

        @JvmStatic
        fun showToast(toast: Toast, message: String, activity: Activity) {
            val layout = activity.layoutInflater.inflate(
                2131492925,
                (activity.findViewById<View>(2131296524) as ViewGroup?)
            )
            (layout.findViewById<View>(2131297222) as MaterialTextView).text = message
            toast.setGravity(Gravity.BOTTOM, 0, 250)
            DialogHelper.showToast(toast, 0, layout)
        }
    }
}
