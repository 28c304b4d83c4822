/*
 * A ListNode with no state of its own whose visit passes itself to the visitor.
 */
package unnamed;

public final class VisitableNode2 extends ListNode {
    public VisitableNode2() {
    }

    @Override
    public final void visit(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
