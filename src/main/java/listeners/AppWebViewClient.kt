/*
 * Lets the WebView load every link itself: shouldOverrideUrlLoading always returns false, so no
 * navigation is handed to another app.
 */
package listeners

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalsatro.electronic.billing.activity.AppDetails

/** Keeps the links of the in-app web page ([AppDetails]) inside its WebView. */
class AppWebViewClient(activity: AppDetails) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
