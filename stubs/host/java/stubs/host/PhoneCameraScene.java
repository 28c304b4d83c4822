/*
 * The scene that the host's phone camera (stubs/host) is pointed at, which every frame of the camera stand-ins shows:
 * the picture in the file named by the system property petai.cameraScene, or plain grey when none is named. A frame is
 * the scene scaled to cover the frame's size and centred, as a camera's stream crops its view.
 */
package stubs.host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class PhoneCameraScene {
    /** The setting that names the scene's picture file. */
    public static final String PROPERTY = "petai.cameraScene";
    static final int GREY = 0xFF808080;

    private PhoneCameraScene() {
    }

    /** One frame of the scene at the given size. */
    static Bitmap frame(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.setPixels(pixels(width, height), 0, width, 0, 0, width, height);
        return frame;
    }

    /**
     * One frame as the camera's sensor gives it, YUV 4:2:0 in three planes (Y, then U and V at half width and height):
     * the upright scene turned back by the sensor's orientation (90 or 0 degrees), so that the phone, turning the frame
     * by that orientation, shows the scene upright.
     */
    static byte[][] sensorFrameYuv(int width, int height, int sensorOrientation) {
        boolean turned = sensorOrientation == 90;
        int[] upright = turned ? pixels(height, width) : pixels(width, height);
        byte[] y = new byte[width * height];
        byte[] u = new byte[(width / 2) * (height / 2)];
        byte[] v = new byte[(width / 2) * (height / 2)];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // a quarter turn clockwise takes the sensor's (col, row) to the upright (height - 1 - row, col)
                int argb = turned ? upright[col * height + (height - 1 - row)] : upright[row * width + col];
                int r = (argb >> 16) & 0xFF;
                int g = (argb >> 8) & 0xFF;
                int b = argb & 0xFF;
                y[row * width + col] = (byte) clamp(0.299 * r + 0.587 * g + 0.114 * b);
                if (row % 2 == 0 && col % 2 == 0) {
                    int at = (row / 2) * (width / 2) + col / 2;
                    u[at] = (byte) clamp(-0.169 * r - 0.331 * g + 0.5 * b + 128);
                    v[at] = (byte) clamp(0.5 * r - 0.419 * g - 0.081 * b + 128);
                }
            }
        }
        return new byte[][] {y, u, v};
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    private static String cachedName;
    private static int cachedWidth;
    private static int cachedHeight;
    private static int[] cachedPixels;

    /** The scene's pixels (ARGB) at the given size; the last size asked is kept, as the camera asks it again. */
    static synchronized int[] pixels(int width, int height) {
        String named = System.getProperty(PROPERTY);
        if (cachedPixels != null && java.util.Objects.equals(named, cachedName) && width == cachedWidth && height == cachedHeight) {
            return cachedPixels;
        }
        int[] to = new int[width * height];
        Bitmap scene = named != null ? BitmapFactory.decodeFile(named) : null;
        if (named != null && scene == null) {
            throw new IllegalStateException("the camera's scene " + named + " is no picture");
        }
        if (scene == null) {
            java.util.Arrays.fill(to, GREY);
        } else {
            fit(scene, width, height, to);
        }
        cachedName = named;
        cachedWidth = width;
        cachedHeight = height;
        cachedPixels = to;
        return to;
    }

    private static void fit(Bitmap scene, int width, int height, int[] to) {
        // each pixel of the frame takes the scene's pixel under its centre (pixel by pixel, in each of the host's
        // graphics modes)
        int sw = scene.getWidth();
        int sh = scene.getHeight();
        int[] from = new int[sw * sh];
        scene.getPixels(from, 0, sw, 0, 0, sw, sh);
        scene.recycle();
        double scale = Math.max((double) width / sw, (double) height / sh);
        double left = (sw - width / scale) / 2;
        double top = (sh - height / scale) / 2;
        for (int y = 0; y < height; y++) {
            int sy = Math.min(sh - 1, (int) (top + (y + 0.5) / scale));
            for (int x = 0; x < width; x++) {
                to[y * width + x] = from[sy * sw + Math.min(sw - 1, (int) (left + (x + 0.5) / scale))];
            }
        }
    }
}
