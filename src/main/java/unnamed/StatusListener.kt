package unnamed

/** Hears the chat connection's status. */
fun interface StatusListener {
    fun onStatus(status: ConnectionStatus)
}
