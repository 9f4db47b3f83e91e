package unnamed

/**
 * A JSON object node of a parsed tree (Gson's).
 */
class JsonObject(tree: com.google.gson.JsonObject) : JsonElement(tree) {
    /** The object's members by name. */
    val content: Map<String, com.google.gson.JsonElement> get() = tree.asJsonObject.asMap()
}
