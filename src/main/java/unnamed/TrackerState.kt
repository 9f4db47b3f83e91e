package unnamed

/** A [StateTracker]'s state, which takes listeners. */
interface TrackerState {
    fun addListener(listener: StateListener)
}
