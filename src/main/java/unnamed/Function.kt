package unnamed

/** A task that gives one value when run. */
interface Function {
    fun execute(): Any?
}
