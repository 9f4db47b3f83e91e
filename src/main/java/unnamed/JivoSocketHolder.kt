/*
 * Holds the given JivoWebSocketService and exposes it unchanged as socketService.
 */
package unnamed

import com.jivosite.sdk.socket.JivoWebSocketService

class JivoSocketHolder(
    service: JivoWebSocketService,
) {
    val socketService: JivoWebSocketService = service
}
