/*
 * Base for API requests whose action name is always "deposit".
 */
package unnamed

abstract class DepositRequestBase(
  urlsProvider: UrlsProvider, reporter: AnalyticsReporter
) : ApiRequestBase(urlsProvider, reporter) {
  final override val actionName: String = "deposit"
}
