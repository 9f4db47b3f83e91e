package unnamed

/**
 * A URL's parameters: names each with a list of values.
 */
interface z3v8mBUrwCtawTMSLQ {
    /**
     * Whether names are compared ignoring case.
     */
    fun dyMQ8owH71Dpoe0vKYtO6K(): Boolean

    fun names(): Set<String>

    /**
     * The entries, each name with its values.
     */
    fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(): Set<Map.Entry<String, List<String>>>

    fun isEmpty(): Boolean
}
