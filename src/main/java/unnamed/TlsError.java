package unnamed;

/**
 * A failure of a websocket's TLS connection, with its error code.
 */
public class TlsError extends Exception {
    public final int code;

    public TlsError(int code, String message) {
        super(message);
        this.code = code;
    }
}
