package unnamed

/**
 * Reads JSON token by token: Gson's stream reader.
 */
typealias JsonStreamReader = com.google.gson.stream.JsonReader
