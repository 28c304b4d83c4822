/*
 * Double dispatch: the visitor receives this node and its matching visit overload handles it.
 */
package unnamed;

public final class AcceptingVisitable extends BlockNode {

    @Override
    public final void visit(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
