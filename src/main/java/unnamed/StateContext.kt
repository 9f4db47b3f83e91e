package unnamed

/** What the chat connection's states share. */
interface StateContext {
    /** Moves the connection to the state of class [state]. */
    fun changeState(state: Class<*>)
}
