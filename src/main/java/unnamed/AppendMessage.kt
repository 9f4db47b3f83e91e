/*
 * Builds a new chat state whose message list is the old list with one client message appended,
 * without changing the old list.
 */
package unnamed

import com.jivosite.sdk.model.pojo.message.ClientMessage

class AppendMessage(
    private val message: ClientMessage
) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState) = ChatState(
        messages = ArrayList<ClientMessage>(state.messages.size + 1).apply {
            addAll(state.messages)
            add(message)
        }
    )
}
