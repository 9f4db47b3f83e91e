package unnamed

/** Computes one value. */
interface ValueComputer {
    fun compute(): Any?
}
