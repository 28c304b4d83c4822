/*
 * Runnable that animates layout.d vertically with layout.x as the listener, and keeps the started
 * animation in layout.w; the mode chosen at construction picks the direction.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimator implements Runnable {
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    public final int mode;

    @Override
    public final void run() {
        int mode = this.mode;
        ActionBarOverlayLayout layout = this.layout;

        switch (mode) {
            case 0:
                layout.e();
                layout.w = layout.d.animate().translationY(0.0f).setListener(layout.x);
                break;
            default:
                layout.e();
                // Any mode other than 0 moves the view up by its own height: a height of 56 gives
                // translationY -56.
                layout.w = layout.d.animate().translationY((float) (-layout.d.getHeight())).setListener(layout.x);
                break;
        }
    }
}
