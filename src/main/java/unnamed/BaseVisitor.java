/*
 * Default visitor over a tree of list-linked nodes: every visit overload just walks the node's
 * children, so a subclass overrides only the node types it cares about and still reaches
 * everything nested beneath them. The walk is depth-first, because each child's visit call
 * dispatches back into these methods, which descend again before moving on to the next sibling.
 */
package unnamed;

public abstract class BaseVisitor implements NodeVisitor {

    @Override
    public void visit(AcceptingVisitable node) {
        visitChildren(node);
    }

    /**
     * Children form a singly linked chain that starts at head and follows next; a node whose head
     * is null visits nothing.
     */
    public void visitChildren(ListNode node) {
        ListNode current = node.head;
        while (current != null) {
            // The sibling is read before the visit so the walk continues even if visiting current
            // detaches or replaces it, which would change current.next.
            ListNode nextSibling = current.next;
            current.visit(this);
            current = nextSibling;
        }
    }

    @Override
    public void visit(CharLiteralNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(HeadingNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(ParagraphNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(ListItemNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(Token node) {
        visitChildren(node);
    }

    @Override
    public void visit(VisitableNode2 node) {
        visitChildren(node);
    }

    @Override
    public void visit(VisitableEntry node) {
        visitChildren(node);
    }

    @Override
    public void visit(EmphasisNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(LinkNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(VisitorNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(ImageNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(TextBlockNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(CodeNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(VisitableNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(QuoteNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(VisitableNode4 node) {
        visitChildren(node);
    }

    @Override
    public void visit(TableNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(VisitableNode3 node) {
        visitChildren(node);
    }

    @Override
    public void visit(LiteralExpression node) {
        visitChildren(node);
    }

    @Override
    public void visit(TextHolderNode node) {
        visitChildren(node);
    }

    @Override
    public void visit(DocumentNode node) {
        visitChildren(node);
    }
}
