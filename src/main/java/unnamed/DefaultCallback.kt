package unnamed

/** The button handler that does nothing, for events whose button needs none. */
object DefaultCallback : () -> Unit {
    override fun invoke() {}
}
