package unnamed

import android.webkit.WebChromeClient

/** The chrome client the app's web views are given (see [WebViewCustomizer.setupWebView]). */
open class WebChromeClientImpl : WebChromeClient()
