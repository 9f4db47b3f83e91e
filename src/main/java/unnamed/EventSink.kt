/*
 * Appends each emitted event to a copy-on-write list, so readers can iterate while events are
 * added.
 */
package unnamed

/** Takes events. */
class EventSink {
    val events: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

    fun emit(event: Any) {
        events += event
    }
}
