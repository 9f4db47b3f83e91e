package unnamed

/** Where events go: the backend by name, and how urgently. */
class TransportContext(val backendName: String, val priority: EventPriority) {
    fun withPriority(priority: EventPriority): TransportContext = TransportContext(backendName, priority)
}
