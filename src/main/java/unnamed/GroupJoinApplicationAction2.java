/*
 * Binds a view model and one join application's data into a Function0. Kind 0 forwards them to the
 * fragment's agree handler, and every other kind to its reject handler.
 */
package unnamed;

import com.valrera.petpal.core.entity.widget.listview.BasicData;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import kotlin.jvm.functions.Function0;

public final class GroupJoinApplicationAction2 implements Function0 {

    public final int kind;
    public final GroupJoinApplicationUIViewModel model;
    public final BasicData data;

    public GroupJoinApplicationAction2(GroupJoinApplicationUIViewModel model, BasicData data, int kind) {
        this.kind = kind;
        this.model = model;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Returns whatever the fragment's static accessor returns, so the caller sees that
        // handler's result unchanged.
        switch (kind) {
            case 0:
                return GroupJoinApplicationPendingListFragment.accessHandleAgreeClick(model, data);
            default:
                return GroupJoinApplicationPendingListFragment.accessHandleRejectClick(model, data);
        }
    }
}
