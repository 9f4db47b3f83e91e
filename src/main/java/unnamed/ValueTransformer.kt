package unnamed

/** Maps one value to another. */
interface ValueTransformer {
    fun apply(obj: Any?): Any?
}
