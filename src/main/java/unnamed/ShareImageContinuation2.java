/*
 * Suspended state of ShareImageFragment.collectInviteDescription: when resumed it records the
 * result, sets the top bit of label and calls collectInviteDescription again, passing itself so
 * the method carries on from its saved label.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import kotlin.coroutines.Continuation;

/**
 * Continuation of the suspend function that collects the invite description.
 */
public final class ShareImageContinuation2 extends ResumableContinuation2 {

    public Object result;

    public int label;

    public final ShareImageFragment fragment;

    public ShareImageContinuation2(ShareImageFragment fragment, Continuation cont) {
        super(cont);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return fragment.collectInviteDescription(this);
    }

}
