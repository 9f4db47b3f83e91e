package unnamed

/**
 * A websocket message: text or bytes.
 */
sealed class Message {
    class StringMessage(val value: String) : Message()

    class BytesMessage(val value: ByteArray) : Message()
}
