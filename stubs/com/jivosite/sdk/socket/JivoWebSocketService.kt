// Stand-in for the Jivo chat SDK's JivoWebSocketService (com.jivosite.sdk is not served here): the
// service that holds the chat's websocket.
package com.jivosite.sdk.socket

class JivoWebSocketService
