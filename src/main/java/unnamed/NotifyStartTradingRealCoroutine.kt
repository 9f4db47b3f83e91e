/*
 * Records the start of real trading in analytics: sets try-real with true, then its timed variant
 * with false.
 */
package unnamed

class NotifyStartTradingRealCoroutine(
    private val robotTradingReporter: RobotTradingReporter
) {

    suspend operator fun invoke() {
        robotTradingReporter.analyticsTracker.setDemoMode(DemoMode.TRY_REAL, null, true)
        robotTradingReporter.analyticsTracker.setDemoMode(DemoMode.TRY_REAL_TIME, null, false)
    }

}
