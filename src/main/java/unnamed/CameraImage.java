package unnamed;

import android.media.Image;

/**
 * Extends AutoCloseable, so holders must close it once they are done with its planes.
 */
public interface CameraImage extends AutoCloseable {
    int getFormat();

    int getWidth();

    int getHeight();

    ImagePlane[] getPlanes();

    ExifInfoSource getMetadata();

    Image getMediaImage();
}
