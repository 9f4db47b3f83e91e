package unnamed

import com.google.gson.Gson

/** Objects to JSON and back, by Gson. */
class JsonConverter {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(clazz: Class<T>, json: String): T = gson.fromJson(json, clazz)
}
