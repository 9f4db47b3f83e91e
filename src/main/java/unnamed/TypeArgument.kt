package unnamed

/** An argument of a type. */
interface TypeArgument
