/*
 * Resume state for a suspend function of OtherUserCenterEnterFragment. On resume, it stores the
 * result, flags the label, and calls collectAvatarUrl again, passing itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;
import kotlin.coroutines.Continuation;

// Continuation state for OtherUserCenterEnterFragment.collectAvatarUrl()
public final class OtherUserAvatarUrlContinuation extends ResumableContinuation2 {

    public final OtherUserCenterEnterFragment fragment;
    public Object result;
    public int label;

    public OtherUserAvatarUrlContinuation(OtherUserCenterEnterFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume. collectAvatarUrl receives this same
        // object and reads the label from it.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectAvatarUrl(this);
    }
}
