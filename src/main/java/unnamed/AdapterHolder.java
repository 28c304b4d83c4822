/*
 * Wraps one BaseListAdapter in a final field fixed at construction.
 */
package unnamed;

public final class AdapterHolder {
    public final BaseListAdapter adapter;
    public AdapterHolder(final BaseListAdapter adapter) {
        this.adapter = adapter;
    }
}
