package unnamed

/** A result that carries nothing (what a deep link with nothing to follow maps to). */
class EmptyResult<T> {
    companion object {
        @JvmField
        val INSTANCE: EmptyResult<Any> = EmptyResult()
    }
}
