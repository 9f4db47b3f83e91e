package unnamed

/** Takes the values a flow emits, as compiled Java code collects them. */
interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation3<*>): Any?
}
