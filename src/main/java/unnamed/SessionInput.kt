package unnamed

/** A session's input, in parts: a [Part.Value] holds one value. */
class SessionInput {
    class Part {
        class Value(val value: Any?)
    }
}
