/*
 * Holds the suspended state of UrlPreviewRepositoryImpl.saveUrlPreviewList, with iterator and
 * index slots that start as null and 0. Resuming saves the result and calls that function again
 * with null for its first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class SaveUrlPreviewListContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public final UrlPreviewRepositoryImpl manager;
    public Object result;
    public int label;

    public SaveUrlPreviewListContinuation(UrlPreviewRepositoryImpl urlPreviewManager, Continuation continuation3) {
        super(continuation3);
        this.manager = urlPreviewManager;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.manager.saveUrlPreviewList(null, this);
    }
}
