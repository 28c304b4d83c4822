/*
 * On each frame, recomputes the ExpandableTextView's f from the animated Float and then sets its
 * text from h(t).
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class TextExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean expand;
    public final ExpandableTextView textView;

    public TextExpandAnimatorListener(ExpandableTextView expandableTextView, boolean z) {
        this.textView = expandableTextView;
        this.expand = z;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        boolean z = this.expand;
        ExpandableTextView expandableTextView = this.textView;
        if (z) {
            int i = expandableTextView.e;
            // Interpolates from e toward s: with e at 100, s at 300 and a value of 0.25, f becomes
            // 150.
            float f = expandableTextView.s - i;
            expandableTextView.f = (int) (f * floatValue) + i;
        } else if (expandableTextView.j) {
            float f2 = 1.0f - floatValue;
            int i2 = expandableTextView.e;
            float f3 = expandableTextView.s - i2;
            expandableTextView.f = (int) (f3 * f2) + i2;
        }
        expandableTextView.setText(expandableTextView.h(expandableTextView.t));
    }
}
