package unnamed

/** The chat connection while it connects: its status listener and the scheduled retry. */
class ConnectingState(val statusListener: StatusListener, val scheduler: kotlinx.coroutines.Job)
