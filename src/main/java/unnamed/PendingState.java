package unnamed;

/**
 * Mutable holder; enabled starts false and scope starts null.
 */
public final class PendingState {
    public boolean enabled;
    public ScopeHandle scope;
}
