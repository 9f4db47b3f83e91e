package unnamed

/** A transport context as the event store keeps it. */
data class TransportContextRow(val id: Long, val backendName: String, val priority: Int, val extras: String?)
