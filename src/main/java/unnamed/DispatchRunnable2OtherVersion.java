package unnamed;

import com.valrera.petpal.core.entity.ResultEntity;
import com.valrera.petpal.douyin.DouyinSdkManager;
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;
import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment;
import com.valrera.petpal.ui_feature.message_v1.FollowMessageListFragment;
import com.valrera.pictureselector.confirm.ImageSelectionConfirmActivity;

/**
 * Kinds 9, 15, 18, 23, 26 and the default of DispatchRunnable2 moved here verbatim: posted actions of another version
 * of the app's screens (Douyin's result, the follow and like message lists' first load, the group creation's selected
 * members, a chat action by conversation id, the image selection's confirm). This version's screens post lambdas
 * instead and none of these static members exists, so nothing builds these kinds and this file stays out of the build.
 */
final class DispatchRunnable2OtherVersion implements Runnable {
    public final int kind;
    public final Object target;

    DispatchRunnable2OtherVersion(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 9:
                DouyinSdkManager.handleResult((ResultEntity) this.target);
                return;
            case 15:
                FollowMessageListFragment.loadMessages((FollowMessageListFragment) this.target);
                return;
            case 18:
                GroupCreateFragment.showSelectedMembers((GroupCreateFragment) this.target);
                return;
            case 23:
                ChatActions.handle((String) this.target);
                return;
            case 26:
                ImageSelectionConfirmActivity.handleConfirm((ImageSelectionConfirmActivity) this.target);
                return;
            default:
                LikeMessageListFragment.loadLikeMessages((LikeMessageListFragment) this.target);
                return;
        }
    }
}
