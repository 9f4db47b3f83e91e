package unnamed

/** A listener made from a function reference, compared by that reference. */
interface FunctionReferenceProvider {
    fun asReference(): FunctionDelegate<*>
}
