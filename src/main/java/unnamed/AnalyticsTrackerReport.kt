package unnamed

/** Sends what the tracker holds: the asset click's report names no event of its own. */
fun AnalyticsTracker.report() {
    flush()
}
