package unnamed

/** Posted once a connection is up, for the session's close handling. */
object ConnectionCloseEvent
