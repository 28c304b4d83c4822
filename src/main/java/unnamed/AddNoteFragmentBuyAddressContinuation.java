/*
 * Resume state for AddNoteFragment.collectBuyAddress: it keeps the value it is resumed with and
 * re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;

public final class AddNoteFragmentBuyAddressContinuation extends ResumableContinuation2 {
    public Object result;

    public final AddNoteFragment fragment;
    public int label;

    public AddNoteFragmentBuyAddressContinuation(AddNoteFragment addNoteFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for flagging a resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectBuyAddress(this);
    }
}
