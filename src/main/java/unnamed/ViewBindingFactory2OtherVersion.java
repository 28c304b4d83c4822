package unnamed;

import com.valrera.petpal.activity.agent.inquiry.DepartmentSelectionActivity;
import com.valrera.petpal.activity.dev.DevActivity;
import com.valrera.petpal.activity.home.HomeMoreActivity;
import com.valrera.petpal.activity.invite.InvitePosterActivity;
import com.valrera.petpal.activity.login.InvitationCodeInvalidDialogActivity;
import com.valrera.petpal.activity.message.FollowMessageListActivity;
import com.valrera.petpal.activity.message.GroupMembersActivity;
import com.valrera.petpal.activity.message.GroupTypeSelectActivity;
import com.valrera.petpal.activity.message.LikeMessageListActivity;
import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity;
import com.valrera.petpal.os.dialog.ImageDisplayDialog;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeleteContactConfirmBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeleteMedicalRecordBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeletePetBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeletePetDailyRecordBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeletePostBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogExitConfirmBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogFileSizeLimitBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogGroupMessageFilterErrorBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogLeaveGroupBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogLocationPermissionBinding;
import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;
import com.valrera.petpal.ui_feature.home.HomeFragment;
import com.valrera.petpal.ui_feature.home.HomeMoreFragment;
import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Modes 7, 8, 9, 12, 13, 15, 16, 17, 22, 23, 25, 26 and 28 of ViewBindingFactory2 moved here as they were: static
 * helpers of another version's screens (back and confirm clicks of the department selection, dev, follow and like
 * message lists, group members, group type, home more, inquiry history and invitation code activities, the deworming
 * and home adapters, the home mascot reset, the image display dialog's binding and the invitation poster's channel).
 * This version's screens use their own lambdas and lazies and none of these helpers exists, so nothing builds these
 * modes and this file stays out of the build.
 */
final class ViewBindingFactory2OtherVersion implements Function0 {
    public final int mode;
    public final Object target;

    ViewBindingFactory2OtherVersion(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 7:
                return DepartmentSelectionActivity.onBackClickLambda$lambda$1((DepartmentSelectionActivity) obj);
            case 8:
                return DevActivity.finishActivity((DevActivity) obj);
            case 9:
                return DewormingListFragment.createRecordAdapter$lambda$13((DewormingListFragment) obj);
            case 12:
                return FollowMessageListActivity.handleBackClicked((FollowMessageListActivity) obj);
            case 13:
                return GroupMembersActivity.onBackClickListener$lambda$6((GroupMembersActivity) obj);
            case 15:
                return GroupTypeSelectActivity.onConfirmClick$lambda$7((GroupTypeSelectActivity) obj);
            case 16:
                return HomeFragment.resetMascotIdle$lambda$13((HomeFragment) obj);
            case 17:
                return HomeMoreActivity.handleBackClick((HomeMoreActivity) obj);
            case 22:
                return ImageDisplayDialog.inflateBinding$lambda$13((ImageDisplayDialog) obj);
            case 23:
                return InquiryHistoryDetailActivity.finishActivity((InquiryHistoryDetailActivity) obj);
            case 25:
                return InvitationCodeInvalidDialogActivity.onSecondaryButtonClick$lambda$5((InvitationCodeInvalidDialogActivity) obj);
            case 26:
                return InvitePosterActivity.readInvitationChannel((InvitePosterActivity) obj);
            case 28:
                return LikeMessageListActivity.handleBackClick((LikeMessageListActivity) obj);
            default:
                return Unit.INSTANCE;
        }
    }
}
