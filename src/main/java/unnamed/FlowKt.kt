package unnamed

/** Markers of kotlinx.coroutines' internals as the rewritten files name them. */
object FlowKt {
    /** Held by a [ClaimableContinuation] whose reusable result is in use. */
    val claimed = Any()
}
