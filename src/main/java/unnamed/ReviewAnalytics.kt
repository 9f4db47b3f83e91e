package unnamed

/** Reports the rate-app dialog shown, with the robot account it was shown for. */
class ReviewAnalytics(private val reporter: AnalyticsReporter) {
    fun trackShown(accountName: String) {
        reporter.trackEvent(PlatformAppAction.RATE_APP_SHOWN, RateAppShownProperty(accountName))
    }
}
