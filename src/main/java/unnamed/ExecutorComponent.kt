package unnamed

/** The dependencies of a websocket executor. */
class ExecutorComponent
