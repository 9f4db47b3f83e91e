package unnamed

import com.google.gson.JsonPrimitive as GsonPrimitive

/** A string, number or boolean of a parsed JSON tree; [toString] is its JSON form. */
class JsonPrimitive(primitive: GsonPrimitive) : JsonElement(primitive) {
    val value: Any = when {
        primitive.isString -> primitive.asString
        primitive.isNumber -> primitive.asNumber
        else -> primitive.asBoolean
    }

    override fun toString(): String = tree.toString()
}
