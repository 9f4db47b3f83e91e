package unnamed

/** Holds one result. */
class ResultHolder(val result: Any?)
