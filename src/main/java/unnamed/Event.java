package unnamed;

/**
 * An event an EventListener receives.
 */
public final class Event {
}
