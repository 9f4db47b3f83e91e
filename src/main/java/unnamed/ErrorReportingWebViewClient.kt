package unnamed

/**
 * Another name the web-view files use for [CustomWebViewClient], the client that records the
 * page's load errors.
 */
typealias ErrorReportingWebViewClient = CustomWebViewClient
