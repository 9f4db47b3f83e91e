package unnamed

/** A metadata table of entries. */
interface EntryTable {
    val entries: List<*>
}
