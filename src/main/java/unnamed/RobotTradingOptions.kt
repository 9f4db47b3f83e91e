package unnamed

import kotlinx.coroutines.CoroutineScope

/** The robot's options (amount, duration) as a Robot screen starts them. */
class RobotTradingOptions(private val timeSelectionsProvider: TimeSelectionsProvider) {
    /** The duration choices start from the stored one. */
    fun init(scopeProvider: () -> CoroutineScope) {
        timeSelectionsProvider.reset()
    }
}
