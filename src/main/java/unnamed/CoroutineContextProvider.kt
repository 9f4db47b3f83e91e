package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A job with its state (a node, a node list or an empty state), swapped atomically. */
open class CoroutineContextProvider : Job {
    @Volatile
    @JvmField
    var state: Any? = EMPTY_ACTIVE

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<CoroutineContextProvider, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CoroutineContextProvider::class.java, Any::class.java, "state")
    }
}
