package unnamed

/**
 * A web view client for one of the platform's pages: it records the page's load errors (see
 * [CustomWebViewClient]) under its [actionName].
 */
abstract class ApiRequestBase(
    val urlsProvider: UrlsProvider,
    reporter: AnalyticsReporter
) : CustomWebViewClient(reporter) {
    abstract val actionName: String

    override fun getPageTag(): String? = actionName
}
