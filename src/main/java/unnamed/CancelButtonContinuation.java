/*
 * Holds the resume state of BasicListBottomSheetFragment.collectCancelButtonVisible. When resumed,
 * it stores the result and re-enters that suspend function with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment;

public final class CancelButtonContinuation extends ContinuationImpl {
    public final BasicListBottomSheetFragment fragment;
    public Object result;
    public int label;

    public CancelButtonContinuation(BasicListBottomSheetFragment basicListBottomSheetFragment, Continuation continuation3) {
        super(continuation3);
        this.fragment = basicListBottomSheetFragment;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this entry as a resume under Kotlin's continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectCancelButtonVisible(this);
    }
}
