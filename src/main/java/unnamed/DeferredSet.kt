package unnamed

/** A set of values from sources that are read once the set is resolved; until then they wait. */
class DeferredSet {
    var resolved: MutableSet<Any?>? = null
    val pending: MutableList<DeferredSource> = ArrayList()
}
