/*
 * A node that passes itself to the visitor's visit method when visited.
 */
package unnamed;

public final class VisitableNode4 extends BlockNode {
    @Override
    public final void visit(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
