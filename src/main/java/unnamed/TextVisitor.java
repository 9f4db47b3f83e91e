package unnamed;

/**
 * A visitor that renders the tree into text: output so far, and a node's children entered and its
 * span set from where it started.
 */
public interface TextVisitor extends Visitor {
    StringBuilder getOutput();

    int index();

    void enter(ItemNode node);

    void exit(ItemNode node, int start);
}
