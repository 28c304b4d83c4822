/*
 * Animation whose type chooses what each frame does to a SwipeRefreshLayout: run
 * setAnimationProgress forward, run it in reverse from 1 to 0, move the spinner toward its end
 * offset while shrinking its arrow, or move it back through moveToStart. interpolatedTime runs
 * from 0 to 1 over the animation.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int type;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.type = i;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switch (type) {
            case 0:
                layout.setAnimationProgress(interpolatedTime);
                return;
            case 1:
                layout.setAnimationProgress(1.0f - interpolatedTime);
                return;
            case 2: {
                // With mSpinnerOffsetEnd 64, mOriginalOffsetTop -40 and mFrom 0, endTarget is 24,
                // so at time 0.5 the target top is 12.
                int endTarget = layout.mSpinnerOffsetEnd - Math.abs(layout.mOriginalOffsetTop);
                int from = layout.mFrom;
                int targetOffsetTop = (int) ((float) (endTarget - from) * interpolatedTime);
                // The view's current top is subtracted because setTargetOffsetTopAndBottom takes a
                // relative shift, not an absolute position.
                layout.setTargetOffsetTopAndBottom(from + targetOffsetTop - layout.mCircleView.getTop());
                CircularProgressDrawable progressDrawable =
                        layout.mProgress;
                float arrowScale = 1.0F - interpolatedTime;
                Ring ring = progressDrawable.mRing;
                // The arrow scale falls from 1 to 0 as the spinner moves; it is written only when
                // it changes, and the drawable is redrawn every frame.
                if (arrowScale != ring.mArrowScale) {
                    ring.mArrowScale = arrowScale;
                }
                progressDrawable.invalidateSelf();
                return;
            }
            default:
                layout.moveToStart(interpolatedTime);
        }
    }
}
