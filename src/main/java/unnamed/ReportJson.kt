package unnamed

import android.util.JsonReader
import android.util.JsonToken
import org.json.JSONObject

/** Crashlytics' report JSON: the encoder of reports and the readers of their parts. */
object ReportJson {
    @JvmField
    val ENCODER = Encoder()

    /** Reads one value of a report's JSON. */
    fun interface ObjectParser {
        fun parse(j: JsonReader): Any?
    }

    class Encoder {
        fun encode(payload: ReportPayload): String = JSONObject(payload.fields).toString()
    }

    /** A key/value entry: an object with "key" and "value". */
    fun parseEntry(j: JsonReader): Any? {
        val entry = parseObject(j) as Map<*, *>
        return (entry["key"] ?: throw IllegalStateException("Missing required properties: key")) to entry["value"]
    }

    /** An element of an array: any JSON value. */
    fun parseElement(j: JsonReader): Any? = parseObject(j)

    /** Any JSON value: an object as a map, an array as a list. */
    fun parseObject(j: JsonReader): Any? = when (j.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val map = LinkedHashMap<String, Any?>()
            j.beginObject()
            while (j.hasNext()) map[j.nextName()] = parseObject(j)
            j.endObject()
            map
        }
        JsonToken.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            j.beginArray()
            while (j.hasNext()) list += parseObject(j)
            j.endArray()
            list
        }
        JsonToken.NUMBER -> j.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        JsonToken.BOOLEAN -> j.nextBoolean()
        JsonToken.NULL -> j.nextNull().let { null }
        else -> j.nextString()
    }
}
