package unnamed

/** A type parameter a projection is made for. */
interface TypeParameter
