package unnamed

/** Compares types: [checker] tells whether the first is a subtype of the second. */
fun interface TypeContext {
    fun checker(subType: HostResult, superType: HostResult): Boolean
}
