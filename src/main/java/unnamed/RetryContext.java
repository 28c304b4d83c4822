package unnamed;

/**
 * What a camera initialisation retry policy is asked about: the error that ended the last attempt.
 */
public final class RetryContext {
    public Throwable lastError;
}
