/*
 * Treats touches outside the dialog's content area as outside touches. The area is the content
 * view's bounds shifted by the left and top of the rectangle given at construction. Touches inside
 * it pass through; others are copied, an ACTION_UP copy is relabelled ACTION_OUTSIDE, and the copy
 * goes to the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftOffset;
    public final int topOffset;

    public DialogOutsideTouchListener(Dialog dialog, Rect touchableBounds) {
        this.dialog = dialog;
        this.leftOffset = touchableBounds.left;
        this.topOffset = touchableBounds.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View decorView = view.findViewById(android.R.id.content);
        // With a left offset of 20, content left 0 and width 300, touches with x from 20 to 320
        // count as inside.
        int dialogViewLeftOnScreen = decorView.getLeft() + this.leftOffset;
        int dialogViewRightOnScreen = dialogViewLeftOnScreen + decorView.getWidth();
        int dialogViewTopOnScreen = this.topOffset + decorView.getTop();
        int dialogViewBottomOnScreen = dialogViewTopOnScreen + decorView.getHeight();
        RectF bounds = new RectF(
                dialogViewLeftOnScreen,
                dialogViewTopOnScreen,
                dialogViewRightOnScreen,
                dialogViewBottomOnScreen
        );
        if (bounds.contains(event.getX(), event.getY())) {
            // Returning false leaves the touch to the view's normal handling.
            return false;
        }
        // The copy is changed so the original event stays as the system delivered it.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        MotionEvent outsideEvent = motionEvent;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
