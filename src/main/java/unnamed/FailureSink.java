package unnamed;

/**
 * A failure handler that failures are passed to.
 */
public interface FailureSink extends FailureHandler {
}
