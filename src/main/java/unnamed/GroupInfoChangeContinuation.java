/*
 * Continuation state for GroupBasicInfoRepositoryImpl.mergeGroupInfoChangeFromHx. Resuming stores
 * the result, sets label's sign bit while keeping its other bits, and re-enters that method with
 * this object and a null entity argument.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.GroupInfoChangeEntity;
import kotlin.coroutines.Continuation;

public final class GroupInfoChangeContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final GroupBasicInfoRepositoryImpl this$0;
    /**
     * This class never writes these three fields itself; only the resumed method can set and read
     * them.
     */
    public GroupInfoChangeEntity groupInfoChangeEntity;
    public CoroutineOwner groupBasicInfoFlow;
    public CoroutineOwner groupInfoFlow;

    public GroupInfoChangeContinuation(GroupBasicInfoRepositoryImpl groupBasicInfoRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = groupBasicInfoRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeGroupInfoChangeFromHx(null, this);
    }
}
