/*
 * Forwards each socket message that has text to the agent repository, with its
 * dyMQ8owH71Dpoe0vKYtO6K source id, or an empty string when that is null.
 */
package unnamed

import com.jivosite.sdk.model.pojo.socket.SocketMessage

class AgentMessageHandler(
    val agentRepository: AgentRepository
) : SocketMessageConsumer {

    override fun onSocketMessage(message: SocketMessage) {
        val text = message.text ?: return
        val sourceid  = message.dyMQ8owH71Dpoe0vKYtO6K ?: ""
        agentRepository.addMessage(text, sourceid)
    }
}
