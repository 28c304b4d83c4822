/*
 * Mutable per-item layout record: parent, index and wrap flag are fixed at construction, while row
 * and column, six neighbour links, four flags, a weight starting at 0 and an optional child list
 * can be changed freely.
 */
package unnamed;

import java.util.ArrayList;

public final class FlexItemState {
    public float weight = 0.0F;
    public boolean hidden;
    public boolean growable;
    public boolean shrinkable;
    public boolean pinned;
    public ArrayList children;

    public final boolean wrap;
    public final int index;
    public int rowIndex;
    public int columnIndex;
    public LayoutNode top;
    public LayoutNode previous;
    public LayoutNode next;
    public LayoutNode bottom;
    public LayoutNode left;
    public LayoutNode right;
    public final LayoutNode parent;

    public FlexItemState(LayoutNode parent, int index, boolean wrap) {
        this.parent = parent;
        this.index = index;
        this.wrap = wrap;
    }
}
