/*
 * Block node carrying a count; visit sends visitors to their overload for this type.
 */
package unnamed;

public final class VisitableEntry extends BlockNode {
    public int count;

    @Override
    public final void visit(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
