package unnamed

/** Knows the type of the declaration it is nested in. */
interface OuterTypeHolder {
    fun outerType(): OuterType?
}
