/*
 * Masks part of plain-text socket messages. Texts of 5 to 20 chars keep only their first 3 chars,
 * and longer texts keep 3 chars at each end. The hidden part becomes *** and the copied message is
 * serialized to JSON with Moshi. Other content types, null text and texts under 5 chars return msg
 * unchanged.
 */
package unnamed

import com.jivosite.sdk.model.pojo.socket.SocketMessage
import com.squareup.moshi.Moshi

class SocketMessageFilter(val moshi: Moshi) : MessageFilter {
    override fun filter(msg: String, socketMessage: SocketMessage): String {
        var result = msg
        if (socketMessage.contentType == "text/plain") {
            val text = socketMessage.text
            if (text != null) {
                val length = text.length
                when (length) {
                    in 0..4 -> {
                        // Do nothing
                    }
                    in 5..20 -> {
                        result =
                            maskText(message = socketMessage, text, range = 3 until text.length)
                    }
                    else -> {
                        // For length 25, the range 3..21 hides 19 chars and leaves indices 0 to 2
                        // and 22 to 24.
                        result =
                            maskText(
                                message = socketMessage,
                                messageText = text,
                                range = 3..length - 4
                            )
                    }
                }
            }
        }
        return result
    }

    fun maskText(message: SocketMessage, messageText: String, range: IntRange): String {

        // A new adapter is requested from Moshi on every call.
        val jsonAdapter = moshi.adapter(SocketMessage::class.java)

        val maskedText = messageText
            .replaceRange(range, "***")
        return jsonAdapter.toJson(message.copy(text = maskedText))
    }
}
