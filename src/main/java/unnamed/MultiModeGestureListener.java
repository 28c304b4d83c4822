/*
 * One gesture listener serving several owners, chosen by mode: 0 a bottom sheet drag handle, 1 a
 * crop image view, 2 a long-press tracker, 3 a text link gesture handler and 4 a zoomable image
 * attacher, while mode 5 only consumes double taps. Each callback casts target to the type its
 * mode expects, so a mode must be paired with that type at construction; callbacks a mode does not
 * handle fall back to the SimpleOnGestureListener defaults. Mode 3 keeps state across events:
 * onDown records the link under the finger and where it went down, and onSingleTapConfirmed
 * compares the tap against them.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.yalantis.ucrop.view.GestureCropImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiModeGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final int mode;
    /**
     * Its type depends on mode; a mismatch fails with ClassCastException only when a mode-specific
     * callback runs.
     */
    public final Object target;

    public MultiModeGestureListener(Object obj , int i2) {
        mode=i2;
        target=obj;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean flag=true;
        final int mode = this.mode;
        final var target = this.target;
        switch(mode){
            case 0: {
                BottomSheetBehavior behavior = ((BottomSheetDragHandleView) target).b;
                if (behavior == null || !behavior.I) {
                    flag = super.onDoubleTap(e);
                } else {
                    behavior.K(5);
                }
                return flag;
            }
            case 1:{
                final var imageView = (GestureCropImageView) target;
                float doubleTapScale = imageView.getDoubleTapTargetScale();
                final float x = e.getX();
                final float y = e.getY();
                // The zoom target is capped at the maximum scale, e.g. a 3.0 target with a 2.5
                // maximum zooms to 2.5; the task gets the current scale, the change needed and the
                // tap point as the zoom centre.
                if (doubleTapScale > imageView.getMaxScale()) {
                    doubleTapScale = imageView.getMaxScale();
                }
                final float currentScale = imageView.getCurrentScale();
                imageView.post(imageView.x = new ZoomImageTask(imageView, currentScale, doubleTapScale - currentScale, x, y));
                return super.onDoubleTap(e);
            }
            case 3:{
                e.getClass();
                final Function0 onDoubleTapAction = ((TextLinkGestureHandler) target).onDoubleTap;
                // The double tap is consumed even when no action is set.
                if (onDoubleTapAction != null) {
                    onDoubleTapAction.invoke();
                    return true;
                }
                return true;
            }
            // Mode 5 consumes the double tap.
            case 5:{
                e.getClass();
                e.getX();
                e.getY();
                return true;
            }
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch(mode){
            case 0:
                // Mode 0 accepts the down only when the handle is clickable.
                return ((BottomSheetDragHandleView) target).isClickable();
            case 2:
                motionEvent.getClass();
                // Mode 2 consumes every down event.
                return true;
            case 3:{
                motionEvent.getClass();
                final var gestureHandler = (TextLinkGestureHandler) target;
                // The link under the down point, or null, is saved with the down position for
                // onSingleTapConfirmed to compare against.
                gestureHandler.pressedLink = (String) gestureHandler.linkResolver.invoke(motionEvent);
                gestureHandler.downX = motionEvent.getX();
                gestureHandler.downY = motionEvent.getY();
                return true;
            }
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch(mode){
        // Mode 4 reports every fling as unhandled.
        case 4:
            return false;
        default:
            return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch(mode){
        case 2:{
            motionEvent.getClass();
            final var listener = (LongPressTracker) target;
            // longPressed is set before the callback runs, so the callback already sees it as
            // true.
            listener.longPressed = true;
            listener.onLongPress.invoke();
            return;
        }
        case 3:{
            motionEvent.getClass();
            final Function0 onLongPressAction = ((TextLinkGestureHandler) target).onLongPress;
            if (onLongPressAction != null) {
                onLongPressAction.invoke();
            }
            return;
        }
        case 4:{
            final var imageAttacher = (ZoomableImageAttacher) target;
            final var listener2 = imageAttacher.longClickListener;
            // The attacher's long-click listener, if set, receives the attacher's target view.
            if (listener2 != null) {
                listener2.onLongClick(imageAttacher.targetView);
                return;
            }
            return;
        }
        default:
            super.onLongPress(motionEvent);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch(mode){
        // Distances are negated before reaching f because GestureDetector reports each as the
        // previous position minus the current one.
        case 1:{
            ((GestureCropImageView) target).f(-distanceX, -distanceY);
            return true;
        }
        default:
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch(mode){
        case 0:
            final int j = BottomSheetDragHandleView.j;
            return ((BottomSheetDragHandleView) target).b();
        case 3:{
            motionEvent.getClass();
            final var state = (TextLinkGestureHandler) target;
            final Function1 onTapAction = state.onLinkClick;
            // A link under the tap point itself is handed straight to onLinkClick.
            String value = (String) state.linkResolver.invoke(motionEvent);
            if (value
            != null) {
                if (onTapAction != null) {
                    onTapAction.invoke(value);
                }
            }
            else {
                // With no link at the tap point, the link recorded on down is considered instead.
                final String pressed = state.pressedLink;
                if (pressed != null) {
                    // The link pressed on down counts only if the finger stayed within the touch slop
                    final float abs = Math.abs(motionEvent.getX() - state.downX);
                    final float f = state.touchSlop;
                    // E.g. with touchSlop 8 and a down at (100, 50), a tap at (105, 55) keeps the
                    // pressed link, while one at (110, 50) is 10 away on X and drops it.
                    if (abs <= f && Math.abs(motionEvent.getY() - state.downY) <= f) {
                        value = pressed;
                    }
                    else {
                        value = null;
                    }
                    if (value != null) {
                        if (onTapAction != null) {
                            onTapAction.invoke(value);
                        }
                        return true;
                    }
                }
                // When no link applies the plain single-tap action runs; the tap is consumed in
                // every case.
                final Function0 onSingleTapAction = state.onSingleTap;
                if (onSingleTapAction != null) {
                    onSingleTapAction.invoke();
                }
            }
            return true;
        }
        default:
            return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
