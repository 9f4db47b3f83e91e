package unnamed

/**
 * The map an AtomicMapCache holds before anything is put: empty.
 */
internal object EmptyMapHolder : AbstractMap<Any?, Nothing>() {
    override val entries: Set<Map.Entry<Any?, Nothing>> = emptySet()
}
