/*
 * Resumes a suspended obtainClickedButtonNames call on the stored GlobalDiskStore: it keeps the
 * resumed result, sets the sign bit of label, and re-enters that method with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final GlobalDiskStore collector;

    public FlowCollectContinuation3(GlobalDiskStore globalDiskStore, ContinuationImpl continuation) {
        super(continuation);
        this.collector = globalDiskStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.obtainClickedButtonNames(this);
    }
}
