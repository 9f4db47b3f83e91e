/*
 * Handles a moved item node by entering it in the text visitor and then exiting it with the index
 * read first.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ItemMoveListener implements Visitor.Action {
    @Override
    public final void onItemMoved(@NonNull Visitor visitor, @NonNull VisitorNode visitorNode) {
        ItemNode itemNode = (ItemNode) visitorNode;
        TextVisitor textVisitor = (TextVisitor) visitor;
        // The index is read before enter runs, so exit gets the position from before the node was
        // entered.
        int index = textVisitor.index();
        textVisitor.enter(itemNode);
        textVisitor.exit(itemNode, index);
    }
}
