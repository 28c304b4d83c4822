/*
 * Wraps a CameraImage, forwarding each read to the delegate, and lets callers register listeners
 * that are told when the image is closed. Subclasses may override close and the non-final getters,
 * while the format and media image getters stay final.
 */
package unnamed;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ClosableImageWrapper implements CameraImage {
    public final CameraImage delegate;
    /**
     * Guards closeListeners, since listeners may be added from one thread while another closes the
     * image.
     */
    public final Object lock = new Object();
    /**
     * A set, so adding the same listener twice still notifies it once per close.
     */
    public final HashSet closeListeners = new HashSet();

    public ClosableImageWrapper(CameraImage cameraImage) {
        this.delegate = cameraImage;
    }

    public final void addCloseListener(CloseListener closeListener) {
        synchronized (this.lock) {
            this.closeListeners.add(closeListener);
        }
    }

    @Override
    public void close() {
        // The delegate closes first, so listeners are told about an image that is already closed.
        this.delegate.close();
        HashSet hashSet;
        synchronized (this.lock) {
            // Listeners are copied under the lock and called outside it, so one may add listeners
            // without deadlock; any added during the loop wait for a later close.
            hashSet = new HashSet(this.closeListeners);
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((CloseListener) it.next()).onImageClosed(this);
        }
    }

    @Override // unnamed.CameraImage
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override // unnamed.CameraImage
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override // unnamed.CameraImage
    public ExifInfoSource getMetadata() {
        return this.delegate.getMetadata();
    }

    @Override // unnamed.CameraImage
    public final Image getMediaImage() {
        return this.delegate.getMediaImage();
    }

    @Override // unnamed.CameraImage
    public Plane[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override // unnamed.CameraImage
    public int getWidth() {
        return this.delegate.getWidth();
    }
}
