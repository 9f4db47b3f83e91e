package unnamed

/** Gives the value to store. */
typealias ReturnLongLambdaAlt = () -> Long
