package unnamed;

/**
 * A chat entry with the client's sent message, keyed by the message's key.
 */
public final class ClientMessageEntry implements ChatEntry {
    public final String key;
    public final TimedMessage message;

    public ClientMessageEntry(String key, TimedMessage message) {
        this.key = key;
        this.message = message;
    }

    public String getKey() {
        return key;
    }
}
