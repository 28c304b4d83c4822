/*
 * BlockNode subclass adding a single mutable enabled flag, false by default.
 */
package unnamed;

public abstract class ToggleableNode extends BlockNode {

    public boolean enabled;
}
