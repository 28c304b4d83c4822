/*
 * Turns a success or error callback into the result of a suspended CancellableContinuation. For
 * every type value, onSuccess resumes it with true and onError resumes it with false, while
 * onProgress resumes nothing. The type adds work only on error case 2, which first looks the error
 * code up through ErrorMessageMapper.mapErrorCode.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import com.hyphenate.EMCallBack;

public final class ChatCallbackAdapter implements EMCallBack {
    public final CancellableContinuation continuation;
    /**
     * Selects a branch in onError and onSuccess, but within each callback every branch ends in the
     * same resume value.
     */
    public final int type;

    public ChatCallbackAdapter(CancellableContinuation continuation, int type) {
        this.type = type;
        this.continuation = continuation;
    }

    private final void logError(int code, String message) {
    }

    private final void logFailure(int code, String message) {
    }

    private final void logWarning(int code, String message) {
    }

    private final void logInfo(int code, String message) {
    }

    private final void logDebug(int code, String message) {
    }

    private final void logVerbose(int code, String message) {
    }

    /**
     * A continuation can be resumed only once, so the caller must deliver at most one of onError
     * or onSuccess; a second resume raises IllegalStateException.
     */
    @Override
    public final void onError(int code, String error) {
        int type = this.type;
        CancellableContinuation continuation = this.continuation;
        switch (type) {
            case 0:
                continuation.resumeWith(Boolean.FALSE);
                return;
            case 1:
                continuation.resumeWith(Boolean.FALSE);
                return;
            case 2: {
                // When mapErrorCode returns null, both reads are skipped and the resume below
                // still runs.
                kotlin.Pair pair = ErrorMessageMapper.mapErrorCode(code);
                if (pair != null) {
                    String first = (String) pair.getFirst();
                }
                if (pair != null) {
                    String second = (String) pair.getSecond();
                }
                continuation.resumeWith(Boolean.FALSE);
                return;
            }
            case 3:
                continuation.resumeWith(Boolean.FALSE);
                return;
            case 4:
                continuation.resumeWith(Boolean.FALSE);
                return;
            default:
                continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }

    /**
     * Progress reports never complete the continuation; only onSuccess or onError do.
     */
    @Override
    public final void onProgress(int progress, String message) {
        int type = this.type;
    }

    @Override
    public final void onSuccess() {
        int type = this.type;
        CancellableContinuation continuation = this.continuation;
        switch (type) {
            case 0:
                continuation.resumeWith(Boolean.TRUE);
                return;
            case 1:
                continuation.resumeWith(Boolean.TRUE);
                return;
            case 2:
                continuation.resumeWith(Boolean.TRUE);
                return;
            case 3:
                continuation.resumeWith(Boolean.TRUE);
                return;
            case 4:
                continuation.resumeWith(Boolean.TRUE);
                return;
            default:
                continuation.resumeWith(Boolean.TRUE);
                return;
        }
    }
}
