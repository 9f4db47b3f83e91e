package unnamed

import com.google.gson.TypeAdapter

/**
 * Maps JSON to objects; Gson does the work.
 */
class JsonMapper {
    private val gson = com.google.gson.Gson()

    fun <T> adapterFor(type: Class<T>): TypeAdapter<T> = gson.getAdapter(type)

    /** [json] parsed into a tree; an object becomes a [JsonObject], no text a JSON null. */
    fun toTree(json: String?): JsonElement {
        val tree = json?.let { gson.fromJson(it, com.google.gson.JsonElement::class.java) } ?: com.google.gson.JsonNull.INSTANCE
        return if (tree.isJsonObject) JsonObject(tree.asJsonObject) else JsonElement(tree)
    }
}
