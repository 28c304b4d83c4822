/*
 * Sequential transition set (ordering 1) whose children run in turn: fade out, then bounds change,
 * then fade in.
 */
package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class TransitionGroup2 extends TransitionSet {
    public TransitionGroup2() {
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
