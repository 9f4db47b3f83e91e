package unnamed

/** Holds a state value; null while there is none. */
class StateHolder {
    var value: Any? = null

    companion object {
        /** The shared state [BooleanConsumer] sets: 2 for true, 1 for false, 0 before either. */
        @Volatile
        var current = 0

        @JvmStatic
        fun setState(state: Int) {
            current = state
        }
    }
}
