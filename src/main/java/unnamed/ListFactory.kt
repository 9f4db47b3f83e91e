package unnamed

/** Makes the empty collections its implementers start from. */
interface ListFactory {
    fun newEmptySet(): Any
}
