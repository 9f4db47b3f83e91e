// Stand-in for the Jivo chat SDK's SocketMessage (com.jivosite.sdk is not served here): a message
// of the chat's websocket, with its content type and, for text messages, its text.
package com.jivosite.sdk.model.pojo.socket

data class SocketMessage(
    val contentType: String,
    val text: String?,
)
