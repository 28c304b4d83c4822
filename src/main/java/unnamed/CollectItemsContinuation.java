/*
 * Continuation state for the suspending fragment.collectItems. Each resume stores the incoming
 * result, flags label with the sign bit and re-enters collectItems with this object, which carries
 * the state between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment;

public final class CollectItemsContinuation extends ResumableContinuation2 {

    public Object result;
    public int label;
    public final BasicListBottomSheetFragment fragment;

    public CollectItemsContinuation(
            BasicListBottomSheetFragment fragment,
            Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(
            Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return fragment.collectItems(this);
    }
}
