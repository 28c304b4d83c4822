package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Action 0 disbands the group, 1 opens VIP upgrade, 2 all members, 3 share invitation, 4 related
 * notes, 5 group management, 6 report, 7 group rules. Any other value deletes and quits.
 */
public final class GroupChatMoreClickHandler implements Function1 {
    public final int action;
    public final GroupChatMoreUiViewModel viewModel;

    public GroupChatMoreClickHandler(GroupChatMoreUiViewModel viewModel, int i) {
        this.action = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        GroupChatMoreUiViewModel viewModel = this.viewModel;
        // The argument must be a View, or the cast throws.
        View view = (View) obj;
        switch (i) {
            case 0:
                return GroupChatMoreFragment.onDisbandGroupClick(viewModel, view);
            case 1:
                return GroupChatMoreFragment.onVipUpgradeClick(viewModel, view);
            case 2:
                return GroupChatMoreFragment.onAllMembersClick(viewModel, view);
            case 3:
                return GroupChatMoreFragment.onShareInvitationClick(viewModel, view);
            case 4:
                return GroupChatMoreFragment.onRelatedNotesClick(viewModel, view);
            case 5:
                return GroupChatMoreFragment.onGroupManagementClick(viewModel, view);
            case 6:
                return GroupChatMoreFragment.onReportClick(viewModel, view);
            case 7:
                return GroupChatMoreFragment.onGroupRulesClick(viewModel, view);
            default:
                return GroupChatMoreFragment.onDeleteAndQuitClick(viewModel, view);
        }
    }
}
