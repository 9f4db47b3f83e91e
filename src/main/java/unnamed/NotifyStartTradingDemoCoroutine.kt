/*
 * Records the start of demo trading in analytics: sets try-demo with true, then its timed variant
 * with false.
 */
package unnamed

class NotifyStartTradingDemoCoroutine(
    private val robotTradingReporter: RobotTradingReporter
) {

    suspend operator fun invoke() {
        robotTradingReporter.analyticsTracker.setDemoMode(DemoMode.TRY_DEMO, null, true)
        robotTradingReporter.analyticsTracker.setDemoMode(DemoMode.TRY_DEMO_TIME, null, false)
    }

}
