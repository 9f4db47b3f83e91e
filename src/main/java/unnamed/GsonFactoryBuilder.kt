package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer as GsonDeserializer
import com.google.gson.JsonElement as GsonElement
import java.lang.reflect.Type

/**
 * Builds a Gson that reads the registered types with the app's deserializers, handing them the
 * app's wrappers of the JSON tree (arrays as the array wrappers).
 */
class GsonFactoryBuilder {
    var isLenient = false

    private val builder = GsonBuilder()

    fun <T> register(deserializer: JsonTreeDeserializer<T>, type: Type) {
        builder.registerTypeAdapter(type, GsonDeserializer { json, _, _ ->
            deserializer.deserialize(json?.let { node(it) })
        })
    }

    fun <T> register(deserializer: JsonDeserializer<T>, type: Type) {
        builder.registerTypeAdapter(type, GsonDeserializer { json, _, _ ->
            deserializer.deserialize(json?.let { if (it.isJsonArray) JsonArray(it.asJsonArray) else JsonElement(it) })
        })
    }

    fun build(): Gson = builder.apply { if (isLenient) setLenient() }.create()

    private fun node(json: GsonElement): JsonTreeNode =
        if (json.isJsonArray) JsonTreeArray(json.asJsonArray) else JsonTreeNode(json)
}
