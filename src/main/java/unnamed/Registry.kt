package unnamed

/** The default classes every [ComponentRegistry2] adds, and the factory registered for each. */
object Registry {
    @JvmField
    val defaults = LinkedHashSet<Any?>()

    @JvmField
    val factories = HashMap<Any?, Any?>()

    /** A registered value. */
    class Entry(@JvmField val value: Any?)
}
