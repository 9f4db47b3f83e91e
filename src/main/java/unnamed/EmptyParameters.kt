package unnamed

object EmptyParameters : z3v8mBUrwCtawTMSLQ {
    override fun dyMQ8owH71Dpoe0vKYtO6K(): Boolean = true

    override fun names() = emptySet<String>()

    override fun gjghIiNxpycqkM6zBLmw8F7DTrzdB() = emptySet<Map.Entry<String, List<String>>>()

    override fun isEmpty() = true

    /**
     * Equals any empty parameters instance, not only this object.
     */
    override fun equals(other: Any?): Boolean = other is z3v8mBUrwCtawTMSLQ && other.isEmpty()

    override fun toString() = "Parameters ${gjghIiNxpycqkM6zBLmw8F7DTrzdB()}"
}
