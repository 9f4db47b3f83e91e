package unnamed

/** A future's state: its value once set, or [Cancelled]. */
open class PendingFuture {
    @Volatile
    var value: Any? = null

    /** The value of a cancelled future. */
    class Cancelled(val interrupted: Boolean)
}
