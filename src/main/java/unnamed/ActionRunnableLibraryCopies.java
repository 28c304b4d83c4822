package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import com.valrera.petcamera.BasePetCameraActivity;
import com.valrera.petcamera.CameraMultiPhotoActivity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.mine.BenefitHistoryFragment;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.zhpan.bannerview.BannerViewPager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Cases of ActionRunnable moved here verbatim: library code merged into that dispatcher (CameraX audio source, recorder,
 * capture, torch, camera repository and runtime; arch SerialExecutor; zhpan BannerViewPager; zxing-android-embedded
 * CaptureManager.returnResult; androidx activity / fragment internals; Guava-style Futures callback; Material datepicker's
 * invalid-format text), the default kind 29 (androidx transition's clip-bounds apply, ViewBoundsHelper), and kinds 0, 8,
 * 10, 24 written against another version (QueuedItem/ItemSink, BasePetCameraActivity.onPhotoSelection, BenefitHistoryFragment
 * .showBenefitText, SlideInUpdateListener exist nowhere; nothing posts those kinds). Their callers are the tree's copies of those libraries (SerialExecutor, TorchCaptureTask,
 * SwitchingCallbackLibraryCopies, DelegateHolder's CameraX role, ...). The served libraries have their own, so this file
 * stays out of the build.
 */
final class ActionRunnableLibraryCopies implements Runnable {
   public final int caseId;
   public final Object target;
   public final Object argument;

   /**
    * Always stores case 29, which has no case label and so reaches the default branch that applies
    * the bounds to the view. The helper itself is not stored.
    */
   ActionRunnableLibraryCopies(ViewBoundsHelper helper, View view, Rect bounds) {
      this.caseId = 29;
      this.target = view;
      this.argument = bounds;
   }

   ActionRunnableLibraryCopies(int caseId, Object target, Object argument) {
      this.caseId = caseId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      try {
         switch(this.caseId) {
         case 1: {
            RunTracker tracker = (RunTracker)this.target;
            Runnable task = (Runnable)this.argument;
            // onFinished runs whether or not the task throws.
            try {
               task.run();
            } finally {
               tracker.onFinished();
            }
            break;
         }
         case 3: {
            AudioSourceController source = (AudioSourceController)this.target;
            BufferProvider provider = (BufferProvider)this.argument;
            int stateIndex = EnumUtils.ordinal(source.state);
            // Ordinals 0 and 1 accept a new provider, ordinal 2 fails the assertion, and any other
            // state is ignored.
            if (stateIndex != 0 && stateIndex != 1) {
               if (stateIndex == 2) {
                  Assertions.fail("AudioSource is released");
               }
            } else if (source.bufferProvider != provider) {
               source.setBufferProvider(provider);
            }
            break;
         }
         case 4: {
            AudioSourceController source = (AudioSourceController)this.target;
            Completer completer = (Completer)this.argument;
            try {
               int stateIndex = EnumUtils.ordinal(source.state);
               // Release work happens only from ordinal 0 or 1. From any other state the completer
               // still succeeds.
               if (stateIndex == 0 || stateIndex == 1) {
                  source.setBufferProvider(null);
                  source.audioStream.released.getAndSet(true);
                  SerialWorker worker = source.worker;
                  // getAndSet makes the worker's closing task queue at most once, even if release
                  // runs again.
                  if (!worker.closed.getAndSet(true)) {
                     worker.executor.execute(new WorkerTask(worker, 3));
                  }

                  source.releaseAudio();
                  source.setState(3);
               }

               completer.set(null);
            } catch (Throwable e) {
               completer.setException(e);
            }
            break;
         }
         case 5: {
            AudioSourceController source = (AudioSourceController)this.target;
            ListenerBinding binding = (ListenerBinding)this.argument;
            double amplitude = source.audioAmplitude;
            ((RecordingController)binding.recorder).audioAmplitude = amplitude;
            break;
         }
         case 6: {
            ListenerBinding binding = (ListenerBinding)this.target;
            Throwable error = (Throwable)this.argument;
            Logger.warn("Recorder", "Error occurred after audio source started.", error);
            // Every error is logged, but only AudioSourceException reaches the error listener.
            if (error instanceof AudioSourceException) {
               ((ErrorConsumer)binding.errorListener).accept(error);
            }
            break;
         }
         case 7:
            BannerViewPager.a((BannerViewPager)this.target, (List)this.argument);
            break;
         case 11: {
            CameraController controller = (CameraController)this.target;
            SessionCallback callback = (SessionCallback)this.argument;
            CallbackRegistry registry = controller.callbackRegistry;
            ((HashSet)registry.callbacks).remove(callback);
            ((ArrayMap)registry.executors).remove(callback);
            break;
         }
         case 12: {
            CaptureResultDispatcher dispatcher = (CaptureResultDispatcher)this.target;
            TotalCaptureResult result = (TotalCaptureResult)this.argument;
            HashSet completed = new HashSet<>();
            HashSet listeners = (HashSet)dispatcher.listeners;
            // Listeners returning true are collected and removed only after the loop. Removing
            // from the HashSet while iterating it would throw ConcurrentModificationException.
            for (CaptureResultListener listener : (HashSet<CaptureResultListener>)listeners) {
               if (listener.onCaptureResult(result)) {
                  completed.add(listener);
               }
            }

            if (!completed.isEmpty()) {
               listeners.removeAll(completed);
            }
            break;
         }
         case 13:
            ((ValueObserver)this.target).onValue((ObservedValue)this.argument);
            break;
         case 14: {
            Surface surface = (Surface)this.target;
            SurfaceTexture surfaceTexture = (SurfaceTexture)this.argument;
            // The surface is released before the texture that backs it.
            surface.release();
            surfaceTexture.release();
            break;
         }
         case 15: {
            CameraUseCaseHost host = (CameraUseCaseHost)this.target;
            String useCaseId = (String)this.argument;
            host.debugLog("Use case " + useCaseId + " INACTIVE", null);
            LinkedHashMap attachInfoMap = host.useCaseRegistry.attachInfoMap;
            // An unknown id only logs and refreshes the session.
            if (attachInfoMap.containsKey(useCaseId)) {
               UseCaseAttachInfo info = (UseCaseAttachInfo)attachInfoMap.get(useCaseId);
               info.active = false;
               // The entry is kept while still attached. It goes only when both inactive and
               // detached.
               if (!info.attached) {
                  attachInfoMap.remove(useCaseId);
               }
            }

            // The capture session is recomputed in every case, known id or not.
            host.updateCaptureSession();
            break;
         }
         case 16: {
            CameraController controller = (CameraController)this.target;
            StateListener listener = (StateListener)this.argument;
            ((HashSet)controller.listenerRegistry.listeners).remove(listener);
            break;
         }
         case 17: {
            CameraPresenceSource presenceSource = (CameraPresenceSource)this.target;
            Completer completer = (Completer)this.argument;
            try {
               String[] cameraIds = presenceSource.cameraManager.getCameraIdList();
               ArrayList identifiers = new ArrayList<>(cameraIds.length);
               for (String cameraId : cameraIds) {
                  // Each raw id is wrapped with both extra fields null.
                  identifiers.add(CameraIdentifierFactory.create(cameraId, null, null));
               }

               Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + CollectionUtils.joinToString(identifiers, null, null, null, null, 63));
               // Listeners and the future get the same list or the same error.
               presenceSource.publishUpdate(identifiers, null);
               completer.set(identifiers);
            } catch (CameraListException e) {
               Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e);
               CameraUnavailableException error = new CameraUnavailableException(e);
               presenceSource.publishUpdate(null, error);
               completer.setException(error);
            }
            break;
         }
         case 19: {
            CameraHandle camera = (CameraHandle)this.target;
            StateChangeObserver observer = (StateChangeObserver)this.argument;
            camera.getCameraInfo().getStateObservable().removeObserver(observer);
            break;
         }
         case 20: {
            CameraInfoHolder infoHolder = (CameraInfoHolder)this.target;
            CameraStateObserver observer = (CameraStateObserver)this.argument;
            infoHolder.getStateSource().registerObserver(observer);
            break;
         }
         case 21: {
            CameraRepository repository = (CameraRepository)this.target;
            CameraHandle camera = (CameraHandle)this.argument;
            synchronized (repository.lock) {
               repository.releasingCameras.remove(camera);
               // The shared future completes only when the last releasing camera is removed. Both
               // fields are then cleared so a later release starts a new one.
               if (repository.releasingCameras.isEmpty()) {
                  repository.releaseCompleter.set(null);
                  repository.releaseCompleter = null;
                  repository.releaseFuture = null;
               }
            }
            break;
         }
         case 22: {
            CameraRuntime runtime = (CameraRuntime)this.target;
            Completer completer = (Completer)this.argument;
            CameraCoordinator coordinator = runtime.coordinator;
            CameraRegistry registry = coordinator.registry;
            // Registry state is cleared under its own lock and openCount returns to 0.
            synchronized (registry.lock) {
               registry.cameraStates.clear();
               registry.cameraIds.clear();
               registry.pendingRequests.clear();
               registry.listeners.clear();
               registry.openCount = 0;
            }

            coordinator.stateTracker.reset();
            // The executor and handler thread are torn down only when a handler thread exists. The
            // completer succeeds either way.
            if (runtime.handlerThread != null) {
               Executor executor = runtime.executor;
               if (executor instanceof LockedExecutor) {
                  LockedExecutor lockedExecutor = (LockedExecutor)executor;
                  synchronized (lockedExecutor.lock) {
                     // The shutdown check and call share the executor's lock, so shutdown runs
                     // once.
                     if (!lockedExecutor.delegate.isShutdown()) {
                        lockedExecutor.delegate.shutdown();
                     }
                  }
               }

               runtime.handlerThread.quit();
            }

            completer.set(null);
            break;
         }
         case 23: {
            BarcodeResultHandler handler = (BarcodeResultHandler)this.target;
            BarcodeResult barcodeResult = (BarcodeResult)this.argument;
            DecodeResult result = barcodeResult.result;
            BarcodeCaptureController controller = (BarcodeCaptureController)handler.controller;
            CaptureActivity activity = controller.activity;
            String imagePath = null;
            // Only when saveImage is set: YUV to JPEG at quality 90, decoded at half width and
            // height (1920x1080 becomes 960x540), rotated by the frame rotation, then written at
            // quality 100.
            if (controller.saveImage) {
               SourceFrame frame = barcodeResult.frame;
               RawImage image = frame.image;
               int rotation = frame.rotation;
               Rect rect = new Rect(0, 0, image.width, image.height);
               YuvImage yuvImage = new YuvImage(image.data, frame.format, image.width, image.height, null);
               ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
               yuvImage.compressToJpeg(rect, 90, jpegStream);
               byte[] jpegBytes = jpegStream.toByteArray();
               BitmapFactory.Options options = new BitmapFactory.Options();
               options.inSampleSize = 2;
               Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
               if (rotation != 0) {
                  Matrix matrix = new Matrix();
                  matrix.postRotate(rotation);
                  bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
               }

               try {
                  File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                  FileOutputStream output = new FileOutputStream(file);
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                  output.close();
                  imagePath = file.getAbsolutePath();
               } catch (IOException e) {
                  Log.w("za0", "Unable to create temporary file and store bitmap! " + e);
               }
            }

            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            intent.addFlags(524288);
            intent.putExtra("SCAN_RESULT", result.text);
            intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
            byte[] rawBytes = result.rawBytes;
            // Raw bytes go in only when present and non-empty.
            if (rawBytes != null && rawBytes.length > 0) {
               intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
            }

            Map metadata = result.metadata;
            if (metadata != null) {
               MetadataType extensionKey = MetadataType.UPC_EAN_EXTENSION;
               if (metadata.containsKey(extensionKey)) {
                  intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
               }

               Number orientation = (Number)metadata.get(MetadataType.ORIENTATION);
               if (orientation != null) {
                  intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
               }

               String errorCorrectionLevel = (String)metadata.get(MetadataType.ERROR_CORRECTION_LEVEL);
               if (errorCorrectionLevel != null) {
                  intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
               }

               Iterable byteSegments = (Iterable)metadata.get(MetadataType.BYTE_SEGMENTS);
               if (byteSegments != null) {
                  // Segments become numbered extras from 0: SCAN_RESULT_BYTE_SEGMENTS_0, _1 and so
                  // on.
                  int index = 0;
                  for (byte[] segment : (Iterable<byte[]>)byteSegments) {
                     intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
                     index++;
                  }
               }
            }

            if (imagePath != null) {
               intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
            }

            // -1 is RESULT_OK.
            activity.setResult(-1, intent);
            controller.finish();
            break;
         }
         case 25: {
            ComponentActivity activity = (FragmentActivity)this.target;
            PendingAction action = (PendingAction)this.argument;
            activity.getLifecycle().a(new LifecycleActionObserver(0, action, activity));
            break;
         }
         case 26: {
            FutureCallbackTask task = (FutureCallbackTask)this.target;
            ResultCallback callback = (ResultCallback)this.argument;
            Exception error;
            try {
               if (false) {
                  throw (ExecutionException)null;
               }

               if (false) {
                  throw (InterruptedException)null;
               }

               callback.onResult(task.source.value);
               return;
            } catch (ExecutionException e) {
               error = e;
            } catch (InterruptedException e) {
               error = e;
            }

            callback.onError(error);
            break;
         }
         case 27: {
            com.google.android.material.datepicker.g watcher = (com.google.android.material.datepicker.g)this.target;
            String pattern = (String)this.argument;
            TextInputLayout textInputLayout = watcher.a;
            DateFormat dateFormat = watcher.c;
            Context context = textInputLayout.getContext();
            String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
            String useFormatTemplate = context.getString(R.string.mtrl_picker_invalid_format_use);
            // Spaces become non-breaking spaces so the pattern and the example stay on one line
            // inside the error text.
            String useFormat = String.format(useFormatTemplate, pattern.replace(' ', '\u00a0'));
            String exampleTemplate = context.getString(R.string.mtrl_picker_invalid_format_example);
            String example = dateFormat.format(new Date(CalendarUtils.getTodayCalendar().getTimeInMillis())).replace(' ', '\u00a0');
            // The error has three lines: invalid format, the pattern to use, and today's date in
            // that format.
            textInputLayout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(exampleTemplate, example));
            watcher.a();
            break;
         }
         case 28:
            ((androidx.fragment.app.h)this.target).a((androidx.fragment.app.e0)this.argument);
            break;
         case 0: {
            QueuedItem item = (QueuedItem)this.target;
            ((ItemSink)this.argument).submit(item);
            break;
         }
         case 8:
            BasePetCameraActivity.onPhotoSelection((PhotoSelection)this.target, (BasePetCameraActivity)this.argument);
            break;
         case 10:
            BenefitHistoryFragment.showBenefitText((BenefitHistoryFragment)this.target, (TextView)this.argument);
            break;
         case 24: {
            LinearLayout panel = (LinearLayout)this.target;
            View overlay = (View)this.argument;
            // The panel starts one full width to the right with the overlay transparent. For a
            // 600px panel, translation animates 600 to 0 over 280 ms.
            panel.setTranslationX(panel.getWidth());
            overlay.setAlpha(0.0F);
            ValueAnimator animator = ValueAnimator.ofFloat(panel.getWidth(), 0.0F);
            animator.setDuration(280L);
            animator.setInterpolator(new DecelerateInterpolator(1.5F));
            animator.addUpdateListener(new SlideInUpdateListener(panel, overlay, 0));
            animator.start();
            break;
         }
         default:
            ViewBoundsHelper.applyBounds((View)this.target, (Rect)this.argument);
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
