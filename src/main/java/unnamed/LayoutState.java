/*
 * Mutable data holder pairing two view groups with a position, an offset and two flags; it has no
 * behavior.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState {
    public boolean hasCompatPadding;
    public boolean isPending;
    public int position;
    public int offset;
    public ViewGroup contentView;
    public ViewGroup parentView;
}
