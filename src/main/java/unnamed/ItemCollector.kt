package unnamed

/** Resolves item paths and keeps the items found. */
abstract class ItemCollector {
    val resolvedItems: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

    abstract fun resolve(path: ItemPath): Any?
}
