package unnamed

/** Follows an install's [state]; listeners added while it is pending are also kept in [pendingListeners]. */
interface StateTracker {
    val state: TrackerState
    val pendingListeners: MutableList<StateListener>
}
