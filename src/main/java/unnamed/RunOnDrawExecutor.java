/*
 * Executor that runs each task from a draw callback of an activity's window: execute stores the
 * task and requests a frame, and onDraw runs whatever task is pending. Only the newest task is
 * held. The draw listener is dropped by posting this object as a Runnable, either after a task
 * once the activity has reported being fully drawn, or when a draw arrives with no task after the
 * ten-second deadline.
 */
package unnamed;

import androidx.activity.FullyDrawnReporter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RunOnDrawExecutor implements TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final FragmentActivity activity;
    public final long deadline;
    /**
     * True while the draw listener is meant to be attached; attachDrawListener sets it and both
     * removal paths in onDraw clear it before posting run.
     */
    public boolean drawn;
    /**
     * Holds at most one task; a second execute before the next draw replaces the first, which then
     * never runs.
     */
    public Runnable pendingRunnable;

    public RunOnDrawExecutor(FragmentActivity activity) {
        this.activity = activity;
        // Stop listening for draws after ten seconds without pending work.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void attachDrawListener(View view) {
        // The flag keeps the same listener from being added twice.
        if (this.drawn) {
            return;
        }
        this.drawn = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.drawn) {
            // invalidate is allowed only on the main thread; other threads use postInvalidate,
            // which schedules the redraw on the UI thread.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Before a listener is attached no redraw is requested; instead a DispatchRunnable2 for
        // this executor is posted to run on the decor view's next animation frame.
        decorView.postOnAnimation(new DispatchRunnable2(this, 0));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        // With no task pending, draws before the deadline are ignored; after it the listener is
        // scheduled for removal.
        if (runnable == null) {
            if (SystemClock.uptimeMillis() > this.deadline) {
                this.drawn = false;
                // ViewTreeObserver rejects removing a draw listener while onDraw is being
                // dispatched, so removal is posted to run after this pass.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // The task runs inside the draw callback, on the thread dispatching the draw.
        runnable.run();
        this.pendingRunnable = null;
        FullyDrawnReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
        boolean shutdown;
        // shutdown is read under the reporter's own lock (isFullyDrawnReported is synchronized).
        shutdown = fullyDrawnReporter.isFullyDrawnReported();
        // Until the activity has reported itself fully drawn, the listener stays attached so later
        // tasks still run on draw.
        if (!shutdown) {
            return;
        }
        this.drawn = false;
        this.activity.getWindow().getDecorView().post(this);
    }

    @Override
    public final void run() {
        // Runs from the posts in onDraw, after the draw pass that scheduled it, and detaches from
        // the decor view's current tree observer.
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
