/*
 * Resumes GroupInfoCache.filterByIds. Each invokeSuspend stores the resumed value, sets the sign
 * bit of state to mark a resume, and re-enters with a null first argument.
 */
package unnamed;

import java.util.ArrayList;

public final class ResumeContinuation extends ResumableContinuation2 {
    public Object result;
    public int state;
    public final GroupInfoCache owner;
    public ArrayList filteredDatasId;

    public ResumeContinuation(GroupInfoCache owner, ResumableContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        return this.owner.filterByIds(null, this);
    }
}
