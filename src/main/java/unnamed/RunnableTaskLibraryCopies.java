package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.ByteArrayInputStream;
import java.util.AbstractMap;
import java.util.concurrent.Semaphore;

/**
 * Kinds 3 and 16 of RunnableTask, moved here as they were: Lottie's LottieTask result delivery (AsyncResultTask is the
 * tree's copy of LottieTask) and ProcessLifecycleOwner's delayed pause/stop dispatch (ProcessLifecycleTracker is its
 * copy). Only those copies post them and the served libraries have their own, so this file stays out of the build.
 * Kinds 1, 2, 6, 10, 15, 17, 19, 23, 24, 26, 27 and the default, moved here as they were too, are libraries' own
 * runnables as well: a deferred stream close, a fetch result delivered under a semaphore, Material's MaterialButton,
 * an EmojiPackageManager ready flag, a cancel, a dispose, CameraX Recorder's setupVideo retry, Material's
 * SideSheetBehavior settle, a bottom sheet state flush, ViewModel closeables' clean, another dispose and a transition
 * overlay's view removal; their classes exist nowhere in the tree. Only RadialViewGroup (Material's timepicker copy)
 * builds kind 17, whose own runnable is its layout update, not this dispose.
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
         case 1:
            ByteArrayInputStream stream = (ByteArrayInputStream)this.target;
            StreamUtils.closeQuietly(stream);
            break;
         case 2:
            FetchTask fetchTask = (FetchTask)this.target;
            Semaphore semaphore = fetchTask.semaphore;
            ResultCallback3 callback = fetchTask.callback;
            // With no callback, nothing is resolved and the semaphore is never touched.
            if (callback != null) {
               try {
                  // The result is resolved and delivered while a permit is held, so no more
                  // deliveries overlap than the semaphore has permits. An interrupt while waiting
                  // drops this result without notice.
                  semaphore.acquire();
                  try {
                     callback.onResult(fetchTask.request.resolve());
                  } finally {
                     semaphore.release();
                  }
               } catch (InterruptedException ignored) {
               }
            }
            break;
         case 3:
            ((AsyncResultTask)this.target).notifyListeners();
            break;
         case 6:
            MaterialButton button = (MaterialButton)this.target;
            int[] states = MaterialButton.F;
            button.e();
            break;
         case 10:
            EmojiPackageManager emojiPackageManager = (EmojiPackageManager)this.target;
            emojiPackageManager.setReady(true);
            break;
         case 15:
            ((Cancelable)this.target).cancel();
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
         case 17:
            Disposable handle = (Disposable)this.target;
            handle.dispose();
            break;
         case 19:
            RecorderState state = (RecorderState) ((BoundsPair)this.target).state;
            // Setup is retried only while the state is not prepared. The retry runs on the
            // recorder's handler.
            if (!state.prepared) {
                CommonUtils3.debug("Recorder", "Retry setupVideo #" + state.retryCount);
                Observer observer = (Observer) state.observer;
                AudioSource audioSource = (AudioSource) state.audioSource;
                Recorder recorder = (Recorder) state.recorder;
                recorder.getScheduler().schedule(new SetupCallback(state, observer, audioSource, 25), recorder.handler);
            }
            break;
         case 23:
            SideSheetState sideSheetState = (SideSheetState)this.target;
            sideSheetState.pendingRestore = false;
            SideSheetBehavior behavior = (SideSheetBehavior) sideSheetState.behavior;
            SheetState sheetState = behavior.i;
            // A hidden sheet state is settled to targetState directly. Otherwise targetState is
            // passed on only when behavior.h is 2.
            if (sheetState != null && sheetState.isHidden()) {
               sideSheetState.settle(sideSheetState.targetState);
            } else if (behavior.h == 2) {
               behavior.x(sideSheetState.targetState);
            }
            break;
         case 24:
            BottomSheetState bottomSheet = (BottomSheetState) ((TypedHolder)this.target).value;
            // The flag is set before the check, so it stays set even when state is not 2 and no
            // flush happens.
            bottomSheet.pendingUpdate = true;
            if (bottomSheet.state == 2) {
               bottomSheet.flush();
            }
            break;
         case 26:
            HolderWrapper holder = (HolderWrapper)this.target;
            AbstractMap map = (ParamsMap) holder.params;
            // A null params map is skipped. Every value must be Cleanable, or the cast throws.
            if (map != null) {
                for (Object item : map.values()) {
                    ((Cleanable) item).clean();
                }
            }
            break;
         case 27:
            Disposable2 disposable = (Disposable2)this.target;
            disposable.dispose();
            break;
         default:
            // Every kind above 28 lands here. The view is detached only when its parent is a
            // ViewGroup, so a view with a null parent is left as is.
            View view = ((TransitionGroup)this.target).view;
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(view);
            }
      }
   }
}
