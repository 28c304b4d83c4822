/*
 * Saves state for the suspending ShareImageFragment.collectUserAvatar. Each resume keeps the value
 * in result and re-enters that method, passing this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import kotlin.coroutines.Continuation;

public final class UserAvatarContinuation extends ResumableContinuation2 {
    public final ShareImageFragment fragment;
    public Object result;

    public int label;

    public UserAvatarContinuation(ShareImageFragment shareImageFragment, Continuation continuation) {
        super(continuation);
        this.fragment = shareImageFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectUserAvatar(this);
    }
}
