package unnamed

/** A transport context as the event store keeps it: its backend name, priority and extras. */
class ContextRecord(val name: String?, val priority: EventPriority?, val extras: ByteArray?) {
    class Builder {
        private var name: String? = null
        private var priority: EventPriority? = null
        var extras: ByteArray? = null

        fun setName(name: String?): Builder = apply { this.name = name }

        fun setPriority(priority: EventPriority?): Builder = apply { this.priority = priority }

        fun build(): ContextRecord = ContextRecord(name, priority, extras)
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
