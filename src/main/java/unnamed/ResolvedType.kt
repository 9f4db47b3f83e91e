package unnamed

/** A type the lazy scope's type resolver gave. */
interface ResolvedType
