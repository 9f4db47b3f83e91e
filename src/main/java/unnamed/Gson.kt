package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The JSON mapper the asset parser reads nested values with; Gson does the work.
 */
class Gson {
    private val gson = com.google.gson.Gson()

    /**
     * Reads [json] as the type that [typeToken] captures.
     */
    fun <T> fromJson(json: JsonTreeNode, typeToken: TypeToken<T>): T =
        gson.fromJson(json.tree, typeToken)
}
