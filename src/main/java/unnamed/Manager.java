package unnamed;

/**
 * The manager InstanceHolder keeps next to its SessionManager.
 */
public final class Manager {
}
