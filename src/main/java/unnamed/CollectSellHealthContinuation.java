/*
 * Resumes AddNoteFragment.collectSellHealthInfoListState. invokeSuspend saves the incoming value
 * in result, sets label's top bit and passes this frame back into that method.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.coroutines.Continuation;

public final class CollectSellHealthContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final AddNoteFragment fragment;

    public CollectSellHealthContinuation(AddNoteFragment owner, Continuation completion) {
        super(completion);
        this.fragment = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectSellHealthInfoListState(this);
    }
}
