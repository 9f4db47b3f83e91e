/*
 * Turns each URL into a client message of the configured type, notifying the bundle's listener
 * before handing the message to the bundle.
 */
package unnamed

import com.jivosite.sdk.model.pojo.message.ClientMessage
import com.jivosite.sdk.model.pojo.message.MessageSender
import java.util.UUID

class SendClientMessageLambda(
    private val bundle: ServiceBundle,
    private val eventName: String,
    private val type: String
) : (String) -> Unit {

    override fun invoke(url: String) {
        bundle.listener.onMessageSent(eventName)
        val messageId = UUID.randomUUID().toString()
        // Epoch seconds: integer division drops the milliseconds, so 12999 ms gives 12.
        val timestamp = System.currentTimeMillis() / 1000

        bundle.sendData(
            ClientMessage(
                messageId,
                timestamp,
                type,
                url,
                MessageSender.Client
            )
        )
    }
}
