package unnamed;

import kotlin.Unit;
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

// Runs one of several deferred actions, selected by type, on a target and an argument.
public final class ActionRunnable2 implements Runnable {
   /**
    * Selects the branch run() takes: values 0 to 28 each have their own case, and any other value
    * falls through to the listener-removal default.
    */
   public final int type;
   public final Object target;
   public final Object argument;

   public ActionRunnable2(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Each case casts target and argument to the types that case expects, so a mismatched pair
    * fails with ClassCastException.
    */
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
         case 1:
            Main100NavigationActivity.runSwitchToSquareTab((Main100NavigationActivity) target, (Integer) argument);
            return;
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
         case 3:
            {
               MessageChildFragment fragment = (MessageChildFragment) target;
               List list = (List) argument;
               FragmentMessageChildBinding binding = fragment.binding;
               if (binding == null) {
                  PropertyChecks.throwUninitialized("binding");
                  throw null;
               }
               // Passes the index of the last item, so an empty list passes -1.
               binding.rvMessages.m0(list.size() - 1);
               return;
            }
         case 4:
            {
               DispatchItem item = (DispatchItem) target;
               ((DispatchTarget) argument).dispatch(item);
               return;
            }
         case 5:
            NosePrintRecognitionActivity.handleResult((NosePrintRecognitionActivity) target, (String) argument);
            return;
         case 6:
            {
               ((ValueDispatcher) target).dispatch((DispatchKey) argument, Unit.INSTANCE);
               return;
            }
         case 7:
            {
               PetAttributeCard card = (PetAttributeCard) target;
               String text = (String) argument;
               TextView contentText = card.contentText;
               if (contentText == null) {
                  PropertyChecks.throwUninitialized("contentText");
                  throw null;
               }
               // Text wider than the view scrolls as a marquee. Before layout the width is 0, so
               // any non-empty text counts as wider.
               float textWidth = contentText.getPaint().measureText(text);
               // The field is re-read and null-checked before every use.
               contentText = card.contentText;
               if (contentText == null) {
                  PropertyChecks.throwUninitialized("contentText");
                  throw null;
               }
               float viewWidth = contentText.getWidth();
               contentText = card.contentText;
               if (textWidth > viewWidth) {
                  if (contentText == null) {
                     PropertyChecks.throwUninitialized("contentText");
                     throw null;
                  }
                  contentText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                  contentText = card.contentText;
                  if (contentText == null) {
                     PropertyChecks.throwUninitialized("contentText");
                     throw null;
                  }
                  // A repeat limit of -1 makes the marquee repeat indefinitely.
                  contentText.setMarqueeRepeatLimit(-1);
                  contentText = card.contentText;
                  if (contentText == null) {
                     PropertyChecks.throwUninitialized("contentText");
                     throw null;
                  }
                  contentText.setSingleLine(true);
                  contentText = card.contentText;
                  if (contentText == null) {
                     PropertyChecks.throwUninitialized("contentText");
                     throw null;
                  }
                  // A TextView marquee only scrolls while the view is selected.
                  contentText.setSelected(true);
               } else {
                  if (contentText == null) {
                     PropertyChecks.throwUninitialized("contentText");
                     throw null;
                  }
                  // Text that fits is returned to multi-line, without ellipsis or selection.
                  contentText.setEllipsize(null);
                  contentText = card.contentText;
                  if (contentText == null) {
                     PropertyChecks.throwUninitialized("contentText");
                     throw null;
                  }
                  contentText.setSingleLine(false);
                  contentText = card.contentText;
                  if (contentText == null) {
                     PropertyChecks.throwUninitialized("contentText");
                     throw null;
                  }
                  contentText.setSelected(false);
               }
               return;
            }
         case 8:
            {
               PetScheduleCard card = (PetScheduleCard) target;
               String subtitleWithPercentage = (String) argument;
               WidgetFeatureCardBinding binding = card.binding;
               if (binding == null) {
                  PropertyChecks.throwUninitialized("binding");
                  throw null;
               }
               // Same fit test as the attribute card, applied to the subtitle.
               float textWidth = binding.subtitleText.getPaint().measureText(subtitleWithPercentage);
               binding = card.binding;
               if (binding == null) {
                  PropertyChecks.throwUninitialized("binding");
                  throw null;
               }
               float viewWidth = binding.subtitleText.getWidth();
               binding = card.binding;
               if (textWidth > viewWidth) {
                  if (binding == null) {
                     PropertyChecks.throwUninitialized("binding");
                     throw null;
                  }
                  binding.subtitleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                  binding = card.binding;
                  if (binding == null) {
                     PropertyChecks.throwUninitialized("binding");
                     throw null;
                  }
                  binding.subtitleText.setMarqueeRepeatLimit(-1);
                  binding = card.binding;
                  if (binding == null) {
                     PropertyChecks.throwUninitialized("binding");
                     throw null;
                  }
                  binding.subtitleText.setSingleLine(true);
                  binding = card.binding;
                  if (binding == null) {
                     PropertyChecks.throwUninitialized("binding");
                     throw null;
                  }
                  binding.subtitleText.setSelected(true);
               } else {
                  if (binding == null) {
                     PropertyChecks.throwUninitialized("binding");
                     throw null;
                  }
                  binding.subtitleText.setEllipsize(null);
                  binding = card.binding;
                  if (binding == null) {
                     PropertyChecks.throwUninitialized("binding");
                     throw null;
                  }
                  binding.subtitleText.setSingleLine(false);
                  binding = card.binding;
                  if (binding == null) {
                     PropertyChecks.throwUninitialized("binding");
                     throw null;
                  }
                  binding.subtitleText.setSelected(false);
               }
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
         case 14:
            ((Executor) target).execute((Runnable) argument);
            return;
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
         case 21:
            {
               View view = (TextView) target;
               SquareTabLayout layout = (SquareTabLayout) argument;
               int defaultSelectedTab = SquareTabLayout.DEFAULT_SELECTED_TAB;
               float left = view.getLeft();
               // This centres the indicator under the tab. For example, with the tab at left 100
               // and width 80, and an indicator width converting to 20 px: 100 + 40 - 10 = 130,
               // truncated to int.
               int margin = (int) (view.getWidth() / 2.0F + left - layout.dpToPx(layout.indicatorWidth) / 2.0F);
               View indicatorView = layout.indicatorView;
               ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
               // Only FrameLayout params get the margin. With any other params the indicator stays
               // where it is.
               if (layoutParams instanceof FrameLayout.LayoutParams) {
                  params = (FrameLayout.LayoutParams) layoutParams;
                  found = params;
               }
               if (found != null) {
                  params.leftMargin = margin;
                  indicatorView.setLayoutParams(params);
               }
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
