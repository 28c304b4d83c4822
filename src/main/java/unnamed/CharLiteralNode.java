/*
 * Syntax-tree node holding one char that passes itself to a NodeVisitor's visit overload.
 */
package unnamed;

public final class CharLiteralNode extends ToggleableNode {
    public char currentChar;

    @Override
    public final void visit(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
