/*
 * Continuation for ShareImageFragment.collectPetTag2: on resume it records the value, sets the
 * sign bit of label and calls that method again with itself, returning its result.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import kotlin.coroutines.Continuation;

public final class ShareImagePetTagContinuation extends ResumableContinuation2 {
    public final ShareImageFragment fragment;
    public int label;
    public Object result;

    public ShareImagePetTagContinuation(ShareImageFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectPetTag2(this);
    }
}
