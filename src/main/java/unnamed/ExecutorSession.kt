package unnamed

/** An executor's connection session: its [events]. */
class ExecutorSession {
    val events = SessionEvents()
}
