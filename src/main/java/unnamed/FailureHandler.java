package unnamed;

/**
 * Handles a failure.
 */
public interface FailureHandler {
    void handle(Throwable e);
}
