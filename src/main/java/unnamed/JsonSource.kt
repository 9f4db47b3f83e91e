package unnamed

import java.io.Closeable
import java.io.InputStreamReader
import java.nio.charset.Charset
import okhttp3.ResponseBody
import okio.BufferedSource

/** A response body to decode; [key] caches its character reader once made. */
class JsonSource(private val body: ResponseBody) : Closeable {
    @JvmField
    var key: Key? = null

    /** The body's Content-Type, or null when it has none. */
    fun getHeaderValue(): ExtraHeaderValue? = body.contentType()?.let { ExtraHeaderValue(it) }

    fun getName(): BufferedSource = body.source()

    override fun close() = body.close()

    /** The body's bytes read as characters in [charset]. */
    class Key(source: BufferedSource, charset: Charset) : InputStreamReader(source.inputStream(), charset)
}
