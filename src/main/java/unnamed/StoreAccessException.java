package unnamed;

/**
 * The event store could not be opened or locked in time.
 */
public final class StoreAccessException extends RuntimeException {
    public StoreAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
