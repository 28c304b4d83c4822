/*
 * A swipe behaviour that, on notifyItemsChanged, runs the inherited handling and then passes the
 * same flag to parentMenu. Both mode branches take the same steps, so mode does not change this
 * method.
 */
package unnamed;

import android.content.Context;

public final class SwipeStateDispatcher extends SwipeDismissBehavior2 {
    public final int mode;

    public SwipeStateDispatcher(Context context, MenuHolder menuHolder, SwipeConfig swipeConfig, int i) {
        super(context, menuHolder, swipeConfig);
        this.mode = i;
    }

    @Override
    public final void notifyItemsChanged(boolean z) {
        switch (this.mode) {
            case 0:
                super.notifyItemsChanged(z);
                this.parentMenu.notifyItemsChanged(z);
                return;
            default:
                super.notifyItemsChanged(z);
                this.parentMenu.notifyItemsChanged(z);
                return;
        }
    }
}
