/*
 * Continuation state for the collector's suspending emit. On resume it stores the result, flags
 * the label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends ResumableContinuation2 {

    public Object result;
    public int label;
    public final SnapshotUploadCollector collector;

    public EmitContinuation4(SnapshotUploadCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin's state-machine convention, the sign bit marks a resume, so emit continues
        // with this object and does not create a new one.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
