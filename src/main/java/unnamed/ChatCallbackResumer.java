/*
 * Connects Hyphenate SDK value callbacks to a suspended coroutine and resumes its continuation
 * with a result whose shape depends on kind. Kind 0 answers a cursor-paged conversation query with
 * a Triple of status, list and cursor. Kind 1 maps a silent-mode result and yields null on
 * failure. Other kinds reduce the outcome to a Boolean.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result.Failure;
import com.valrera.petpal.core.entity.ResultEntity;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMSilentModeResult;

import java.util.List;
import kotlin.Triple;
import kotlin.Unit;

public final class ChatCallbackResumer implements EMValueCallBack {
    public final int kind;
    public final CancellableContinuation continuation;

    public ChatCallbackResumer(CancellableContinuation cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onError(int i, String str) {
        int i2 = this.kind;
        CancellableContinuation cancellableContinuation = this.continuation;
        switch (i2) {
            case 0:
                // The SDK's code and text become a failed ResultEntity the way ChatActionImpl's Hyphenate callbacks build one
                // (errorDevMessage = the SDK text, code = the SDK code).
                cancellableContinuation.resumeWith(new Triple(new ResultEntity(Boolean.FALSE, str, null, i, "", null), null, null));
                return;
            case 1:
                // For kind 1 an error passes no detail to the caller, which simply resumes with
                // null.
                cancellableContinuation.resumeWith(null);
                return;
            default:
                cancellableContinuation.resumeWith(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        CancellableContinuation cancellableContinuation = this.continuation;
        switch (i) {
            case 0:
                EMCursorResult eMCursorResult = (EMCursorResult) obj;
                List data;
                if (eMCursorResult != null) {
                    data = eMCursorResult.getData();
                } else {
                    data = null;
                }
                // A null result still resumes as a success, with both the list and the cursor
                // null.
                Triple valueTriple = new Triple(new ResultEntity(Boolean.TRUE, null, null, null, "", null), data, eMCursorResult != null ? eMCursorResult.getCursor() : null);
                if (data != null) {
                    int i2 = 0;
                    // Each element is cast to EMConversation, so a list holding anything else
                    // throws before the continuation resumes; the counter serves only the
                    // index-overflow check.
                    for (Object next : data) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        EMConversation eMConversation = (EMConversation) next;
                        i2 = i3;
                    }
                }
                cancellableContinuation.resumeWith(valueTriple);
                return;
            case 1:
                EMSilentModeResult eMSilentModeResult = (EMSilentModeResult) obj;
                // getClass acts as a null check, so a null result throws here.
                eMSilentModeResult.getClass();
                Object outcome;
                try {
                    cancellableContinuation.resumeWith(ChatTypeMapper.INSTANCE.map(eMSilentModeResult));
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                // If the mapping threw, the caller receives null instead of a mapped value.
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    cancellableContinuation.resumeWith(null);
                }
                return;
            default:
                ((EMSilentModeResult) obj).getClass();
                cancellableContinuation.resumeWith(Boolean.TRUE);
                return;
        }
    }
}
