package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Kinds 3 and 16 of RunnableTask, moved here as they were: Lottie's LottieTask result delivery (AsyncResultTask is the
 * tree's copy of LottieTask) and ProcessLifecycleOwner's delayed pause/stop dispatch (ProcessLifecycleTracker is its
 * copy). Only those copies post them and the served libraries have their own, so this file stays out of the build.
 */
final class RunnableTaskLibraryCopies implements Runnable {
   public final int kind;
   public final Object target;

   RunnableTaskLibraryCopies(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 3:
            ((AsyncResultTask)this.target).notifyListeners();
            break;
         case 16:
            ProcessLifecycleTracker tracker = (ProcessLifecycleTracker)this.target;
            LifecycleRegistry registry = tracker.lifecycleRegistry;
            // Both checks run in order. If startedCount and resumedCount are both 0, the first
            // block sets pendingResume, so the second block also fires, sending ON_PAUSE before
            // ON_STOP.
            if (tracker.startedCount == 0) {
               tracker.pendingResume = true;
               registry.handleLifecycleEvent(Event.ON_PAUSE);
            }

            // If startedCount is not 0, ON_STOP is sent only when an earlier run already set
            // pendingResume.
            if (tracker.resumedCount == 0 && tracker.pendingResume) {
               registry.handleLifecycleEvent(Event.ON_STOP);
               tracker.pendingPause = true;
            }
            break;
      }
   }
}
