package unnamed;

public final class AcceptingVisitable extends BlockNode {

    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
