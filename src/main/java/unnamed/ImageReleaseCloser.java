/*
 * Closes the wrapped CameraImage when an ImageWriter reports an image released.
 */
package unnamed;

import android.media.ImageWriter;

public final class ImageReleaseCloser implements ImageWriter.OnImageReleasedListener {
    public final CameraImage finalCameraImage;

    public ImageReleaseCloser(CameraImage CameraImage) {
        this.finalCameraImage = CameraImage;
    }

    public final void onImageReleased(ImageWriter imageWriter) {
        try {
            finalCameraImage.close();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
