/*
 * Keeps block nodes in a tree of blocks: getParent returns the parent as a BlockNode, and
 * setParent only accepts BlockNode parents.
 */
package unnamed;

public abstract class BlockNode extends ListNode {
    @Override
    public final ListNode getParent() {
        return (BlockNode) parent;
    }

    @Override
    public final void setParent(ListNode parent) {
        if (parent instanceof BlockNode) {
            this.parent = parent;
        } else {
            // A non-block parent is logged and ignored, so the previous parent stays in place.
            AppLogger.error("Parent of " + "block" + " must also be " + "block" + " (can not be " + "inline" + ")");
        }
    }
}
