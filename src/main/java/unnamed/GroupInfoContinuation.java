/*
 * Continuation for the repository's suspending mergeGroupBasicInfo. It keeps an entity and a flag
 * across suspension, along with the resumed result and the label.
 */
package unnamed;

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity;

public final class GroupInfoContinuation extends ResumableContinuation2 {

    public GroupBasicInfoCacheEntity entity;
    public boolean flag;
    public Object result;
    public int label;
    public final GroupBasicInfoRepositoryImpl owner;

    public GroupInfoContinuation(GroupBasicInfoRepositoryImpl groupBasicInfoRepositoryImpl, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = groupBasicInfoRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's state-machine convention, the sign bit marks a resume, so
        // mergeGroupBasicInfo continues from the label stored in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeGroupBasicInfo(null, false, this);
    }
}
