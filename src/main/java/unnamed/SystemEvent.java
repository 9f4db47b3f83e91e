package unnamed;

/**
 * An event the chat shows between messages, with its time in seconds.
 */
public final class SystemEvent {
    public final long time;

    public SystemEvent(long time) {
        this.time = time;
    }
}
