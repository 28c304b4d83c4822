/*
 * Continuation for GlobalRepositoryImpl.obtainRealPeopleInquiryRecordGuideShown: invokeSuspend
 * saves the result, sets the sign bit of label, and re-invokes that method on the owner with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PeopleInquiryGuideContinuation extends ContinuationImpl {
    public final GlobalRepositoryImpl owner;
    public Object result;
    public int label;

    public PeopleInquiryGuideContinuation(GlobalRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.obtainRealPeopleInquiryRecordGuideShown(this);
    }
}
