/*
 * Keeps the suspended state of PostFragment.collectSoftKeyboardHeight. On resume, it stores the
 * incoming result and calls that method again, passing itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.core.PostFragment;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link PostFragment#collectSoftKeyboardHeight}.
 */
public final class PostFragmentSoftKeyboardContinuation extends ResumableContinuation2 {
    public Object result;
    public final PostFragment fragment;
    public int label;

    public PostFragmentSoftKeyboardContinuation(PostFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so the re-entered method treats
        // this object as its own continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectSoftKeyboardHeight(this);
    }
}
