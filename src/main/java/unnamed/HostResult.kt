package unnamed

/** A type node the checking context can compare. */
interface HostResult : TypeNode
