package unnamed

import com.welmefen.core.backend.abstractModels.EmptyWebSocketResponseImpl
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** Answers read from the websocket's messages. */
object ResponseParsers {
    /** Every [name] event of [messages] as an answer without payload, under [topic] if given. */
    fun create(messages: MessagesHolder, name: String, topic: String?): ResponseSource<EmptyWebSocketResponseImpl> =
        ResponseSource(messages.messages.filter { it.name == name }.map { message ->
            EmptyWebSocketResponseImpl().apply { setTopic(topic ?: message.name) }
        })
}
