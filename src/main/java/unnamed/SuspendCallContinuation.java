/*
 * Saves state for the suspending SelectionStore.removeSelection. Each resume stores the value,
 * flags label and calls that method again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ResumableContinuation2 {
    public final SelectionStore owner;
    public Object result;
    public int label;

    public SuspendCallContinuation(SelectionStore selectionStore, Continuation continuation) {
        super(continuation);
        this.owner = selectionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeSelection(null, null, this);
    }
}
