/*
 * Mutable holder for a float width and height and an aspect ratio.
 */
package unnamed;

import android.util.Rational;

public final class SizeInfo {
    public float width;
    public float height;
    public Rational aspectRatio;
}
