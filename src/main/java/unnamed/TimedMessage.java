package unnamed;

/**
 * A chat message that was sent: its text and its time in seconds.
 */
public final class TimedMessage {
    public final String text;
    public final long timestamp;

    public TimedMessage(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }
}
