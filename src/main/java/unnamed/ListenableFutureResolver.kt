package unnamed

/**
 * Attaches a completer to the work that will complete it.
 */
fun interface ListenableFutureResolver<T> {
    fun attachCompleter(completer: FutureCompleter<T>): Any?
}
