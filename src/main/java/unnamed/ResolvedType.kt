package unnamed

/** A type the lazy scope's type resolver gave. */
interface ResolvedType {
    /** Whether it is a raw Java type, whose bounds are kept as they are. */
    val isRaw: Boolean get() = false
}
