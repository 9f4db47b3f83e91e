package unnamed

import com.google.gson.TypeAdapter

/**
 * Maps JSON to objects; Gson does the work.
 */
class JsonMapper {
    private val gson = com.google.gson.Gson()

    fun <T> adapterFor(type: Class<T>): TypeAdapter<T> = gson.getAdapter(type)
}
