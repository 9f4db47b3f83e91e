/*
 * Lets code refer to AnalyticsSystem, where an analytics call goes, as AnalyticsService.
 */
package unnamed

typealias AnalyticsService = AnalyticsSystem
