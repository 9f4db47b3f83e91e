package unnamed

/**
 * Builds an HTTP message: its headers.
 */
interface HttpMessageBuilder {
    val headers: HeadersBuilder
}
