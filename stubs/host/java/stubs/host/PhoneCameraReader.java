/*
 * Stand-in for the phone camera's frame readers (ImageReader, which Robolectric, the host here, fills only through a
 * drawing canvas): the frames that the camera session (PhoneCameraSession) streams into a reader's surface wait in it
 * as YUV_420_888 images, up to the reader's maxImages (the oldest dropped, as a camera overwrites a full queue), and
 * each one is announced to the reader's listener as a phone's reader does. acquireLatestImage and acquireNextImage hand
 * them out. The images hold the camera's scene (PhoneCameraScene) in three planes (Y, U, V; 8 bits, pixel stride 1).
 * Registered for every run in robolectric.properties; see PhoneCamera.
 */
package stubs.host;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;

@Implements(ImageReader.class)
public class PhoneCameraReader extends ShadowImageReader {
    /** The readers' frame queues by their surfaces, for the camera session to find its targets. */
    private static final Map<Surface, WeakReference<Frames>> BY_SURFACE = new WeakHashMap<>();

    @RealObject
    private ImageReader reader;
    private Frames frames;

    @Implementation
    @Override
    protected Surface nativeGetSurface() {
        frames = Frames.register(reader, super.nativeGetSurface(), frames);
        return frames.surface;
    }

    @Implementation
    protected Image acquireNextImage() {
        return frames.next();
    }

    @Implementation
    protected Image acquireLatestImage() {
        return frames.latest();
    }

    @Implementation
    @Override
    protected void close() {
        frames.close();
        super.close();
    }

    /** The reader whose surface this is (its frame queue), or null. */
    static Frames of(Surface surface) {
        synchronized (BY_SURFACE) {
            WeakReference<Frames> found = BY_SURFACE.get(surface);
            return found != null ? found.get() : null;
        }
    }

    /** A reader's frames, waiting to be acquired. */
    static final class Frames {
        final ImageReader reader;
        final Surface surface;
        private final ArrayDeque<Image> queue = new ArrayDeque<>();
        private boolean closed;

        private Frames(ImageReader reader, Surface surface) {
            this.reader = reader;
            this.surface = surface;
        }

        static Frames register(ImageReader reader, Surface surface, Frames known) {
            if (known != null && known.surface == surface) {
                return known;
            }
            Frames frames = new Frames(reader, surface);
            synchronized (BY_SURFACE) {
                BY_SURFACE.put(surface, new WeakReference<>(frames));
            }
            return frames;
        }

        boolean isOpen() {
            synchronized (queue) {
                return !closed;
            }
        }

        /** Whether the reader takes the camera's YUV frames. */
        boolean takesYuv() {
            return reader.getImageFormat() == ImageFormat.YUV_420_888;
        }

        int width() {
            return reader.getWidth();
        }

        int height() {
            return reader.getHeight();
        }

        /** Takes one frame of the camera's sensor (YUV_420_888 planes) and tells the reader's listener; false once closed. */
        boolean deliver(byte[][] planes, int width, int height, long timestampNs) {
            synchronized (queue) {
                if (closed) {
                    return false;
                }
                if (queue.size() >= Math.max(1, reader.getMaxImages())) {
                    queue.removeFirst();
                }
                queue.addLast(new Frame(planes, width, height, timestampNs));
            }
            try {
                // the reader's own dispatch to its listener, on the listener's executor
                Method post = ImageReader.class.getDeclaredMethod("postEventFromNative", Object.class);
                post.setAccessible(true);
                post.invoke(null, new WeakReference<>(reader));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }

        Image next() {
            synchronized (queue) {
                return queue.pollFirst();
            }
        }

        Image latest() {
            synchronized (queue) {
                Image latest = queue.pollLast();
                queue.clear();
                return latest;
            }
        }

        void close() {
            synchronized (queue) {
                closed = true;
                queue.clear();
            }
        }
    }

    /** One YUV_420_888 frame. */
    private static final class Frame extends Image {
        private final Plane[] planes;
        private final int width;
        private final int height;
        private final long timestampNs;

        Frame(byte[][] data, int width, int height, long timestampNs) {
            this.width = width;
            this.height = height;
            this.timestampNs = timestampNs;
            this.planes = new Plane[] {new FramePlane(data[0], width), new FramePlane(data[1], width / 2),
                    new FramePlane(data[2], width / 2)};
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestampNs;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
