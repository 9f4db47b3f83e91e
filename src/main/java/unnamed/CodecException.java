package unnamed;

/**
 * Thrown by a codec for input it rejects.
 */
public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
