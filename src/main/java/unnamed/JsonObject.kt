package unnamed

/**
 * A JSON object node of a parsed tree (Gson's).
 */
class JsonObject(tree: com.google.gson.JsonObject) : JsonElement(tree)
