/*
 * Converts between Message values and objects of type T through one Gson TypeAdapter. The nested
 * factory resolves that adapter for a reflected Type and wraps it in a converter. Decoding accepts
 * string or byte messages, while encoding always returns a string message.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import okio.Buffer
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

class GsonConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
) : Converter<T> {
    override fun decode(message: Message): T {

        // Byte messages are decoded as UTF-8 text, so both message kinds reach Gson as the same
        // string.
        val string: String = when (message) {
            is Message.StringMessage -> message.value
            is Message.BytesMessage -> message.value.decodeToString()
        }

        val reader: StringReader = string.reader()
        val jsonReader: JsonReader = gson.newJsonReader(reader)

        // If the adapter reads null, the !! throws NullPointerException instead of returning null.
        return adapter.read(jsonReader)!!
    }

    override fun encode(value: T): Message {
        val buffer = Buffer()
        val sink = buffer.outputStream()
        val jsonWriter = gson.newJsonWriter(OutputStreamWriter(sink, StandardCharsets.UTF_8))

        adapter.write(jsonWriter, value)

        // Closing flushes the writer's buffered characters into the Buffer; without it the output
        // could be partial.
        jsonWriter.close()

        // Reading consumes the buffer and decodes it with UTF-8, the same charset the writer used.
        return Message.StringMessage(buffer.readByteString().utf8())
    }

    class GsonConverterFactory(
        private val gson: Gson,
    ) : Converter.Factory {
        override fun converterFor(type: Type, annotations: Array<Annotation>): Converter<*> {
            val token = TypeToken.get(type)
            val adapter = gson.getAdapter(token)

            return GsonConverter(gson, adapter)
        }

        companion object {
            init {
                // a default Gson instance is built when the factory class is loaded
                Gson()
            }
        }
    }
}
