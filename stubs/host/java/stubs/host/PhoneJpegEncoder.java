/*
 * Stand-in for the phone's JPEG encoder of camera frames (YuvImage.compressToJpeg, native code that Robolectric, the
 * host here, lacks): an NV21 frame (or the rectangle of it asked for) is turned into RGB (BT.601, full range, as JPEG
 * takes it) and written as a JPEG of the asked quality. Registered for every run in robolectric.properties; see
 * PhoneCamera.
 */
package stubs.host;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.YuvImage;

import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(YuvImage.class)
public class PhoneJpegEncoder {

    @Implementation
    protected static boolean nativeCompressToJpeg(byte[] yuv, int format, int width, int height, int[] offsets, int[] strides,
            int quality, OutputStream stream, byte[] tempStorage) {
        if (format != ImageFormat.NV21) {
            return false;
        }
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = yuv[offsets[0] + row * strides[0] + col] & 0xFF;
                int vu = offsets[1] + (row / 2) * strides[1] + (col / 2) * 2;
                int v = (yuv[vu] & 0xFF) - 128;
                int u = (yuv[vu + 1] & 0xFF) - 128;
                int r = clamp(y + 1.402 * v);
                int g = clamp(y - 0.344 * u - 0.714 * v);
                int b = clamp(y + 1.772 * u);
                argb[row * width + col] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap frame = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        boolean written = frame.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        frame.recycle();
        return written;
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
