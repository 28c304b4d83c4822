package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.ui_feature.business_widget.widget.IndexBar;
import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupMembersBinding;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList7NewMessageIndicatorFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable type serves many call sites. The kind value picks the action, and target is cast to
 * the type that action expects. A kind paired with the wrong target type fails with
 * ClassCastException only when run() executes.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always uses kind 23. Only the conversation id is kept; chatType is not stored. Kind 23's action stands in
     * DispatchRunnable2OtherVersion and nothing calls this constructor.
     */
    public DispatchRunnable2(String conversationId, HxChatType chatType) {
        this.kind = 23;
        this.target = conversationId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                RunOnDrawExecutor runOnDrawExecutor = (RunOnDrawExecutor) this.target;
                Runnable runnable = runOnDrawExecutor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after the runnable returns. A runnable that throws
                    // stays pending.
                    runOnDrawExecutor.pendingRunnable = null;
                    return;
                }
                return;
            case 2:
                View fabNewMessageIndicator = ((CoreChatList7NewMessageIndicatorFragment) this.target).getBinding().fabNewMessageIndicator;
                fabNewMessageIndicator.setVisibility(View.GONE);
                return;
            case 19:
                GroupJoinApplicationPendingListFragment.accessAutoRefreshOnCreate((GroupJoinApplicationPendingListFragment) this.target);
                return;
            case 20:
                GroupJoinApplicationProcessedListFragment.triggerAutoRefresh((GroupJoinApplicationProcessedListFragment) this.target);
                return;
            case 21:
                FragmentGroupMembersBinding fragmentGroupMembersBinding = ((GroupMembersFragment) this.target).binding;
                if (fragmentGroupMembersBinding != null) {
                    fragmentGroupMembersBinding.swipeRefreshLayout.autoRefresh();
                    return;
                } else {
                    // A null binding never returns normally; it ends in an exception naming the
                    // field.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 22:
                ((Function0) this.target).invoke();
                return;
            case 27:
                IndexBar indexBar = (IndexBar) this.target;
                int initialIndex = IndexBar.INITIAL_INDEX;
                indexBar.setSelectedLetter(null);
                return;
            // Kinds 1, 3 to 8, 10 to 14, 16, 17, 24, 25 and 28 were libraries' own runnables merged into this class
            // (Fragment's transition effects, EmojiCompat's font loading, the image carousel's start position, CameraX's
            // pending-image flush, ...); they stand in DispatchRunnable2LibraryCopies, out of the build (kind 24 is
            // posted only by DispatchingCallback, CameraX's own close callback, itself out of the build). Kinds 9, 15,
            // 18, 23, 26 and the old default were another version's screen actions (this version posts lambdas
            // instead); they stand in DispatchRunnable2OtherVersion. The tree posts kinds 0, 2, 19, 20 and 27.
            default:
                return;
        }
    }
}
