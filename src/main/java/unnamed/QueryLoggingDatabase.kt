package unnamed

/** A database whose queries are logged. */
class QueryLoggingDatabase
