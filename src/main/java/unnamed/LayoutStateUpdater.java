/*
 * Runnable carrying a measured width and height that, when run, writes them into a shared
 * LayoutSizeState and triggers its onSizeChanged callback.
 */
package unnamed;

public final class LayoutStateUpdater implements Runnable {
    public final LayoutSizeState layout;
    public final int width;
    public final int height;

    public LayoutStateUpdater(LayoutSizeState layoutSizeState, int i, int i2) {
        this.layout = layoutSizeState;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void run() {
        LayoutSizeState layout = this.layout;
        // Both fields are written before any callback, so a change to width and height together
        // produces a single onSizeChanged call that already sees both new values.
        boolean changed = false;
        if (layout.width != this.width) {
            layout.width = this.width;
            changed = true;
        }
        if (layout.height != this.height) {
            layout.height = this.height;
            changed = true;
        }
        // Only notify when at least one dimension actually changed.
        if (changed) {
            layout.onSizeChanged();
        }
    }
}
