/*
 * Immutable retry settings with three shared presets: no retry, retry with timeoutMillis 500, and
 * completion without failure.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy DEFAULT = new RetryPolicy(false, false, 0);
    public static final RetryPolicy RETRY_DELAYED = new RetryPolicy(true, false, 500);
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE = new RetryPolicy(false, true, 0);
    public final boolean completeWithoutFailure;
    public final boolean shouldRetry;
    public final long timeoutMillis;

    static {
        new RetryPolicy(true, false, 100L);
    }

    public RetryPolicy(boolean z, boolean z2, long j) {
        this.shouldRetry = z;
        this.timeoutMillis = j;
        // Passes !z to zr2.f with a message, so the check only ever receives false when both flags
        // are true.
        if (z2) {
            zr2.f(!z, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = z2;
    }
}
