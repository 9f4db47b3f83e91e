package unnamed

/** An appender that is not synchronized. */
class StreamTarget
