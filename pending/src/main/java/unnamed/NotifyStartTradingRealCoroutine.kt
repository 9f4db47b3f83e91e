package unnamed

class NotifyStartTradingRealCoroutine(
    private val robotTradingReporter: RobotTradingReporter
) {

    /**
     * Reports the real stage, then starts its timed stage on the same tracker.
     */
    suspend operator fun invoke() {
        robotTradingReporter.analyticsTracker.reportStage(DemoMode.TRY_REAL)
        robotTradingReporter.analyticsTracker.trackStage(DemoMode.TRY_REAL_TIME)
    }

}
