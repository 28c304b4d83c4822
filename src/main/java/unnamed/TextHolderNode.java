/*
 * Double-dispatch leaf: a list node that carries three strings and hands itself to the visitor.
 */
package unnamed;

public final class TextHolderNode extends ListNode {
    public String firstText;
    public String secondText;
    public String thirdText;

    @Override
    public final void visit(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
