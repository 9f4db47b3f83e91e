package unnamed

/** A type argument: a type with its variance. */
interface ProjectedType
