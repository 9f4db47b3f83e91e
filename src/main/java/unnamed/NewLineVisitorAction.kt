/*
 * Renders a line-break node as a single newline in a TextVisitor's output.
 */
package unnamed

class NewLineVisitorAction : Visitor.Action<LineNode> {
    override fun visitLineBreak(visitor: Visitor, node: LineNode) {
        (visitor as TextVisitor).output.append('\n')
    }
}
