package unnamed

class NotifyStartTradingDemoCoroutine(
    private val robotTradingReporter: RobotTradingReporter
) {

    /**
     * Reports the demo stage, then starts its timed stage on the same tracker.
     */
    suspend operator fun invoke() {
        robotTradingReporter.analyticsTracker.reportStage(DemoMode.TRY_DEMO)
        robotTradingReporter.analyticsTracker.trackStage(DemoMode.TRY_DEMO_TIME)
    }

}
