/*
 * A plain mutable record grouping a view, its name, start values, a window id, a Transition stored
 * in endValues, and an animator.
 */
package unnamed;

import android.animation.Animator;
import androidx.transition.Transition;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public View view;
    public String name;
    public TransitionValues startValues;
    public WindowId windowId;
    public Transition endValues;
    public Animator animator;
}
