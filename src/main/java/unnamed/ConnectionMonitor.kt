package unnamed

/** The device's network as the chat watches it. */
object ConnectionMonitor {
    class Status(
        val blocked: Boolean,
        val available: Boolean,
        val connected: Boolean,
        val validated: Boolean,
    )
}
