package unnamed;

/**
 * An entry of the chat's message list.
 */
public interface ChatEntry {
}
