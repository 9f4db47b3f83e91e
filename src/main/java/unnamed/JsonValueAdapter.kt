package unnamed

/** Reads one value of its type from a token reader. */
interface JsonValueAdapter {
    fun decode(reader: JsonTokenReader): Any?
}
