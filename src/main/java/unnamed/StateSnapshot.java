/*
 * Holds a response code, a header block, a payload block and a flag, each set once in the
 * constructor; the isWebSocket argument becomes complete.
 */
package unnamed;

public final class StateSnapshot {
    public final int code;
    public final HeaderBlock header;
    public final PayloadBlock payload;
    public final boolean complete;

    public StateSnapshot(int responseCode, HeaderBlock headers, PayloadBlock body, boolean isWebSocket) {
        this.code = responseCode;
        this.header = headers;
        this.payload = body;
        this.complete = isWebSocket;
    }
}
