package unnamed

/** The two arguments of an update. */
class UpdateArgs(val firstArg: Any?, val secondArg: Any?)
