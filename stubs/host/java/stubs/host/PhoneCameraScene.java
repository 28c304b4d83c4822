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
        String named = System.getProperty(PROPERTY);
        Bitmap scene = named != null ? BitmapFactory.decodeFile(named) : null;
        if (named != null && scene == null) {
            throw new IllegalStateException("the camera's scene " + named + " is no picture");
        }
        if (scene == null) {
            frame.eraseColor(GREY);
            return frame;
        }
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
        int[] to = new int[width * height];
        for (int y = 0; y < height; y++) {
            int sy = Math.min(sh - 1, (int) (top + (y + 0.5) / scale));
            for (int x = 0; x < width; x++) {
                to[y * width + x] = from[sy * sw + Math.min(sw - 1, (int) (left + (x + 0.5) / scale))];
            }
        }
        frame.setPixels(to, 0, width, 0, 0, width, height);
        return frame;
    }
}
