package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.valrera.petcamera.BasePetCameraActivity;
import com.valrera.petcamera.CameraMultiPhotoActivity;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs one of several actions chosen by caseId, casting target and argument to the types that case
 * expects. A wrong pairing fails with ClassCastException when run, not when built.
 */
public final class ActionRunnable implements Runnable {
   public final int caseId;
   public final Object target;
   public final Object argument;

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
         case 2: {
            UpgradeDialog dialog = (UpgradeDialog)this.target;
            File apkFile = (File)this.argument;
            dialog.updatePrimaryButton("\u7acb\u5373\u66f4\u65b0", true);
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
               // Kotlin's File.copyTo(destination, overwrite = true): fails when the source is gone,
               // deletes an existing copy first (failing if it cannot), creates the parent folder and
               // copies the bytes; a directory source only creates the target directory.
               kotlin.io.FilesKt.copyTo(apkFile, destination, true, 8192);

               // Failures from here on are only printed. Copy failures above propagate out of
               // run().
               try {
                  // getUriForFile needs this authority to match a declared FileProvider, otherwise
                  // it throws and the install view never starts.
                  String authority = dialog.getContext().getApplicationContext().getPackageName() + ".fileprovider";
                  Uri uriForFile = FileProvider.getUriForFile(dialog.getContext(), authority, destination);
                  Intent intent = new Intent("android.intent.action.VIEW");
                  // FLAG_ACTIVITY_NEW_TASK, since the dialog context may not be an activity.
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  // FLAG_GRANT_READ_URI_PERMISSION, so the handling app can read the content URI.
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                  dialog.getContext().startActivity(intent);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            break;
         }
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
         // Kinds 1, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 25, 26, 27, 28 were library code merged into this dispatcher (1: arch SerialExecutor run-then-next; 3: CameraX AudioSource; 4: CameraX AudioSource; 5: CameraX AudioSource; 6: CameraX Recorder audio error relay; 7: BannerViewPager (zhpan) refresh; 11: CameraX; 12: CameraX capture-result dispatch; 13: CameraX Observable value relay; 14: CameraX surface; 15: CameraX use-case host; 16: CameraX torch; 17: CameraX camera presence; 19: CameraX camera handle; 20: CameraX camera info; 21: CameraX camera repository; 22: CameraX runtime init; 23: zxing-android-embedded CaptureManager returnResult; 25: androidx activity lifecycle action; 26: Guava/CameraX Futures callback; 27: Material datepicker invalid-format text; 28: androidx fragment);
         // they stand in ActionRunnableLibraryCopies, out of the build (the served libraries have their own).
         // Kinds 0 (QueuedItem handed to an ItemSink), 8 (BasePetCameraActivity.onPhotoSelection(PhotoSelection)), 10
         // (BenefitHistoryFragment.showBenefitText) and 24 (a panel slide-in with SlideInUpdateListener) were written against
         // another version: those classes and members exist nowhere in the tree and nothing posts these kinds. The default
         // kind (29, built by the ViewBoundsHelper constructor: androidx transition's clip-bounds apply, library code) went
         // with them. All stand in ActionRunnableLibraryCopies; other kinds do nothing here.
         default:
            break;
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
