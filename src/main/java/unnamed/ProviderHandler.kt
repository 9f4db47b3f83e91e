package unnamed

/** Told of a value source once it is provided. */
fun interface ProviderHandler {
    fun handle(source: ValueSource)
}
