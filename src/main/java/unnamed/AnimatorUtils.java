/*
 * Static Animator helpers: one reads the total duration, and the other seeks to a play time but
 * needs an AnimatorSet, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {

    public static long getTotalDuration(Animator animator){
        return animator.getTotalDuration();
    }

    public static void setCurrentPlayTime2(Animator animator, long playTime){
        ((AnimatorSet) animator).setCurrentPlayTime(playTime);
    }
}
