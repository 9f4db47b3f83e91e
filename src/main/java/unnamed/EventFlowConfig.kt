package unnamed

/** How many values an [EventFlow] replays to a new collector and buffers beyond that. */
data class EventFlowConfig(val replay: Int, val extraBufferCapacity: Int) {
    companion object {
        val DEFAULT = EventFlowConfig(replay = 1, extraBufferCapacity = 64)
    }
}
