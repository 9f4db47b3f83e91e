package unnamed

import java.nio.charset.Charset

/** The plain text plugin: the charset of a text without one. */
class PlainTextPlugin(val defaultCharset: Charset)
