/*
 * One-argument function for member events in GroupMembersActivity. It casts the argument to
 * GroupMemberCacheEntity and passes it with the activity to onMemberClickListener$lambda$2 for
 * variant 0, or to onMemberActionClick for any other variant, returning that method's result.
 */
package unnamed;

import com.valrera.petpal.activity.message.GroupMembersActivity;
import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;
import kotlin.jvm.functions.Function1;

public final class GroupMemberActionHandler implements Function1 {
    public final int variant;
    public final GroupMembersActivity activity;

    public GroupMemberActionHandler(GroupMembersActivity groupMembersActivity, int i) {
        this.variant = i;
        this.activity = groupMembersActivity;
    }

    @Override
    public final Object invoke(Object it) {
        int variant = this.variant;
        GroupMembersActivity activity = this.activity;
        // The cast runs before the switch, so an argument of another type throws
        // ClassCastException for every variant, while null passes through.
        GroupMemberCacheEntity entity = (GroupMemberCacheEntity) it;
        switch (variant) {
            case 0:
                return GroupMembersActivity.onMemberClickListener$lambda$2(activity, entity);
            default:
                return GroupMembersActivity.onMemberActionClick(activity, entity);
        }
    }
}
