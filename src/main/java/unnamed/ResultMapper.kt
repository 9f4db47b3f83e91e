package unnamed

/** Maps a task's result to the next one. */
interface ResultMapper {
    fun apply(obj: Any?): Any?
}
