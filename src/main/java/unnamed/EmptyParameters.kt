/*
 * Represents URL parameters with no entries; every query returns an empty set or true.
 */
package unnamed

object EmptyParameters : UrlParameters {
    override fun caseInsensitiveName(): Boolean = true

    override fun names() = emptySet<String>()

    override fun entries() = emptySet<Map.Entry<String, List<String>>>()

    override fun isEmpty() = true

    /**
     * Equal to any UrlParameters that reports empty, whatever its concrete type.
     */
    override fun equals(other: Any?): Boolean = other is UrlParameters && other.isEmpty()

    override fun toString() = "Parameters ${entries()}"
}
