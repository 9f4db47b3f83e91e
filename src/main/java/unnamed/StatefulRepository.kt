package unnamed

/** Holds a state changed by reducers. */
class StatefulRepository(initial: Any?) {
    @Volatile
    var state: Any? = initial
        private set

    @Synchronized
    fun reduce(reducer: (Any) -> Any?) {
        state = reducer(state ?: return)
    }
}
