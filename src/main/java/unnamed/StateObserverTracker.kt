package unnamed

/** Keeps the observers of the sessions' states that are being tracked. */
class StateObserverTracker {
    val tracked = mutableListOf<Any?>()

    fun track(observer: Any?) {
        tracked += observer
    }

    companion object {
        val instance = StateObserverTracker()
    }
}
