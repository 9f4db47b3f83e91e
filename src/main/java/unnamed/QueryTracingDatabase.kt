package unnamed

/** A database whose queries are traced. */
class QueryTracingDatabase
