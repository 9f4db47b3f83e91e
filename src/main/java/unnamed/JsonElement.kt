package unnamed

import com.google.gson.JsonElement as GsonElement

/**
 * A node of a parsed JSON tree (Gson's), as the quote parser reads it.
 */
open class JsonElement(val tree: GsonElement) {

    fun getAsJsonArray(): JsonArray = JsonArray(tree.asJsonArray)

    val asJsonObject: JsonObject get() = JsonObject(tree.asJsonObject)

    fun getAsJsonPrimitive(): JsonElement = JsonElement(tree.asJsonPrimitive)

    fun getAsString(): String = tree.asString

    fun getAsInt(): Int = tree.asInt

    fun getAsDouble(): Double = tree.asDouble
}
