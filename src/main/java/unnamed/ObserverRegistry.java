package unnamed;

/**
 * Where the activity's lifecycle observers come from.
 */
public interface ObserverRegistry {
}
