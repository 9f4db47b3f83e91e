package unnamed

import java.util.concurrent.Executor

/** Hands its tasks to [delegate]. */
class ForwardingExecutor(val delegate: Executor)
