package unnamed;

/**
 * A chat entry with an event of the chat.
 */
public final class SystemEventEntry implements ChatEntry {
    public final SystemEvent event;

    public SystemEventEntry(SystemEvent event) {
        this.event = event;
    }
}
