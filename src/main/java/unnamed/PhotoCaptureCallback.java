package unnamed;

import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.content.FileProvider;

import com.valrera.petcamera.CameraPhotoActivity;

import java.io.File;

/**
 * Capture callback of the single-photo screen. It runs on the camera executor and hands the
 * saved file (as a FileProvider Uri) or the failure back to the screen on the main thread; the
 * shutter is enabled again either way.
 */
public final class PhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final int mode;
    public final CameraPhotoActivity activity;
    public final File file;

    public PhotoCaptureCallback(int mode, CameraPhotoActivity activity, File file) {
        this.mode = mode;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        activity.runOnUiThread(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            activity.getBtnShutter().setEnabled(true);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            activity.showCapturedPreview(file, uri);
        });
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        activity.runOnUiThread(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            activity.getBtnShutter().setEnabled(true);
            Toast.makeText(activity, "拍摄失败：" + exception.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }
}
