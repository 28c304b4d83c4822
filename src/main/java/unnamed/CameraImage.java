/*
 * Read-only view of one camera frame, giving its format, size, planes, metadata and media Image;
 * it is closed when done.
 */
package unnamed;

import android.media.Image;

import androidx.camera.core.ImageProxy.PlaneProxy;

public interface CameraImage extends AutoCloseable {
    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    ExifInfoSource getMetadata();

    Image getMediaImage();
}
