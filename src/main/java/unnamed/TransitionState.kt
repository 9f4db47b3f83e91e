package unnamed

/** The chat connection's state while it changes over. */
class TransitionState
