/*
 * Sized surface output backed either by a ready Surface (mode 0) or by an image reader request
 * (mode 1). getSurfaceFuture returns a future wrapping the surface, or the request's own surface
 * future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceSizedOutput extends Owner {
    public final int mode;
    public final Object source;

    public SurfaceSizedOutput(Surface surface) {
        // The surface-only form uses the default size and format 0.
        super(DEFAULT_SIZE, 0);
        this.mode = 0;
        this.source = surface;
    }

    @Override
    public final PendingFuture getSurfaceFuture() {
        Object obj = this.source;
        switch (this.mode) {
            case 0:
                return CameraFutureUtils.wrapNullable((Surface) obj);
            default:
                ImageReaderRequest imageReaderRequest = (ImageReaderRequest) obj;
                return imageReaderRequest.surfaceFuture;
        }
    }

    public SurfaceSizedOutput(Surface surface, Size size, int format) {
        super(size, format);
        this.mode = 0;
        this.source = surface;
    }

    public SurfaceSizedOutput(ImageReaderRequest imageReaderRequest, Size size) {
        // Image reader outputs always use format 34 and mode 1, so the surface future comes from
        // the request.
        super(size, 34);
        this.mode = 1;
        this.source = imageReaderRequest;
    }
}
