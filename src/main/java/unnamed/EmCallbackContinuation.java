/*
 * Bridges the chat SDK's EMValueCallBack to a suspended coroutine by resuming its continuation
 * from each callback. The constructor mode picks the result's shape: 0 a list, 1 a pair of page
 * data and cursor, any other mode a map. onError resumes with an empty or null value instead of an
 * exception, so the waiting coroutine sees an empty result rather than a failure.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result.Failure;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMCursorResult;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class EmCallbackContinuation implements EMValueCallBack {
    public final int mode;
    public final CancellableContinuation continuation;

    public EmCallbackContinuation(CancellableContinuation cancellableContinuation, int mode) {
        this.mode = mode;
        this.continuation = cancellableContinuation;
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onError(int code, String message) {
        int mode = this.mode;
        CancellableContinuation cancellableContinuation = this.continuation;
        switch (mode) {
            case 0:
                // List mode resumes with an empty list on error.
                cancellableContinuation.resumeWith(CollectionsKt.emptyList());
                return;
            case 1:
                Pair findByCode = ErrorMessageMapper.mapErrorCode(code);
                if (findByCode != null) {
                    String first = (String) findByCode.getFirst();
                }
                if (findByCode != null) {
                    String second = (String) findByCode.getSecond();
                }
                // A failed page request resumes with null rather than a pair.
                cancellableContinuation.resumeWith(null);
                return;
            default:
                // Any other mode answers errors with an empty map.
                cancellableContinuation.resumeWith(MapsKt.emptyMap());
                return;
        }
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onSuccess(Object value) {
        int mode = this.mode;
        CancellableContinuation cancellableContinuation = this.continuation;
        switch (mode) {
            case 0:
                cancellableContinuation.resumeWith(CoroutineLauncher.wrapList((List) value));
                return;
            case 1:
                EMCursorResult eMCursorResult = (EMCursorResult) value;
                // A null cursor result fails this getClass check with NullPointerException before
                // any resume.
                eMCursorResult.getClass();
                // Unreadable page data falls back to an empty list, an unreadable cursor to null.
                Object data;
                try {
                    data = eMCursorResult.getData();
                } catch (Throwable e) {
                    data = new Failure(e);
                }
                if (data instanceof Failure) {
                    data = CollectionsKt.emptyList();
                }
                Object cursor;
                try {
                    cursor = eMCursorResult.getCursor();
                } catch (Throwable e) {
                    cursor = new Failure(e);
                }
                if (cursor instanceof Failure) {
                    cursor = null;
                }
                // For example, readable data with a throwing cursor getter resumes with Pair(data,
                // null).
                cancellableContinuation.resumeWith(new Pair((List) data, (String) cursor));
                return;
            default:
                ((Map) value).getClass();
                cancellableContinuation.resumeWith(value);
                return;
        }
    }
}
