package unnamed

/** Turns one value (a response body) into another (the decoded object). */
interface JsonCodec {
    fun decode(obj: Any?): Any?
}
