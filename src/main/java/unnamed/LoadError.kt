package unnamed

/** A load that failed, with why. */
class LoadError(val cause: Throwable?)
