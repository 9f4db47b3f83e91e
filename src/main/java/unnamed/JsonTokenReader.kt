package unnamed

import com.google.gson.stream.JsonReader
import java.io.Reader

/** Gson's token reader over [input]; [lenient] applies from the next read on. */
class JsonTokenReader(input: Reader) {
    @JvmField
    var lenient: Boolean = false

    private val reader = JsonReader(input)

    /** The Gson reader, with [lenient] applied. */
    fun reader(): JsonReader = reader.apply { isLenient = lenient }

    /** The next token's kind numbered from 1 (10: end of document). */
    fun peek(): Int = reader().peek().ordinal + 1
}
