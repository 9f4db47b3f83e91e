package unnamed;

/**
 * A node of a markdown tree.
 */
public interface VisitorNode {
}
