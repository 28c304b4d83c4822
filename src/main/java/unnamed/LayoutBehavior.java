/*
 * Default hooks for a child view's behaviour inside a CoordinatorLayout: every boolean hook
 * answers false and every void hook does nothing except onNestedScroll, so a subclass overrides
 * only the callbacks it needs. onSaveInstanceState is the one hook that returns a real object, a
 * shared empty state.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {

    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public boolean getInsetDodgeRect(View view, Rect rect) {
        return false;
    }

    public boolean isDependentOn(View view, View view2) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i1, int i4) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i1, int[] iArr, int i2) {
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i1, int i2, int[] iArr) {
        // Adds i1 and i2 onto the first two slots of iArr instead of overwriting them, keeping
        // amounts already recorded; {3, 0} with i1 = 5 and i2 = -2 becomes {8, -2}. iArr must hold
        // at least two elements or an ArrayIndexOutOfBoundsException is thrown; i is ignored.
        iArr[0] = iArr[0] + i1;
        iArr[1] = iArr[1] + i2;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View view, Rect rect, boolean z) {
        return false;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public Parcelable onSaveInstanceState(View view) {
        // Returns the shared empty placeholder instead of null, meaning no state is stored;
        // onRestoreInstanceState ignores what it gets back.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, View view3, int i, int i1) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
    }

    public void resetTouchBehavior() {
    }
}
