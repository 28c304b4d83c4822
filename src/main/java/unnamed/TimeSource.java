/*
 * Timeout-policy interface whose constants build a default CameraInitRetryPolicy with 6000L;
 * INITIALIZED runs initialize when the interface is initialized.
 */
package unnamed;

public interface TimeSource {
    CameraInitRetryPolicy DEFAULT_TIMEOUT = new CameraInitRetryPolicy(6000L, 0);
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        // The created instance is discarded.
        new CameraInitRetryPolicy(6000L, 1);
        return true;
    }

    long getTimeoutMs();

    RetryPolicy createSession(RetryContext context);
}
