// Stand-in for the Jivo chat SDK's SocketMessage (com.jivosite.sdk is not served here): a message
// of the chat's websocket, with its content type and, for text messages, its text.
package com.jivosite.sdk.model.pojo.socket

data class SocketMessage(
    val contentType: String,
    val text: String?,
    /** The sender's id and the message's key, under the names R8 gave them in the app's build. */
    val dyMQ8owH71Dpoe0vKYtO6K: String? = null,
    val k9dU0didaRHhwmaBO: String = "",
)
