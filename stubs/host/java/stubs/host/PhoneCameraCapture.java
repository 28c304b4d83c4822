/*
 * Stand-in for the phone camera's still capture (CameraX's ImageCapture has no camera pipeline on Robolectric, the
 * host here): a capture to a file writes one frame of the camera's scene (PhoneCameraScene) at the capture's output size
 * as a JPEG, and reports the saved file as CameraX does. Registered for every run in robolectric.properties; see PhoneCamera.
 */
package stubs.host;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ResolutionInfo;

import java.io.FileOutputStream;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(ImageCapture.class)
public class PhoneCameraCapture {
    @RealObject
    private ImageCapture realObject;

    @Implementation
    protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
            ImageCapture.OnImageSavedCallback callback) throws Exception {
        try (FileOutputStream out = new FileOutputStream(options.getFile())) {
            frame(realObject.getResolutionInfo()).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile()))));
    }

    /** One frame of the scene at the output size (the bound stream's, 640x480 when unbound). */
    static Bitmap frame(ResolutionInfo resolution) {
        Size size = resolution != null ? resolution.getResolution() : new Size(640, 480);
        return PhoneCameraScene.frame(size.getWidth(), size.getHeight());
    }
}
