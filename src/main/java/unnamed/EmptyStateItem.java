/*
 * Immutable job state with no handler list: getList always returns null, and isActive reports the
 * flag given at construction.
 */
package unnamed;

public final class EmptyStateItem implements IncompleteState {
    public final boolean active;

    public EmptyStateItem(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder value = new StringBuilder("Empty{");
        // Prints Empty{Active} when active, otherwise Empty{New}.
        value.append(this.active ? "Active" : "New");
        value.append('}');
        return value.toString();
    }
}
