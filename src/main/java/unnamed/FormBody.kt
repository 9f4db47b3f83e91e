/*
 * Builds a form-urlencoded request body from names and values that are already encoded, joining
 * them as name=value pairs separated by '&'. Measuring and writing share one routine.
 * contentLength renders the pairs into a scratch buffer and returns its size. writeTo renders them
 * straight into the sink's buffer and ignores the returned count.
 */
package unnamed

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.internal.toImmutableList
import okio.Buffer
import okio.BufferedSink

class FormBody(
    encodedNames: ArrayList<String>,
    encodedValues: ArrayList<String>
) : RequestBody() {
    val encodedNames: List<String>
    val encodedValues: List<String>

    init {
        this.encodedNames = encodedNames.toImmutableList()
        this.encodedValues = encodedValues.toImmutableList()
    }

    override fun contentType(): MediaType = CONTENT_TYPE

    override fun contentLength(): Long = writeOrCountBytes(sink = null, countBytes = true)

    override fun writeTo(sink: BufferedSink) {
        writeOrCountBytes(sink = sink, countBytes = false)
    }

    fun writeOrCountBytes(sink: BufferedSink?, countBytes: Boolean): Long {
        var byteCount: Long = 0

        val buffer: Buffer = if (countBytes) {
            Buffer()
        } else {
            sink!!.buffer
        }

        // Pairs are walked by the count of names, so encodedValues must have at least as many
        // entries.
        val size = encodedNames.size
        for (i in 0 until size) {
            // For example, names [a, b] and values [1, 2] give a=1&b=2, which is seven bytes.
            if (i > 0) buffer.writeByte('&'.code)
            buffer.writeUtf8(encodedNames[i])
            buffer.writeByte('='.code)
            buffer.writeUtf8(encodedValues[i])
        }

        // When writing, byteCount stays 0 because only the counting path measures the output.
        if (countBytes) {
            byteCount = buffer.size
            buffer.clear()
        }
        return byteCount
    }

    class Builder {
        val charset: Charset? = null
        val names = ArrayList<String>()
        val values = ArrayList<String>()
    }

    companion object {
        val CONTENT_TYPE = "application/x-www-form-urlencoded".toMediaType()
    }
}
