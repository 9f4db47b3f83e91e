// Stand-in for the Jivo chat SDK's message sender (com.jivosite.sdk is not served here): who sent a
// chat message.
package com.jivosite.sdk.model.pojo.message

enum class MessageSender {
    Client,
}
