/*
 * Wraps a view that implements the framework CollapsibleActionView in a FrameLayout implementing
 * the AppCompat interface of the same name, and forwards expand and collapse notifications to the
 * wrapped view.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionWrapper extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {

    public final CollapsibleActionView actionView;

    public CollapsibleActionWrapper(View view) {
        super(view.getContext());
        // The view must implement android.view.CollapsibleActionView, or this cast throws
        // ClassCastException before the view is added.
        actionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void onActionViewExpanded() {
        actionView.onActionViewExpanded();
    }

    @Override
    public final void onActionViewCollapsed() {
        actionView.onActionViewCollapsed();
    }

}
