/*
 * Keeps the suspended state of PrivateChatMoreFragment.collectUserNickName. On resume, it stores
 * the incoming result and calls that method again, passing itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link PrivateChatMoreFragment#collectUserNickName}.
 */
public final class PrivateChatNickNameContinuation extends ResumableContinuation2 {
    public Object result;
    public final PrivateChatMoreFragment fragment;
    public int label;

    public PrivateChatNickNameContinuation(PrivateChatMoreFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so collectUserNickName reuses this
        // continuation instead of starting again from the beginning.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectUserNickName(this);
    }
}
