package unnamed

/** The first connection, or a reconnection from scratch. */
object InitialConnect : ConnectReason
