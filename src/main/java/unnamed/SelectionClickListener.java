/*
 * Handles the two buttons of the member selection screen. The listeners are read from the
 * fragment's select-avatars view model at click time rather than at construction, so listeners set
 * later still take effect.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectGroupMembersFragment owner;

    public SelectionClickListener(SelectGroupMembersFragment selectGroupMembersFragment, int i) {
        this.kind = i;
        this.owner = selectGroupMembersFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SelectGroupMembersFragment selectGroupMembersFragment = this.owner;
        switch (i) {
            case 0:
                // Kind 0 runs the back listener. If none is set, the click does nothing.
                Function0 onBackListener = selectGroupMembersFragment.getSelectAvatarsViewModel().getOnBackListener();
                if (onBackListener != null) {
                    onBackListener.invoke();
                    return;
                }
                return;
            default:
                // Any other kind hands the current chosen-members list to the confirm listener.
                // Without a confirm listener the click has no effect, although the list is still
                // read.
                List<GroupMemberCacheEntity> chosenMembers = selectGroupMembersFragment.getSelectAvatarsViewModel().getChosenMembers();
                Function1 onConfirmListener = selectGroupMembersFragment.getSelectAvatarsViewModel().getOnConfirmListener();
                if (onConfirmListener != null) {
                    onConfirmListener.invoke(chosenMembers);
                    return;
                }
                return;
        }
    }
}
