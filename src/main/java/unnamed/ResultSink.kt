package unnamed

/** Takes the robot's win streak after each bet; true ends the trading run. */
fun interface ResultSink {
    suspend fun send(stats: RetryStats): Boolean
}
