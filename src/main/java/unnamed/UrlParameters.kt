package unnamed

/**
 * A URL's parameters: names each with a list of values.
 */
interface UrlParameters {
    /**
     * Whether names are compared ignoring case.
     */
    fun caseInsensitiveName(): Boolean

    fun names(): Set<String>

    /**
     * The entries, each name with its values.
     */
    fun entries(): Set<Map.Entry<String, List<String>>>

    fun isEmpty(): Boolean
}
