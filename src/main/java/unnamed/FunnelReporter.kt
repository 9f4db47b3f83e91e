package unnamed

/** The indicator sheet's funnel analytics: whether its events are counted. */
fun interface FunnelReporter {
    fun charCounterEnabled(): Boolean
}
