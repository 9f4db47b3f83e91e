package unnamed

import com.jivosite.sdk.model.pojo.message.ClientMessage

/** The chat's state: the messages the client has sent, in order. */
class ChatState(val messages: List<ClientMessage>) {
    /** Whether the chat is on, ready and not blocked. */
    class Flags(val enabled: Boolean, val ready: Boolean, val blocked: Boolean)

    /** The chat's state with its settings. */
    class Snapshot(val settings: ChatSettingsState)
}
