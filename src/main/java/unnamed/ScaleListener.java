/*
 * Pinch listener that forwards each accepted scale step to scaleTarget.owner.applyScale. It passes
 * the factor, the focus point and how far the focus moved since the previous accepted step.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public float lastFocusX;
    public final PhotoTouchHandler scaleTarget;
    public float lastFocusY;

    public ScaleListener(PhotoTouchHandler scaleTarget) {
        this.scaleTarget = scaleTarget;
        this.lastFocusY = 0.0f;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // 计算缩放因子，并应用缩放
        float scaleFactor = detector.getScaleFactor();
        // Returning false leaves the event unconsumed, so ScaleGestureDetector keeps measuring the
        // next factor from the last accepted event.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // Negative factors are skipped but still return true, and lastFocus is not updated. For
        // example, focus moving from (100,200) to (110,195) passes a delta of (10,-5).
        if (scaleFactor >= 0.0f) {
            scaleTarget.owner.applyScale(scaleFactor, detector.getFocusX(), detector.getFocusY(),
                    detector.getFocusX() - this.lastFocusX, detector.getFocusY() - this.lastFocusY);
            this.lastFocusX = detector.getFocusX();
            this.lastFocusY = detector.getFocusY();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // 记录缩放开始时的焦点位置
        this.lastFocusX = detector.getFocusX();
        this.lastFocusY = detector.getFocusY();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
