/*
 * Resume state for AddNoteVideoFragment.collectBuyPetType: it keeps the value it is resumed with
 * and re-enters that method with itself as the continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;

public final class AddNoteVideoBuyPetTypeContinuation extends ResumableContinuation2 {
    public Object result;

    public final AddNoteVideoFragment fragment;
    public int label;

    public AddNoteVideoBuyPetTypeContinuation(AddNoteVideoFragment addNoteVideoFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = addNoteVideoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for flagging a resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectBuyPetType(this);
    }
}
