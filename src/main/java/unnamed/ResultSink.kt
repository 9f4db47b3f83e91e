package unnamed

/**
 * Takes the robot's win streak and total profit after each bet; true ends the trading run. The
 * stop checkers run the stop action when they end it, the continue action otherwise.
 */
fun interface ResultSink {
    suspend fun checkShouldStop(stats: RetryStats): Boolean

    fun setActions(stopAction: (suspend ResultSink.() -> Unit)?, continueAction: (suspend ResultSink.() -> Unit)?) {}
}
