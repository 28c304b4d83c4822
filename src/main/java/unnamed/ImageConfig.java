/*
 * Camera image settings, built either from a camera info source and an aspect ratio, recording
 * sensor orientation, lens facing and whether the ratio is landscape, or from text sinks with
 * orientation and facing set to -1. getAdjustedSize reads target rotation and resolution from a
 * ValueProvider and swaps the resolution's sides when the image rotation relative to the sensor is
 * a quarter turn.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import java.io.Serializable;

public final class ImageConfig
{
    public int sensorOrientation;
    public int lensFacing;
    public final Serializable aspectRatio;

    public boolean landscape;

    public ImageConfig(CameraInfoSource cameraInfoSource, Rational rational) {
        this.sensorOrientation = cameraInfoSource.getSensorOrientation();
        this.lensFacing = cameraInfoSource.getLensFacing();
        this.aspectRatio = rational;
        // A null ratio counts as landscape, and so does a square one such as 1/1.
        this.landscape = rational == null || rational.getNumerator() >= rational.getDenominator();
    }

    public ImageConfig(TextSink... sinks) {
        this.sensorOrientation = -1;
        this.lensFacing = -1;
        this.landscape = false;
        this.aspectRatio = sinks;
    }

    // Swaps width and height when the relative rotation is a quarter turn
    public Size getAdjustedSize(ValueProvider value) {
        int targetRotation = value.getTargetRotation();
        Size targetResolution = (Size) value.getOption(ValueProvider.TARGET_RESOLUTION, null);
        int i = this.lensFacing;
        int i2 = this.sensorOrientation;
        if (targetResolution == null) {
            // With no target resolution set, null is returned.
            return targetResolution;
        }
        // The last argument is true only when lensFacing equals 1; a result of 90 or 270 turns,
        // e.g., a 1920x1080 target into 1080x1920.
        int i3 = CameraOrientationUtils.getRelativeImageRotation(CameraOrientationUtils.toDegrees(targetRotation), i2, 1 == i);
        return (i3 == 90 || i3 == 270) ? new Size(targetResolution.getHeight(), targetResolution.getWidth()) : targetResolution;
    }
}
