// Stand-in for the Jivo chat SDK's SocketMessage (com.jivosite.sdk is not served here): a message
// of the chat's websocket, as the app's chat state holds it.
package com.jivosite.sdk.model.pojo.socket

class SocketMessage
