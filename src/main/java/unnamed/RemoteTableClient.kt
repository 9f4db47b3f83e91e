package unnamed

/** A client of a database in another process, told which tables changed there. */
class RemoteTableClient(val tracker: TableTracker) {
    /** The observer this client registers itself; the changes it reports are not sent back to it. */
    class LocalObserver
}
