/*
 * Runnable that hands the stored Surface to the consumer inside a new fr. The fr is built with 2
 * for index 0, 3 for index 1 and 4 for any other index, and each run makes a single accept call.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceFrameRunnable implements Runnable {
    public final int index;
    public final do0 consumer;
    public final Surface surface;

    public SurfaceFrameRunnable(do0 valueConsumer, Surface surface, int i) {
        this.index = i;
        this.consumer = valueConsumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.consumer.accept(new fr(2, this.surface));
                return;
            case 1:
                this.consumer.accept(new fr(3, this.surface));
                return;
            // Negative indices also take this branch.
            default:
                this.consumer.accept(new fr(4, this.surface));
                return;
        }
    }
}
