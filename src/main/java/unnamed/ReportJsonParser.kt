package unnamed

import android.util.JsonReader
import com.google.gson.Gson
import java.io.IOException

/** Crashlytics' report JSON: its encoder, and the readers of a report's objects. */
object ReportJsonParser {
    @JvmField
    val ENCODER = Gson()

    interface ObjectParser {
        @Throws(IOException::class)
        fun readFromJson(input: JsonReader): Any?
    }

    /** A custom attribute: its key and value; other fields are skipped. */
    @JvmStatic
    @Throws(IOException::class)
    fun readEntry(input: JsonReader): Pair<String?, String?> {
        var key: String? = null
        var value: String? = null
        input.beginObject()
        while (input.hasNext()) {
            when (input.nextName()) {
                "key" -> key = input.nextString()
                "value" -> value = input.nextString()
                else -> input.skipValue()
            }
        }
        input.endObject()
        return key to value
    }
}
