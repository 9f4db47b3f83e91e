package unnamed

/** Tracks changes to a database's tables for the observers registered with it. */
class TableTracker {
    val observerMap: MutableMap<Any, TableObserver> = LinkedHashMap()
}
