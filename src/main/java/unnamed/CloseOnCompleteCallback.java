/*
 * Close listener that closes the CameraImage passed as closeable whenever onClose is called.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseOnCompleteCallback implements CloseListener {

    public final int mode;

    public final CameraImage closeable;

    public CloseOnCompleteCallback(CameraImage owner, CameraImage closeable, int mode) {
        this.mode = mode;
        this.closeable = closeable;
    }

    @Override
    public void onClose(ClosableImageWrapper image) {
        try {
            int mode = this.mode;
            AutoCloseable closeable = this.closeable;
            // Each mode takes the same path, so the mode value does not change the outcome.
            switch (mode) {
                case 0: {
                    int utilState = ImageProcessingUtil.a_4;
                    closeable.close();
                    return;
                }
                default: {
                    int utilState = ImageProcessingUtil.a_4;
                    closeable.close();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // AutoCloseable.close declares Exception; rethrow lets such an exception propagate
            // unwrapped without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
