/*
 * Process-wide singleton that counts started and resumed activities and drives a
 * LifecycleStateRegistry exposed through getLifecycle. onActivityStarted acts only when the
 * started count goes from 0 to 1: it dispatches ON_RESUME if a resume is still pending, and
 * otherwise cancels the delayed pause task posted on the handler.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.Lifecycle.Event;

public final class ProcessLifecycleTracker implements LifecycleHost {

    public static final TrackerCompanion Companion = new TrackerCompanion();
    public static final ProcessLifecycleTracker instance = new ProcessLifecycleTracker();
    public int resumedCount;
    public int startedCount;
    public Handler handler;
    public boolean pendingResume = true;
    public boolean pendingPause = true;
    public final LifecycleStateRegistry lifecycleRegistry = new LifecycleStateRegistry(this);
    public final RunnableTask delayedPauseTask = new RunnableTask(this, 16);
    public final ComponentDelegate delayedDispatchTask = new ComponentDelegate(this, 15);

    public final void onActivityStarted() {
        int i = this.startedCount + 1;
        this.startedCount = i;
        // Only the first start matters; e.g. when the count reaches 2 or 3 the method returns at
        // once.
        if (i != 1) {
            return;
        }
        if (this.pendingResume) {
            this.lifecycleRegistry.handleEvent(Event.ON_RESUME);
            this.pendingResume = false;
        } else {
            Handler handler = this.handler;
            // handler must be assigned before a first start that finds no pending resume reaches
            // this line.
            handler.removeCallbacks(this.delayedPauseTask);
        }
    }

    @Override
    public final ActionHandler getLifecycle() {
        return this.lifecycleRegistry;
    }
}
