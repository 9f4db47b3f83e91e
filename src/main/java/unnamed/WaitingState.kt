package unnamed

/** The chat connection's state while it waits to connect again. */
class WaitingState
