/*
 * Gives AnalyticsReporter a second name; both names refer to the same type.
 */
package unnamed

typealias Reporter = AnalyticsReporter
