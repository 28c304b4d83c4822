/*
 * Resume frame for GroupBasicInfoRepositoryImpl.mergeGroupExposureQueryResponse, holding an
 * iterator, an exposure record and a group key between calls. invokeSuspend stores the resumed
 * value, sets the sign bit of labelState while keeping its low bits, and re-enters the merge
 * method with this frame and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.core.entity.message.GroupExposureRecordNetEntity;

import java.util.Iterator;

public final class GroupExposureMergeContinuation extends ResumableContinuation2 {
    public Iterator iterator;
    public GroupExposureRecordNetEntity entity;
    public String groupKey;
    public Object result;
    public int labelState;
    public final GroupBasicInfoRepositoryImpl owner;

    public GroupExposureMergeContinuation(GroupBasicInfoRepositoryImpl groupBasicInfoRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = groupBasicInfoRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.labelState | Integer.MIN_VALUE;
        this.labelState = i;
        return this.owner.mergeGroupExposureQueryResponse(null, this);
    }
}
