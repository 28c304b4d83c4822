/*
 * Holds one pending RecyclerView scroll request that updateView applies. A jump position is
 * handled first and reset to -1. Otherwise, when changed is set, the dx, dy, interpolator and
 * duration values are handed on, or reported when invalid. consecutiveUpdates counts updates
 * applied without a quiet call in between.
 */
package unnamed;

import android.util.Log;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {

    public int dx;
    public int dy;
    public int duration;
    public int jumpToPosition;
    public Interpolator interpolator;
    public boolean changed = false;
    public int consecutiveUpdates = 0;

    public final void updateView(RecyclerView recyclerView) {
        int i = this.jumpToPosition;
        // A jump takes priority and also discards any pending smooth-scroll change.
        if (i >= 0) {
            this.jumpToPosition = -1;
            recyclerView.S(i);
            this.changed = false;
            return;
        }

        if (changed) {
            // Nothing is applied here and changed stays true, so the same report repeats on each
            // call until the fields are corrected.
            if (this.interpolator != null && this.duration < 1) {
                Logger.reportInvalidResume("If you provide an interpolator, you must set a positive duration");
                return;
            }

            if (this.duration >= 1) {
                recyclerView
                        .U0.c(this.dx, this.dy,
                                this.interpolator, this.duration);
                this.consecutiveUpdates++;
                // Example: eleven applied updates with no idle call between them raise the count
                // to 11, and from then on each update logs.
                if (this.consecutiveUpdates > 10) {
                    Log.e(
                            "RecyclerView",
                            "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                }
                this.changed = false;
                return;
            }

            Logger.reportInvalidResume("Scroll duration must be a positive number");
            return;
        }

        // A call with nothing pending resets the burst counter.
        this.consecutiveUpdates = 0;
    }
}
