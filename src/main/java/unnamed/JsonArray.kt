package unnamed

import com.google.gson.JsonArray as GsonArray

/**
 * A JSON array of a parsed tree, as the quote parser reads it.
 */
class JsonArray(array: GsonArray) : JsonElement(array) {

    /** The array's items, in order. */
    val elements: List<JsonElement> = array.map {
        if (it.isJsonArray) JsonArray(it.asJsonArray) else if (it.isJsonPrimitive) JsonPrimitive(it.asJsonPrimitive) else JsonElement(it)
    }

    fun get(index: Int): JsonElement = elements[index]
}
