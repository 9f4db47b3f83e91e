package unnamed

/** Tells its listeners that something changed. */
class ChangeNotifier {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners += listener
    }

    fun notifyChanged() {
        listeners.forEach { it() }
    }
}
