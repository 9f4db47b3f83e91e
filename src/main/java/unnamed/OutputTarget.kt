package unnamed

/** An appender that writes to an output stream. */
class OutputTarget
