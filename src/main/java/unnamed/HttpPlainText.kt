package unnamed

import java.nio.charset.Charset

/**
 * The client's plain text settings: the Accept-Charset header it sends and the charset of text
 * that names none.
 */
class HttpPlainText(
    val acceptCharset: String,
    val defaultCharset: Charset
)
