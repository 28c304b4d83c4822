/*
 * Continuation object for the suspending mergeGroupExposureReportResponse call, holding its resume
 * result, its state label and three string fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class GroupExposureReportContinuation extends ResumableContinuation2 {
    public final GroupBasicInfoRepositoryImpl owner;
    public Object result;
    public int label;
    public String groupId;
    public String sessionId;
    public String exposureId;

    public GroupExposureReportContinuation(GroupBasicInfoRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resumption for the Kotlin coroutine state
        // machine before the function is re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeGroupExposureReportResponse(null, null, null, this);
    }
}
