package unnamed

import com.google.gson.JsonElement as GsonElement

/**
 * A node of a parsed JSON tree (Gson's), as the websocket parsers read it.
 */
open class JsonTreeNode(val tree: GsonElement) {

    /** The node as an array. */
    fun getAsJsonArray(): JsonTreeArray = JsonTreeArray(tree.asJsonArray)

    /** The node as a single value. */
    fun getAsJsonPrimitive(): JsonTreeNode = JsonTreeNode(tree.asJsonPrimitive)

    fun getAsInt(): Int = tree.asInt

    fun getAsLong(): Long = tree.asLong

    fun getAsDouble(): Double = tree.asDouble

    fun getAsString(): String = tree.asString

    fun getAsBoolean(): Boolean = tree.asBoolean
}
