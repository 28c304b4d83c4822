/*
 * Animates a fling of a transformed image: each run advances the OverScroller, shifts the
 * attacher's matrix by the change since the last frame, applies it, and posts itself again for the
 * next animation frame until the scroll stops.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {

    public int lastX;
    public int lastY;
    public final PhotoViewAttacher attacher;
    public final OverScroller scroller;

    public FlingRunnable(PhotoViewAttacher attacher, Context context) {
        this.attacher = attacher;
        scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        if (scroller.isFinished()) {
            return;
        }

        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            PhotoViewAttacher attacher = this.attacher;
            // The shift is last minus new, the opposite of the scroller's motion: for lastX 100
            // and newX 80, the image moves 20 pixels right.
            attacher.transformMatrix.postTranslate(lastX - newX, lastY - newY);
            attacher.applyTransform();

            lastX = newX;
            lastY = newY;
            attacher.imageView.postOnAnimation(this);
        }
    }
}
