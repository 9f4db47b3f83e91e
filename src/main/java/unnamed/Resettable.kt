package unnamed

/** Can be put back to its first state. */
interface Resettable {
    fun reset()

    fun clear()
}
