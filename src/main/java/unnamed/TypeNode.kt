package unnamed

/** A type as the type checker walks it. */
interface TypeNode
