/*
 * Moves one view's motion progress between 0 and 1 using the wall time that passes between update
 * calls. The constructor registers the animator in the group's animators list and runs a first
 * forward update. Before start, each update advances progress toward 1; after start it runs
 * progress back toward 0. Each update passes the interpolated progress to the ViewMotionState and
 * invalidates the group's MotionLayout while work remains. On reaching an end it stamps the start
 * tag, clears the end tag and may add itself to the group's finishedAnimators list.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class MotionAnimator {
    public final int duration;
    public final Interpolator interpolator;
    public final MotionTransitionGroup group;
    public final int startTagKey;
    public final int endTagKey;
    public boolean started = false;
    /**
     * This holds the System.nanoTime of the previous update or start. The next update uses the gap
     * from it to move progress.
     */
    public long lastTime;
    public final ViewMotionState state;
    public float progress;
    public final DelegateHolder keyHolder = new DelegateHolder(3);
    public boolean reverse = false;
    /**
     * Progress per millisecond. The constructor sets it to 1/mode, and start replaces it with
     * 1/duration unless duration is -1. A value of 0 maps to Float.MAX_VALUE, so the next update
     * jumps straight to the end.
     */
    public float speed;
    public final Rect bounds = new Rect();

    public MotionAnimator(MotionTransitionGroup group, ViewMotionState state, int mode, int duration, int finishMode, Interpolator interpolator, int startTagKey, int endTagKey) {
        this.group = group;
        this.state = state;
        this.duration = duration;
        this.lastTime = System.nanoTime();
        ArrayList animators = (ArrayList) group.animators;
        if (animators == null) {
            animators = new ArrayList();
            group.animators = animators;
        }
        animators.add(this);
        this.interpolator = interpolator;
        this.startTagKey = startTagKey;
        this.endTagKey = endTagKey;
        if (finishMode == 3) {
            this.reverse = true;
        }
        // Example: mode 250 gives 0.004 per ms, so about 250 ms cover the full range from 0 to 1.
        this.speed = mode == 0 ? Float.MAX_VALUE : 1.0f / mode;
        update();
    }

    public final void update() {
        boolean isStarted = this.started;
        int endKey = this.endTagKey;
        int startKey = this.startTagKey;
        TimeInterpolator timeInterpolator = this.interpolator;
        ViewMotionState viewMotionState = this.state;
        MotionTransitionGroup transitionGroup = this.group;
        if (isStarted) {
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - this.lastTime;
            this.lastTime = nanoTime;
            // elapsed is in nanoseconds, and multiplying by 1e-6 turns it into milliseconds to
            // match speed. The result is clamped at 0.
            float value = this.progress - (((float) (elapsed * 1.0E-6d)) * this.speed);
            this.progress = value;
            if (value < 0.0f) {
                this.progress = 0.0f;
                value = 0.0f;
            }
            boolean applyProgress = viewMotionState.applyProgress(timeInterpolator != null ? timeInterpolator.getInterpolation(value) : value, nanoTime, this.keyHolder, viewMotionState.view);
            // At 0 the view gets the current nanoTime under startTagKey and its endTagKey tag is
            // cleared; a key of -1 skips that tag. In this direction the animator is listed as
            // finished whatever reverse holds.
            if (this.progress <= 0.0f) {
                if (startKey != -1) {
                    viewMotionState.view.setTag(startKey, Long.valueOf(System.nanoTime()));
                }
                if (endKey != -1) {
                    viewMotionState.view.setTag(endKey, null);
                }
                ((ArrayList) transitionGroup.finishedAnimators).add(this);
            }
            // Redraws continue while progress is above 0 or while applyProgress reports more work.
            // Otherwise the layout is not invalidated.
            if (this.progress > 0.0f || applyProgress) {
                ((MotionLayout) transitionGroup.motionLayout).invalidate();
                return;
            }
            return;
        }
        long nanoTime = System.nanoTime();
        long elapsed = nanoTime - this.lastTime;
        this.lastTime = nanoTime;
        // Example: progress 0.5, 16 ms elapsed and speed 0.004 give 0.564.
        float value = this.progress + (((float) (elapsed * 1.0E-6d)) * this.speed);
        this.progress = value;
        if (value >= 1.0f) {
            this.progress = 1.0f;
            value = 1.0f;
        }
        boolean applyProgress = viewMotionState.applyProgress(timeInterpolator != null ? timeInterpolator.getInterpolation(value) : value, nanoTime, this.keyHolder, viewMotionState.view);
        if (this.progress >= 1.0f) {
            if (startKey != -1) {
                viewMotionState.view.setTag(startKey, Long.valueOf(System.nanoTime()));
            }
            if (endKey != -1) {
                viewMotionState.view.setTag(endKey, null);
            }
            // reverse is true only for finishMode 3. In that case reaching 1 does not add the
            // animator to finishedAnimators, and only the run toward 0 after start adds it.
            if (!this.reverse) {
                ((ArrayList) transitionGroup.finishedAnimators).add(this);
            }
        }
        if (this.progress < 1.0f || applyProgress) {
            ((MotionLayout) transitionGroup.motionLayout).invalidate();
        }
    }

    /**
     * Switches later updates to the backward direction. lastTime is reset last, so time that
     * passed before start does not count toward the first backward step.
     */
    public final void start() {
        this.started = true;
        int i = this.duration;
        if (i != -1) {
            this.speed = i == 0 ? Float.MAX_VALUE : 1.0f / i;
        }
        ((MotionLayout) this.group.motionLayout).invalidate();
        this.lastTime = System.nanoTime();
    }
}
