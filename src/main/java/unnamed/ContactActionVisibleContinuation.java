/*
 * Holds the suspended state of the fragment's contact-action collection. On resume it re-enters
 * that collecting method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class ContactActionVisibleContinuation extends ContinuationImpl {
    public final PrivateChatMoreFragment fragment;
    public Object result;
    public int label;

    public ContactActionVisibleContinuation(PrivateChatMoreFragment privateChatMoreFragment, Continuation continuation) {
        super(continuation);
        this.fragment = privateChatMoreFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower step bits, which marks the frame as resumed for
        // the re-entered method.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectContactActionVisible(this);
    }
}
