/*
 * Resume object for ShareImageFragment.collectShareImageUrl: each resumption stores the incoming
 * value, sets the sign bit of label while keeping its other bits, and calls that method again with
 * this same instance.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import kotlin.coroutines.Continuation;

public final class ShareImageCollectContinuation extends ResumableContinuation2 {
    public final ShareImageFragment fragment;
    public int label;
    public Object result;

    public ShareImageCollectContinuation(ShareImageFragment shareImageFragment, Continuation continuation) {
        super(continuation);
        this.fragment = shareImageFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectShareImageUrl(this);
    }
}
