/*
 * Resume state for ReportSubmitFragment.collectImageList: each resume stores the incoming result,
 * sets label's sign bit so the function knows it is re-entered with this object, and calls it
 * again to continue from label.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ReportSubmitFragment;
import kotlin.coroutines.Continuation;

public final class ReportImageContinuation extends ResumableContinuation2 {
    public final ReportSubmitFragment fragment;
    public Object result;
    public int label;

    public ReportImageContinuation(ReportSubmitFragment reportSubmitFragment, Continuation continuation) {
        super(continuation);
        this.fragment = reportSubmitFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectImageList(this);
    }
}
