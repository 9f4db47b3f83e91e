package unnamed

/** Loads a task's result. */
fun interface TaskResultLoader {
    fun load(): Any?
}
