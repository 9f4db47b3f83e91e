package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The JSON mapper the page parsers read text with; Gson does the work.
 */
class PageJsonMapper {
    private val gson = com.google.gson.Gson()

    /**
     * Reads the JSON text [json] as the type that [typeToken] captures.
     */
    fun <T> fromJson(json: String, typeToken: TypeToken<T>): T = gson.fromJson(json, typeToken)
}
