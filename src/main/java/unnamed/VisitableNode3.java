/*
 * A list node whose visit hands the node itself to the visitor's visit, so the visitor picks its
 * handling by node type.
 */
package unnamed;

public final class VisitableNode3 extends ListNode {
    @Override // unnamed.ListNode
    public final void visit(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
