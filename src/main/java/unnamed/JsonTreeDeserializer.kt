package unnamed

/**
 * Builds a [T] from a parsed JSON tree.
 */
interface JsonTreeDeserializer<T> {
    fun deserialize(json: JsonTreeNode?): T
}
