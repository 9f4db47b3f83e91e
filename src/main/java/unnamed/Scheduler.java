package unnamed;

/**
 * One of the values ServiceBundleProvider bundles; no file uses its members.
 */
public interface Scheduler extends ObserverRegistry {
}
