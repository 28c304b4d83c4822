/*
 * Animator listener for a switch between two text views. On start it makes the incoming view
 * visible at zero alpha so the animation can fade it in. On end it stores the new index on the
 * owner, clears the owner's running animator, hides the outgoing view and resets the incoming one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final TextSwitchOwner owner;
    public final int targetIndex;
    public final TextView upView;
    public final int visibility;
    public final TextView toView;

    public TextSwitchAnimatorListener(TextSwitchOwner textSwitchOwner, int i, TextView view, int i2, TextView view2) {
        super();
        this.owner = textSwitchOwner;
        this.targetIndex = i;
        this.upView = view;
        this.visibility = i2;
        this.toView = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after cancel as well, so the index is stored and
        // runningAnimator is cleared even when the switch is interrupted.
        TextSwitchOwner textSwitchOwner = this.owner;
        textSwitchOwner.currentIndex = this.targetIndex;
        textSwitchOwner.runningAnimator = null;
        View view = this.upView;
        if (view != null) {
            // INVISIBLE keeps the outgoing view's layout space. The primary text is cleared only
            // when visibility is 1.
            view.setVisibility(View.INVISIBLE);
            if (this.visibility == 1) {
                TextView textView = textSwitchOwner.primaryTextView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View view2 = this.toView;
        // Restores the incoming view to zero offset and full opacity, whatever point the animation
        // had reached.
        if (view2 != null) {
            view2.setTranslationY(0.0f);
            view2.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.toView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0.0f);
        }
    }
}
