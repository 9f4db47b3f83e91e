package unnamed

/** What runs once a channel is set up. */
fun interface AfterAction {
    fun invoke()
}
