package unnamed;

/**
 * The scope PendingState keeps.
 */
public interface ScopeHandle {
}
