package unnamed;

/**
 * One of the values ServiceBundleProvider bundles; no file uses its members.
 */
public interface AgentRepository {
    /** Keeps an agent's message ([text]) from the source of that id. */
    void addMessage(String text, String sourceId);
}
