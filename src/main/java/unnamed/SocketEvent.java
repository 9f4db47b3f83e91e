package unnamed;

import com.jivosite.sdk.model.pojo.socket.SocketMessage;

/**
 * A message that came over the chat's websocket.
 */
public final class SocketEvent {
    public final SocketMessage message;

    public SocketEvent(SocketMessage message) {
        this.message = message;
    }
}
