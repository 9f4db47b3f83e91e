package unnamed

/** Processes an event together with the envelopes still stored. */
interface EventProcessor {
    suspend fun processEvent(event: LifecycleEvent, stored: List<DataWithInfoAndProperties>): Any
}
