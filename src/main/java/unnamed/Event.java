package unnamed;

public final class Event {
}
