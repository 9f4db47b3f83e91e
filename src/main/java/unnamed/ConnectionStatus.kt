package unnamed

/** The chat connection's status as its listener hears it. */
sealed class ConnectionStatus {
    object Pending : ConnectionStatus()

    object Connected : ConnectionStatus()
}
