/*
 * Forwards each accepted value to the callback, putting a Payload.Value built from -3 in place of
 * null so the callback never gets null.
 */
package unnamed;

public final class NullSafeConsumer implements ValueConsumer {
    public final Callback callback;

    public NullSafeConsumer(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Payload.Value value = (Payload.Value) obj;
        if (value == null) {
            value = new Payload.Value(-3);
        }
        this.callback.onResult(value);
    }
}
