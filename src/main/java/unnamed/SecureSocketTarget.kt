package unnamed

/** An appender that sends over a secure socket. */
class SecureSocketTarget
