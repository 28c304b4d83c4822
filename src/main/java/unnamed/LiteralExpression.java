/*
 * A list node holding a literal string. It passes itself to the visitor and names itself as
 * literal= plus the value, so 42 gives literal=42.
 */
package unnamed;

public final class LiteralExpression extends ListNode {
    public String value;

    public LiteralExpression(String value) {
        this.value = value;
    }

    @Override
    public final void visit(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public final String getName() {
        return "literal=" + this.value;
    }
}
