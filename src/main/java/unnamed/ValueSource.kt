package unnamed

/** Gives a value when asked. */
interface ValueSource {
    fun resolve(): Any?
}
