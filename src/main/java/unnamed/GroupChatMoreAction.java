/*
 * No-argument callback that routes to one of thirteen static GroupChatMoreActivity handlers,
 * chosen by the index given at construction. It passes the stored activity and returns the
 * handler's result. Indexes 0 to 11 each map to their own handler; any other value runs
 * allMembersClick.
 */
package unnamed;

import com.valrera.petpal.activity.message.GroupChatMoreActivity;
import kotlin.jvm.functions.Function0;

public final class GroupChatMoreAction implements Function0 {

    public final GroupChatMoreActivity activity;

    /**
     * Fixed at construction and never validated; a value outside 0 to 11 falls to the default
     * branch.
     */
    public final int index;

    public GroupChatMoreAction(GroupChatMoreActivity groupChatMoreActivity, int i) {
        this.index = i;
        this.activity = groupChatMoreActivity;
    }

    @Override
    public final Object invoke() {
        // Example: index 3 calls shareInvitationClick, while index 12 or -1 calls allMembersClick.
        switch (this.index) {
            case 0:
                return GroupChatMoreActivity.leaveGroupAction(this.activity);
            case 1:
                return GroupChatMoreActivity.addMemberClick(this.activity);
            case 2:
                return GroupChatMoreActivity.removeMemberClick(this.activity);
            case 3:
                return GroupChatMoreActivity.shareInvitationClick(this.activity);
            case 4:
                return GroupChatMoreActivity.relatedNotesClick(this.activity);
            case 5:
                return GroupChatMoreActivity.groupManagementClick(this.activity);
            case 6:
                return GroupChatMoreActivity.backClick(this.activity);
            case 7:
                return GroupChatMoreActivity.reportClick(this.activity);
            case 8:
                return GroupChatMoreActivity.groupRulesClick(this.activity);
            case 9:
                return GroupChatMoreActivity.deleteAndQuitClick(this.activity);
            case 10:
                return GroupChatMoreActivity.disbandGroupClick(this.activity);
            case 11:
                return GroupChatMoreActivity.vipUpgradeClick(this.activity);
            default:
                return GroupChatMoreActivity.allMembersClick(this.activity);
        }
    }
}
