/*
 * Picks retry decisions for an initialize task by layering policies. Kind 1 wraps an
 * InitializeRetryPolicy built from the timeout and a RetryDelay, and any other kind wraps a kind-1
 * instance. Kind 0 asks that inner policy first. Once the inner policy stops retrying, kind 0 may
 * end the task without failure if the last error reports cameras.
 */
package unnamed;

public final class CameraInitRetryPolicy implements RetryStrategy {
    public final int kind;
    public final RetryStrategy delegate;

    public CameraInitRetryPolicy(long j, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // The same value j sets both the policy and its RetryDelay.
                this.delegate = new InitializeRetryPolicy(j, new RetryDelay(j));
                return;
            default:
                this.delegate = new CameraInitRetryPolicy(j, 1);
                return;
        }
    }

    @Override
    public final long getTimeoutMs() {
        RetryStrategy retryStrategy = this.delegate;
        switch (this.kind) {
            case 0:
                // Kind 0 reads the timeout two levels down, from the InitializeRetryPolicy that
                // its inner kind-1 instance built.
                return ((InitializeRetryPolicy) ((CameraInitRetryPolicy) retryStrategy).delegate).timeoutMillis;
            default:
                return ((InitializeRetryPolicy) retryStrategy).timeoutMillis;
        }
    }

    @Override
    public final RetryDecision createSession(RetryContext retryContext) {
        RetryStrategy retryStrategy = this.delegate;
        switch (this.kind) {
            case 0:
                // Any inner decision that retries is replaced by the RETRY_DELAYED constant.
                if (((InitializeRetryPolicy) ((CameraInitRetryPolicy) retryStrategy).delegate).createSession(retryContext).shouldRetry) {
                    return RetryDecision.RETRY_DELAYED;
                }
                Throwable lastError = retryContext.lastError;
                if (!(lastError instanceof CameraErrorException)) {
                    return RetryDecision.DEFAULT;
                }
                CameraLog.error("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                // Example: a CameraErrorException with cameraCount 2 gives
                // COMPLETE_WITHOUT_FAILURE, while a count of 0 gives DEFAULT; the message above is
                // logged in both cases.
                return ((CameraErrorException) lastError).cameraCount > 0 ? RetryDecision.COMPLETE_WITHOUT_FAILURE : RetryDecision.DEFAULT;
            default:
                return ((InitializeRetryPolicy) retryStrategy).createSession(retryContext);
        }
    }
}
