package unnamed;

/**
 * A list item of a markdown tree.
 */
public interface ItemNode extends VisitorNode {
}
