// Stand-in for the Jivo chat SDK's ClientMessage (com.jivosite.sdk is not served here): a message
// the client sends: its id, time (seconds since the epoch), content type, content and sender.
package com.jivosite.sdk.model.pojo.message

data class ClientMessage(
    val id: String,
    val timestamp: Long,
    val type: String,
    val data: String,
    val from: MessageSender,
)
