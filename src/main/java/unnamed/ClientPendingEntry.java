package unnamed;

/**
 * A chat entry with the client's message that is still being sent.
 */
public final class ClientPendingEntry implements ChatEntry {
    public final PendingMessage message;

    public ClientPendingEntry(PendingMessage message) {
        this.message = message;
    }
}
