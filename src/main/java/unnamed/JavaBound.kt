package unnamed

/** A declared upper bound of a Java type parameter. */
interface JavaBound
