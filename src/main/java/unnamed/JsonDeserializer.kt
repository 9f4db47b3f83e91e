package unnamed

/**
 * Builds a [T] from a parsed JSON tree.
 */
interface JsonDeserializer<T> {
    fun deserialize(json: JsonElement?): T
}
