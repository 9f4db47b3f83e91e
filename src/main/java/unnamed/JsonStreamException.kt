package unnamed

/** A JSON stream that could not be read as expected. */
class JsonStreamException(message: String) : RuntimeException(message)
