package unnamed;

/**
 * A line break of a markdown tree.
 */
public interface LineNode extends VisitorNode {
}
