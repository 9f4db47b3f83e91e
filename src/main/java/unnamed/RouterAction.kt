package unnamed

/** A navigation step run through a router. */
interface RouterAction {
    fun execute()
}
