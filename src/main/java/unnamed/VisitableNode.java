/*
 * Node that dispatches a visitor by passing itself to nodeVisitor.visit.
 */
package unnamed;

public final class VisitableNode extends BlockNode {

    @Override
    public final void visit(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
