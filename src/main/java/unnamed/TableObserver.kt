package unnamed

/** Told the names of the tables that changed. */
interface TableObserver {
    fun notifyTables(tables: Array<String>)
}
