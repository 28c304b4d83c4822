/*
 * One-shot pre-draw hook. It runs once layout is done and pushes a floating action button's
 * expanded flag into an ExpandableBehavior, without animation. It does this only if the behavior's
 * state still equals the expected one.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View anchorView;
    public final ExpandableBehavior behavior;
    public final ExpandableWidgetView fab;
    public final int expectedState;

    public ExpandablePreDrawListener(ExpandableBehavior behavior, View anchorView, int expectedState, ExpandableWidgetView fab) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expectedState = expectedState;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering first makes the hook run once, even when the state check below fails.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.currentState == this.expectedState) {
            ExpandableWidgetView widget = this.fab;
            // The widget is cast to FloatingActionButton to read its helper's expanded flag, and
            // the final false turns animation off.
            expandableBehavior.onExpandedStateChange((View) widget, this.anchorView,
                    ((FloatingActionButton) widget).expandableWidgetHelper.expanded, false);
        }
        // Returning false cancels drawing for this frame, so the view draws again with the updated
        // state.
        return false;
    }
}
