/*
 * Animates its own float property "animationFraction" from 0 to 1 through an ObjectAnimator that
 * repeats without end. The animator is created lazily and reused, and its duration is
 * durationScale times 333 ms. prepare and start both ensure the animator exists, then reset the
 * state and copy the first config colour and half the gap size into every GestureState in the
 * inherited states list.
 */
package unnamed;

import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class FractionAnimator extends BarcodeBase {
    public static final PropertyAccessor FRACTION_PROPERTY = new PropertyAccessor(14, Float.class, "animationFraction");
    public ObjectAnimator animator;
    public final FractionConfig config;
    public boolean prepared;
    public final TrimInterpolator interpolator;
    public int state = 1;
    public float fraction;

    @Override
    public final void cancel() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void onEvent(FractionEvent fractionEvent) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onReset() {
    }

    public FractionAnimator(FractionConfig config) {
        super(3);
        this.config = config;
        this.interpolator = new TrimInterpolator(1);
    }

    @Override
    public final void prepare() {
        ensureAnimator();
        // Reapplies the duration on every prepare, so a changed durationScale takes effect on an
        // animator that already exists; a scale of 1.5 gives 499 ms after the cast truncates
        // 499.5.
        this.animator.setDuration((long) (this.config.durationScale * 333.0f));
        updateTargets();
    }

    @Override
    public final void start() {
        ensureAnimator();
        updateTargets();
        this.animator.start();
    }

    public final void ensureAnimator() {
        // Makes sure the animator and its listener are created only once.
        if (this.animator != null) {
            return;
        }
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
        this.animator = ofFloat;
        ofFloat.setDuration((long) (this.config.durationScale * 333.0f));
        // On Android, a null interpolator makes the animator interpolate linearly.
        this.animator.setInterpolator(null);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the animation runs until cancel.
        this.animator.setRepeatCount(-1);
        this.animator.addListener(new DismissAnimatorListener(this, 9));
    }

    public final void updateTargets() {
        this.prepared = true;
        this.state = 1;
        // Assumes the inherited states list is an ArrayList; any other list type fails this cast.
        ArrayList arrayList = (ArrayList) this.states;
        int size = arrayList.size();
        // The gap size is halved by integer division, so a gap of 5 gives 2.
        for (int i = 0; i < size; i++) {
            ((GestureState) arrayList.get(i)).activePointerId = this.config.colors[0];
            ((GestureState) arrayList.get(i)).pointerCount = this.config.gapSize / 2;
        }
    }
}
