package unnamed

/** Gives a value when asked. */
fun interface DeferredSource {
    fun get(): Any?
}
