/*
 * Gives a CameraPreview the size of its surface. A non-null surfaceChanged stores the new width
 * and height in p and calls h(). surfaceDestroyed sets p back to null, and surfaceCreated does
 * nothing, so p stays unset until the first size change.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.CameraPreview;

public final class CameraPreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final CameraPreview cameraPreview;

    public CameraPreviewSurfaceCallback(CameraPreview cameraPreview) {
        this.cameraPreview = cameraPreview;
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder holder, int format, final int width, final int height) {
        // A null holder only logs a warning and leaves p and h() untouched.
        if (holder == null) {
            int i = CameraPreview.A;
            Log.e("CameraPreview", "*** WARNING *** surfaceChanged() gave us a null surface!");
        } else {
            cameraPreview.p = new Size(width, height);
            cameraPreview.h();
        }
    }

    @Override
    public final void surfaceCreated(final SurfaceHolder holder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        cameraPreview.p = null;
    }
}
