/*
 * A value type whose equality and hash rest only on its text, with a toString that shows it.
 */
package unnamed;

public final class TabItem {
    public final String text;
    public TabItem(String text) {
        this.text = text;
    }
    @Override
    public boolean equals(Object other) {
        // The text must be non-null: equals and hashCode call methods on it, while a null other is
        // just unequal.
        if (this != other) {
            if (other instanceof TabItem) {
                TabItem item = (TabItem)other;
                if (this.text.equals(item.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
    @Override
    public int hashCode() {
        return this.text.hashCode();
    }
    @Override
    public String toString() {
        return "TabItem(text=" + this.text + ")";
    }
}
