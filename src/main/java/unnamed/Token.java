/*
 * A BlockNode carrying a character, text, label, line and column; visit hands the token to the
 * visitor.
 */
package unnamed;

public final class Token extends BlockNode {
    public String label;

    public char ch;


    public String text;

    public int column;
    public int line;

    @Override
    public void visit(final NodeVisitor nv) {
        nv.visit(this);
    }
}
