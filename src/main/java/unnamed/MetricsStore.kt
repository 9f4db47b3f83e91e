package unnamed

/** datatransport's client health metrics: how many events each source dropped, and why. */
class MetricsStore {
    private val dropped = HashMap<Pair<String, DroppedEvent.Reason>, Long>()

    @Synchronized
    fun recordDroppedEvents(count: Long, reason: DroppedEvent.Reason, source: String) {
        val key = source to reason
        dropped[key] = (dropped[key] ?: 0L) + count
    }
}
