package app.dialog

import android.webkit.WebChromeClient

/** The in-app web page's chrome client: the WebView's default handling, nothing added. */
class EmptyWebChromeClient : WebChromeClient()
