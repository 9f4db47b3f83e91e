package unnamed;

/**
 * Receives a result.
 */
public interface Callback {
    void onResult(Payload.Value value);
}
