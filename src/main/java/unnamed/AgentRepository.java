package unnamed;

/**
 * One of the values ServiceBundleProvider bundles: an agent's data by its key.
 */
public interface AgentRepository {
    Object load(String key);

    Object fetch(String key);
}
