package unnamed

/** Another name the stop checkers use for [RetryStats]. */
typealias StopCheckParams = RetryStats
