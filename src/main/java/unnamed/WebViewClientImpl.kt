package unnamed

/** The asset page's web view client: a [CustomWebViewClient] recording its errors. */
open class WebViewClientImpl(host: AnalyticsReporter? = null) : CustomWebViewClient(host)
