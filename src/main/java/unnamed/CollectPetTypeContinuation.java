/*
 * Resumes ShareImageFragment.collectPetTypeFromTop1: when invoked with a result, it records the
 * result and calls that method again, passing itself as the continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import kotlin.coroutines.Continuation;

public final class CollectPetTypeContinuation extends ResumableContinuation2 {
    public final ShareImageFragment fragment;
    public Object result;
    public int state;

    public CollectPetTypeContinuation(ShareImageFragment shareImageFragment, Continuation vo) {
        super(vo);
        this.fragment = shareImageFragment;
    }

    @Override // unnamed.ResumableContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before re-entry, and result holds the resumed value for the
        // method to read.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectPetTypeFromTop1(this);
    }
}
