/*
 * Suspension state for BatchProcessor.process, resumed by storing the delivered value in result
 * and calling process(null, null, this). It also has slots for text, action, items, iterator and
 * index, which this class never reads or writes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class IteratorContinuation extends ContinuationImpl {
    public String text;
    public Function2 action;
    public List items;
    public Iterator iterator;
    public int index;
    public int label;
    public Object result;
    public final BatchProcessor processor;

    public IteratorContinuation(BatchProcessor batchProcessor, Continuation continuation) {
        super(continuation);
        this.processor = batchProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, null, this);
    }
}
