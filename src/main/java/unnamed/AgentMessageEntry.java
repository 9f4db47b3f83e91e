package unnamed;

/**
 * A chat entry with an agent's sent message, keyed by the message's key.
 */
public final class AgentMessageEntry implements ChatEntry {
    public final String key;
    public final TimedMessage message;

    public AgentMessageEntry(String key, TimedMessage message) {
        this.key = key;
        this.message = message;
    }

    public String getKey() {
        return key;
    }
}
