/*
 * Stand-in for the phone's SurfaceView display surface, which Robolectric (the host here) never creates: once the view
 * is attached (and laid out), its holder has a surface and tells its callbacks that the surface was created and of its
 * size, and a fixed size asked of the holder resizes the surface and is told to the callbacks, as a phone's window
 * does. The surface is the one of a frame reader (PhoneCameraReader) that stands for the display's buffer queue.
 * CameraX's PreviewView shows the camera's preview on such a surface; with it CameraX opens its capture session and
 * streams (PhoneCameraSession). Registered for every run in robolectric.properties; see PhoneCamera.
 */
package stubs.host;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.ImageReader;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class PhoneCameraDisplay extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;
    private final Holder holder = new Holder();

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // after the layout pass that follows the attach, as the window gives a phone's SurfaceView its surface
        view.post(() -> {
            if (view.isAttachedToWindow() && holder.surface == null) {
                // the window's buffer queue, whose consumer (the display) takes the frames drawn on it
                holder.display = ImageReader.newInstance(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                        PixelFormat.RGBA_8888, 2);
                holder.surface = holder.display.getSurface();
                holder.frame.set(0, 0, view.getWidth(), view.getHeight());
                for (SurfaceHolder.Callback callback : holder.callbacks) {
                    callback.surfaceCreated(holder);
                }
                holder.changed();
            }
        });
    }

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    private final class Holder implements SurfaceHolder {
        final Set<Callback> callbacks = new CopyOnWriteArraySet<>();
        final Rect frame = new Rect();
        ImageReader display;
        Surface surface;
        int format = PixelFormat.RGBA_8888;

        void changed() {
            for (Callback callback : callbacks) {
                callback.surfaceChanged(this, format, frame.width(), frame.height());
            }
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
            view.post(() -> {
                frame.set(0, 0, width, height);
                if (surface != null) {
                    changed();
                }
            });
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
            this.format = format;
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Canvas lockCanvas() {
            return null;
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return null;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(frame);
        }

        @Override
        public Surface getSurface() {
            return surface;
        }
    }
}
