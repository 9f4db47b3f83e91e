package unnamed

/**
 * The body of an HTTP response: its media type, its length in bytes (-1 when unknown) and the
 * source its bytes are read from.
 */
abstract class HttpResponseBody {
    abstract fun contentType(): ExtraHeaderValue?

    abstract fun contentLength(): Long

    abstract fun source(): BufferedByteSource
}
