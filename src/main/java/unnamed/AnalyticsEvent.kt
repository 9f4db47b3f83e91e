/*
 * Eight event constants that AnalyticsReporter's logEvent, sendEvent and trackEvent take.
 */
package unnamed

/** The robot's analytics events. */
enum class AnalyticsEvent {
    WIN_DEMO_LIMIT,
    WIN_PROFIT_FILTER,
    LOSE_LIMIT,
    LOSE_DEMO,
    LOSE_DEMO_TIME,
    LOSE_REAL,
    LOSE_REAL_TIME,
    SESSION_START,
}
