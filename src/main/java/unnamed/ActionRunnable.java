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
 * Runs one of several actions chosen by caseId, casting target and argument to the types that case
 * expects. A wrong pairing fails with ClassCastException when run, not when built.
 */
public final class ActionRunnable implements Runnable {
   public final int caseId;
   public final Object target;
   public final Object argument;

   /**
    * Always stores case 29, which has no case label and so reaches the default branch that applies
    * the bounds to the view. The helper itself is not stored.
    */
   public ActionRunnable(ViewBoundsHelper helper, View view, Rect bounds) {
      this.caseId = 29;
      this.target = view;
      this.argument = bounds;
   }

   public ActionRunnable(int caseId, Object target, Object argument) {
      this.caseId = caseId;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Every throwable, checked ones like IOException from the file copy included, leaves run()
      // unchanged and unwrapped.
      try {
         switch(this.caseId) {
         case 0: {
            QueuedItem item = (QueuedItem)this.target;
            ((ItemSink)this.argument).submit(item);
            break;
         }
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
         case 2: {
            UpdateDialog dialog = (UpdateDialog)this.target;
            File apkFile = (File)this.argument;
            dialog.setActionButton("\u7acb\u5373\u66f4\u65b0", true);
            // Nothing is copied or launched unless the downloaded file exists. The button label is
            // set either way.
            if (apkFile.exists()) {
               Context context = dialog.getContext();
               File downloadsDir = AndroidFastFuncKt.getExternalDownloadsPath(context);
               // Destination falls back in order: external downloads path, app external files dir,
               // internal files dir.
               if (downloadsDir == null) {
                  downloadsDir = dialog.getContext().getExternalFilesDir(null);
                  if (downloadsDir == null) {
                     downloadsDir = dialog.getContext().getFilesDir();
                  }
               }

               File destination = new File(downloadsDir, apkFile.getName());
               if (!apkFile.exists()) {
                  throw new FileCopyException(apkFile, null, "The source file doesn't exist.");
               }

               // An existing copy must be removed first. If deletion fails, the whole action
               // aborts with FileCopyException.
               if (destination.exists() && !destination.delete()) {
                  throw new FileCopyException(apkFile, destination, "Tried to overwrite the destination, but failed to delete it.");
               }

               // A directory source only creates the target directory. Its contents are not
               // copied.
               if (!apkFile.isDirectory()) {
                  File parentFile = destination.getParentFile();
                  if (parentFile != null) {
                     // The mkdirs result is ignored. A missing parent then surfaces when the
                     // output stream opens.
                     parentFile.mkdirs();
                  }

                  // Both streams are closed even when copying fails; a close failure is attached to the original error.
                  FileInputStream input = new FileInputStream(apkFile);
                  try {
                     FileOutputStream output = new FileOutputStream(destination);
                     try {
                        StreamUtils.copy(input, output);
                     } catch (Throwable copyError) {
                        CloseUtils.closeFinally(output, copyError);
                        throw copyError;
                     }

                     output.close();
                  } catch (Throwable error) {
                     CloseUtils.closeFinally(input, error);
                     throw error;
                  }

                  input.close();
               } else if (!destination.mkdirs()) {
                  throw new FileOperationException(apkFile, destination, "Failed to create target directory.");
               }

               // Failures from here on are only printed. Copy failures above propagate out of
               // run().
               try {
                  // getUriForFile needs this authority to match a declared FileProvider, otherwise
                  // it throws and the install view never starts.
                  String authority = dialog.getContext().getApplicationContext().getPackageName() + ".fileprovider";
                  Uri uriForFile = FileProvider.getUriForFile(dialog.getContext(), authority, destination);
                  Intent intent = new Intent("android.intent.action.VIEW");
                  // FLAG_ACTIVITY_NEW_TASK, since the dialog context may not be an activity.
                  intent.addFlags(268435456);
                  // FLAG_GRANT_READ_URI_PERMISSION, so the handling app can read the content URI.
                  intent.addFlags(1);
                  intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                  dialog.getContext().startActivity(intent);
               } catch (Exception e) {
                  e.printStackTrace();
               }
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
         case 8:
            BasePetCameraActivity.onPhotoSelection((PhotoSelection)this.target, (BasePetCameraActivity)this.argument);
            break;
         case 9: {
            Activity activity = (BasePetCameraActivity)this.target;
            List paths = (List)this.argument;
            Intent intent = new Intent();
            // Copied into a new ArrayList because the extra requires that type. -1 below is
            // RESULT_OK.
            intent.putStringArrayListExtra("valrera.pet_camera.album_internal_paths", new ArrayList<>((Collection)paths));
            activity.setResult(-1, intent);
            activity.finish();
            break;
         }
         case 10:
            BenefitHistoryFragment.showBenefitText((BenefitHistoryFragment)this.target, (TextView)this.argument);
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
         case 18: {
            CameraMultiPhotoActivity activity = (CameraMultiPhotoActivity)this.target;
            String photoPath = (String)this.argument;
            // The in-flight flag is cleared before the state gains the photo and the page
            // re-renders.
            activity.isCaptureInFlight = false;
            activity.state = activity.state.withCapturedPhoto(photoPath);
            activity.renderCapturePage();
            activity.resetRealtimeAuditState();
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
         default:
            ViewBoundsHelper.applyBounds((View)this.target, (Rect)this.argument);
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
