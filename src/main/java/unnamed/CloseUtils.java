package unnamed;

import java.io.Closeable;

/** Closing after a failure. */
public final class CloseUtils {

    private CloseUtils() {
    }

    /** Closes the resource; a failure to close is added to cause as suppressed. */
    public static void closeWithSuppressed(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        closeWithSuppressed(resource, cause);
    }
}
