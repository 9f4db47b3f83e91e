package unnamed

/** Another name the stop checkers use for [ResultSink]. */
typealias StopChecker = ResultSink
