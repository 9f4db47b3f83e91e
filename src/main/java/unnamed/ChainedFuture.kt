package unnamed

/** A future chained to an upstream one. */
class ChainedFuture(val upstream: PendingFuture)
