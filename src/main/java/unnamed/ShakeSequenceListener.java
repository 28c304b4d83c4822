package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.valrera.petpal.ui_feature.business_widget.widget.ImageShakeAnimationView;

/**
 * Ends the first swing (0 to -15 degrees) of ImageShakeAnimationView: while the view still shakes,
 * it starts the follow-up swing from -15 to 15 degrees and back, each way taking the given
 * duration (half a cycle), repeated until the view cancels it. A cancelled first swing starts
 * nothing.
 */
public final class ShakeSequenceListener extends AnimatorListenerAdapter {
    public final ImageShakeAnimationView view;
    public final long swingDurationMs;
    private boolean cancelled;

    public ShakeSequenceListener(ImageShakeAnimationView view, long swingDurationMs) {
        this.view = view;
        this.swingDurationMs = swingDurationMs;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.cancelled || !this.view.isShaking) {
            return;
        }
        ValueAnimator followUp = ValueAnimator.ofFloat(new float[]{-15.0f, 15.0f});
        followUp.setDuration(this.swingDurationMs);
        followUp.setRepeatMode(ValueAnimator.REVERSE);
        followUp.setRepeatCount(ValueAnimator.INFINITE);
        followUp.addUpdateListener(new ShakeRotationListener(this.view, 1));
        followUp.start();
        this.view.followUpAnimator = followUp;
    }
}
