package unnamed

/** Gives the value to store. */
typealias ReturnLongLambda = () -> Long
