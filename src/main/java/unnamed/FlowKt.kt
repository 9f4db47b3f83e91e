package unnamed

/** Markers of kotlinx.coroutines' internals as the rewritten files name them. */
object FlowKt {
    /** Held by a [DispatchedContinuation] whose reusable result is in use. */
    val claimed = Any()
}

/** The claimed marker under kotlinx's own name. */
val REUSABLE_CLAIMED get() = FlowKt.claimed
