package unnamed;

import kotlin.Result;
import kotlin.Result.Failure;

/** Reads the failure out of a result value. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** The throwable of a failed result, or null for a successful one. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable getFailureOrNull(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
