package unnamed

/** A request waiting for its reply. */
fun interface ReplyAction {
    fun complete()
}
