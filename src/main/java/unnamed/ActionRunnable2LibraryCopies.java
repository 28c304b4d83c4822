package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.didi.drouter.store.RouterKey;
import com.didi.drouter.store.RouterStore;
import com.didi.drouter.store.ServiceKey;
import com.didi.drouter.utils.RouterLogger;
import com.valrera.petpal.activity.main.petai.Main100NavigationActivity;
import com.valrera.petpal.activity.noseprint.NosePrintRecognitionActivity;
import com.valrera.petpal.os.databinding.WidgetFeatureCardBinding;
import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;
import com.valrera.petpal.ui_feature.business_widget.widget.PetAttributeCard;
import com.valrera.petpal.ui_feature.business_widget.widget.PetScheduleCard;
import com.valrera.petpal.ui_feature.message.databinding.FragmentMessageChildBinding;
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kinds 0, 2, 4, 6, 9 to 13, 15 to 20, 22 to 28 and the default of ActionRunnable2 moved here verbatim: library
 * internals merged into that runnable by a tool (a LiveData-style observable's value fetch and a mediator's
 * source registration, CameraX's preview-surface and image-capture callbacks, a typeface load, DRouter's store and
 * logger, the fragment library's special-effects bookkeeping, a latch-guarded task, a registry reload and a timed
 * listener removal). The app builds none of these kinds (kinds 2, 6 and 25 are built only by MutableSourceHolder,
 * RegisterSelectFunction and RequestAcceptor, library copies themselves out of the build; 24 and 25 also by kinds 11
 * and 13 here), so this file stays out of the build.
 */
final class ActionRunnable2LibraryCopies implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument;

   ActionRunnable2LibraryCopies(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int type = this.type;
      FrameLayout.LayoutParams params = null;
      Object found = null;
      Object argument = this.argument;
      Object target = this.target;
      switch (type) {
         case 0:
            {
               ValueObservable observable = (ValueObservable) target;
               ResultCompleter completer = (ResultCompleter) argument;
               ValueBox box = (ValueBox) ((MediatorSource) observable.source).getValue();
               // A null box means the source was never given a value, so the completer fails. A
               // box holding null still completes normally, with null.
               if (box == null) {
                  completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
               } else {
                  completer.set(box.value);
               }
               return;
            }
         case 2:
            {
               MediatorValue mediator = (MediatorValue) target;
               ObservedValue source = (ObservedValue) argument;
               MediatorCallback callback = new MediatorCallback(mediator, 2);
               ObserverAdapter observer = new ObserverAdapter(callback, 1);
               SourceEntry entry = new SourceEntry(source, observer);
               LinkedEntryMap sources = mediator.sources;
               // Get-or-insert: a known source keeps its entry, and a new one is appended at the
               // end of the linked list.
               MapEntry existingEntry = sources.get(source);
               if (existingEntry != null) {
                  found = existingEntry.value;
               } else {
                  MapEntry newEntry = new MapEntry(source, entry);
                  // The size grows here for every insertion, so it stays in step with the number
                  // of linked entries.
                  sources.size++;
                  MapEntry last = sources.end;
                  // When the list is empty, the new entry becomes both start and end.
                  if (last == null) {
                     sources.start = newEntry;
                     sources.end = newEntry;
                  } else {
                     last.next = newEntry;
                     newEntry.previous = last;
                     sources.end = newEntry;
                  }
               }
               SourceEntry existing = (SourceEntry) found;
               // A repeated source with a different observer is rejected. A new source is observed
               // right away only while the mediator has active observers; otherwise it is only
               // recorded.
               if (existing != null && existing.observer != observer) {
                  Failures.illegalState("This source was already added with the different observer");
               } else if (existing == null && mediator.activeCount > 0) {
                  source.addObserver(entry);
               }
               return;
            }
         case 4:
            {
               DispatchItem item = (DispatchItem) target;
               ((DispatchTarget) argument).dispatch(item);
               return;
            }
         case 6:
            {
               ((ValueDispatcher) target).dispatch((DispatchKey) argument, Unit.INSTANCE);
               return;
            }
         case 9:
            ((SurfaceRequestHandler) target).handle((PreviewSurfaceRequest) argument);
            return;
         case 10:
            {
               ViewReference reference = (ViewReference) target;
               PreviewSurfaceRequest request = (PreviewSurfaceRequest) argument;
               ((PreviewView) reference.view).l.a(request);
               return;
            }
         case 11:
            {
               CaptureController captureController = (CaptureController) target;
               CaptureResult result = (CaptureResult) argument;
               // Results that arrive after the state is closed are dropped.
               CaptureState state = captureController.state;
               ThreadChecks.checkMainThread();
               if (!state.closed) {
                  // The image-captured future must already be done. The state is finished before
                  // the final result is handed to the session executor as type 24.
                  SupportChecks.checkState("onImageCaptured() must be called before onFinalResult()", state.captureFuture.callbackFuture.isDone());
                  state.finish();
                  CaptureSession session = state.session;
                  session.executor.execute(new ActionRunnable2(24, session, result));
               }
               return;
            }
         case 12:
            {
               CaptureController captureController = (CaptureController) target;
               Bitmap bitmap = (Bitmap) argument;
               CaptureState state = captureController.state;
               ThreadChecks.checkMainThread();
               if (!state.closed) {
                  // A bitmap is forwarded without finishing the state.
                  CaptureSession session = state.session;
                  session.executor.execute(new BitmapCallbackTask(session, bitmap));
               }
               return;
            }
         case 13:
            {
               CaptureController captureController = (CaptureController) target;
               CapturedImage image = (CapturedImage) argument;
               CaptureState state = captureController.state;
               ThreadChecks.checkMainThread();
               if (!state.closed) {
                  SupportChecks.checkState("onImageCaptured() must be called before onFinalResult()", state.captureFuture.callbackFuture.isDone());
                  state.finish();
                  ThreadChecks.checkMainThread();
                  CaptureSession session = state.session;
                  // Same ordering as the final-result path, but the image goes out as type 25.
                  session.executor.execute(new ActionRunnable2(25, session, image));
               }
               return;
            }
         case 15:
            {
               ConsumerHolder holder = (ConsumerHolder) target;
               Event event = (Event) argument;
               holder.consumer.accept(event);
               return;
            }
         case 16:
            ((SupportChecks) target).onTypefaceLoaded((Typeface) argument);
            return;
         case 17:
            RouterLogger.a((String) target, (Object[]) argument);
            return;
         case 18:
            RouterStore.a((RouterKey) target, (WeakReference) argument);
            return;
         case 19:
            RouterStore.c((ServiceKey) target, (WeakReference) argument);
            return;
         case 20:
            {
               androidx.fragment.app.f0 f = (androidx.fragment.app.f0) target;
               androidx.fragment.app.e0 e = (androidx.fragment.app.e0) argument;
               // The entry is removed from both collections.
               f.b.remove(e);
               f.c.remove(e);
               return;
            }
         case 22:
            {
               OutputSurface surface = (OutputSurface) target;
               ((ValueConsumer) ((AtomicReference) argument).get()).accept(new SurfaceOutputEvent(surface));
               return;
            }
         case 23:
            {
               CaptureStateTracker tracker = (CaptureStateTracker) target;
               CaptureState state = (CaptureState) argument;
               tracker.states.remove(state);
               return;
            }
         case 24:
            {
               CaptureSession session = (CaptureSession) target;
               CaptureResult result = (CaptureResult) argument;
               CaptureCallback callback = session.callback;
               // A null callback or a null result throws NullPointerException before the callback
               // is called.
               Objects.requireNonNull(callback);
               Objects.requireNonNull(result);
               callback.onFinalResult(result);
               return;
            }
         case 25:
            {
               CaptureSession session = (CaptureSession) target;
               CapturedImage image = (CapturedImage) argument;
               CaptureCallback callback = session.callback;
               // A missing callback is reported as an illegal state instead of throwing here.
               if (callback != null) {
                  callback.onImageResult(image);
               } else {
                  CallbackErrors.reportIllegalState("One and only one callback is allowed.");
               }
               return;
            }
         case 26:
            {
               SurfaceImplementation implementation = (SurfaceImplementation) target;
               PreviewSurfaceRequest request = (PreviewSurfaceRequest) argument;
               PreviewSurfaceRequest current = implementation.surfaceRequest;
               // The request is cleared only if it is still the current one, so a newer request
               // survives.
               if (current != null && current == request) {
                  implementation.surfaceRequest = null;
                  implementation.surfaceFuture = null;
               }
               ReleaseHandle handle = implementation.releaseHandle;
               // The handle is nulled after release, so a second run cannot release it again.
               if (handle != null) {
                  handle.release();
                  implementation.releaseHandle = null;
               }
               return;
            }
         case 27:
            {
               LatchedTask task = (LatchedTask) target;
               CountDownLatch latch = (CountDownLatch) argument;
               // The latch is counted down even if the task throws, so a waiting thread is never
               // left blocked.
               try {
                  task.run();
               } finally {
                  latch.countDown();
               }
               return;
            }
         case 28:
            {
               Registry registry = (Registry) target;
               // Reloads only if the argument is still the registry's owner, compared by identity.
               if ((RegistryOwner) argument == registry.owner) {
                  registry.reload();
               }
               return;
            }
         default:
            {
               Listener listener = (Listener) target;
               // The listener is removed from both the group list and the active set.
               ListenerHost host = (TimedListenerHost) argument;
               ((ArrayList) host.group.listeners).remove(listener);
               host.activeListeners.remove(listener);
               return;
            }
      }
   }
}
