package unnamed

/** Thrown by the calculator that stands for no strategy. */
class EmptyStrategyException(message: String) : IllegalStateException(message)
