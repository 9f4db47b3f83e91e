// Stand-in for the Jivo chat SDK's ClientMessage (com.jivosite.sdk is not served here): a message
// the client sent, as the chat's state lists it.
package com.jivosite.sdk.model.pojo.message

class ClientMessage
