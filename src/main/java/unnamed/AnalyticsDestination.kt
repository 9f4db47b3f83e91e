/*
 * Another name for AnalyticsSystem; both denote one type.
 */
package unnamed

typealias AnalyticsDestination = AnalyticsSystem
