package unnamed;

/**
 * Markwon's visitor of a markdown tree's nodes.
 */
public interface Visitor {

    /**
     * What is done with one kind of node; an action overrides the call its node kind gets.
     */
    interface Action<N extends VisitorNode> {
        default void visitLineBreak(Visitor visitor, N node) {
        }

        default void onItemMoved(Visitor visitor, N node) {
        }
    }
}
