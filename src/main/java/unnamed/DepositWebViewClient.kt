package unnamed

/** The deposit page's web view client: it records the page's load errors under "deposit". */
class DepositWebViewClient(urlsProvider: UrlsProvider, reporter: AnalyticsReporter) : DepositRequestBase(urlsProvider, reporter)
