package unnamed

interface ListenerRegistrar {
    /** Takes a listener of the install state. */
    interface Listener {
        fun addListener(listener: StateListener)
    }
}
