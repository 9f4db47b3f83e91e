package unnamed;

/**
 * A client's message not sent yet: its text and when it was written, in seconds.
 */
public final class PendingMessage {
    public final String text;
    public final long createdAt;

    public PendingMessage(String text, long createdAt) {
        this.text = text;
        this.createdAt = createdAt;
    }
}
