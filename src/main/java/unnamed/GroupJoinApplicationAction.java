/*
 * Maps a BasicData item to the result of one of two static lambdas on
 * GroupJoinApplicationActivity, chosen by kind: 0 picks the first and any other value the second.
 * The activity captured at construction is passed along with the item, and the lambda's result is
 * returned unchanged to the caller.
 */
package unnamed;

import com.valrera.petpal.activity.message.GroupJoinApplicationActivity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;

public final class GroupJoinApplicationAction implements ValueMapper {
    public final int kind;
    public final GroupJoinApplicationActivity activity;

    public GroupJoinApplicationAction(GroupJoinApplicationActivity groupJoinApplicationActivity, int i) {
        this.kind = i;
        this.activity = groupJoinApplicationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        GroupJoinApplicationActivity groupJoinApplicationActivity = this.activity;
        BasicData basicData = (BasicData) obj;
        switch (i) {
            case 0:
                return GroupJoinApplicationActivity.applicationItem$lambda$0(groupJoinApplicationActivity, basicData);
            default:
                return GroupJoinApplicationActivity.applicationItem$lambda$1(groupJoinApplicationActivity, basicData);
        }
    }
}
