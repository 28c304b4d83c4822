/*
 * A block node that, when visited, passes itself to the visitor.
 */
package unnamed;

public final class VisitorNode extends BlockNode {
    @Override
    public final void visit(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
