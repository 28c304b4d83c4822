/*
 * Stand-in for the phone's TextureView, which on a phone gets its SurfaceTexture at its first hardware draw and tells
 * its listener; Robolectric (the host here) draws no view that way, so the view gets its SurfaceTexture once it is
 * attached and laid out, and tells its listener then. A camera streaming into it (PhoneCameraSession) shows its scene:
 * getBitmap gives the scene (PhoneCameraScene) at the bitmap's size while a camera streams. Registered for every run in
 * robolectric.properties; see PhoneCamera.
 */
package stubs.host;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(TextureView.class)
public class PhoneCameraPreview extends ShadowTextureView {
    @RealObject
    private TextureView view;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, view).onAttachedToWindow();
        // after the layout pass that follows the attach, as the first draw comes on a phone
        view.post(() -> {
            if (view.isAttachedToWindow() && view.getSurfaceTexture() == null) {
                SurfaceTexture texture = new SurfaceTexture(false);
                ReflectionHelpers.setField(view, "mSurface", texture);
                TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
                if (listener != null) {
                    listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
                }
            }
        });
    }

    @Implementation
    protected Bitmap getBitmap(Bitmap bitmap) {
        if (bitmap != null && view.isAvailable() && PhoneCameraSession.STREAMING.get() > 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            bitmap.setPixels(PhoneCameraScene.pixels(width, height), 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();
    }
}
