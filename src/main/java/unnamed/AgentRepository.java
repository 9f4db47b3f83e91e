package unnamed;

/**
 * The chat's agents, stored in its database; one of the values ServiceBundleProvider bundles.
 */
public interface AgentRepository {
    AgentDatabase getDatabase();
}
