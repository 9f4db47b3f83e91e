package unnamed

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * A Content-Type header's value: a media type with its parameters.
 */
class ExtraHeaderValue(val mediaType: MediaType) {

    /**
     * The charset the value names, or [defaultValue] when it names none or one not supported.
     */
    fun get(defaultValue: Charset?): Charset? = mediaType.charset(defaultValue)

    override fun toString(): String = mediaType.toString()

    companion object {
        /**
         * Parses a header value such as "text/plain; charset=utf-8"; throws
         * IllegalArgumentException when it is not a media type.
         */
        @JvmStatic
        fun parse(value: String): ExtraHeaderValue = ExtraHeaderValue(value.toMediaType())
    }
}
