package unnamed

/** The bet may be placed. */
object RateReady : RateSetupResult
