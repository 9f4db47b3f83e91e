package unnamed

/**
 * The headers of a request being built: names compared ignoring case, each with its values.
 */
class HeadersBuilder(initialCapacity: Int) : StringMultiMap(initialCapacity) {
    val entries: Set<Map.Entry<String, List<String>>>
        get() = entries()
}
