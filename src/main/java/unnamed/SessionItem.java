package unnamed;

/** Part of a {@link SessionState}. */
public final class SessionItem {
}
