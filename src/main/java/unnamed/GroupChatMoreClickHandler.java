/*
 * Click callback that takes a View and passes it, with the group chat view model, to one of nine
 * GroupChatMoreFragment handlers picked by action. Every path returns Unit, so it fits any Kotlin
 * (View) -> Unit listener slot.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupChatMoreClickHandler implements Function1 {
    /**
     * Fixed at construction: 0 disband, 1 VIP upgrade, 2 all members, 3 share invitation, 4
     * related notes, 5 group management, 6 report, 7 group rules; any other value, negatives
     * included, means delete and quit.
     */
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
        // The argument must be a View; another type throws ClassCastException before any handler
        // runs, while null is passed on to the handler.
        View view = (View) obj;
        switch (i) {
            case 0:
                GroupChatMoreFragment.onDisbandGroupClick(viewModel, view);
                return Unit.INSTANCE;
            case 1:
                GroupChatMoreFragment.onVipUpgradeClick(viewModel, view);
                return Unit.INSTANCE;
            case 2:
                GroupChatMoreFragment.onAllMembersClick(viewModel, view);
                return Unit.INSTANCE;
            case 3:
                GroupChatMoreFragment.onShareInvitationClick(viewModel, view);
                return Unit.INSTANCE;
            case 4:
                GroupChatMoreFragment.onRelatedNotesClick(viewModel, view);
                return Unit.INSTANCE;
            case 5:
                GroupChatMoreFragment.onGroupManagementClick(viewModel, view);
                return Unit.INSTANCE;
            case 6:
                GroupChatMoreFragment.onReportClick(viewModel, view);
                return Unit.INSTANCE;
            case 7:
                GroupChatMoreFragment.onGroupRulesClick(viewModel, view);
                return Unit.INSTANCE;
            default:
                GroupChatMoreFragment.onDeleteAndQuitClick(viewModel, view);
                return Unit.INSTANCE;
        }
    }
}
