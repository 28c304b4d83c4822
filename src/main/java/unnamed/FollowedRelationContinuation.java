/*
 * Saved state for OtherUserCenterEnterFragment.collectFollowedRelation. On resume it stores the
 * incoming result, sets the top bit of label, and calls collectFollowedRelation again, passing
 * itself as the continuation.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;

public final class FollowedRelationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OtherUserCenterEnterFragment fragment;

    public FollowedRelationContinuation(OtherUserCenterEnterFragment otherUserCenterEnterFragment, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.fragment = otherUserCenterEnterFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectFollowedRelation(this);
    }
}
