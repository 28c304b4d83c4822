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
 * One class serves many lazy providers. The mode picks the action, and the target must be the type
 * that mode casts it to. Otherwise the cast throws ClassCastException.
 */
public final class ViewBindingFactory2 implements Function0 {
    public final int mode;
    public final Object target;

    public ViewBindingFactory2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    // The mode picks which deferred action runs against the target.
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                TimePickerState timePickerState = (TimePickerState) obj;
                PickerDialog pickerDialog = timePickerState.config;
                // Dismissing happens only if a picker dialog is set. Either way, this returns
                // Unit.
                if (pickerDialog != null) {
                    pickerDialog.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                // The delegate's result is returned as is.
                return ((Throttle) obj).delegate.limitTo(34);
            case 2:
                // Each dialog's binding is inflated with that dialog's own layout inflater and
                // handed to the caller.
                DialogDeleteContactConfirmBinding inflate = DialogDeleteContactConfirmBinding.inflate(((DeleteContactConfirmDialog) obj).getLayoutInflater());
                return inflate;
            case 3:
                DialogDeleteMedicalRecordBinding inflate2 = DialogDeleteMedicalRecordBinding.inflate(((DeleteMedicalRecordDialog) obj).getLayoutInflater());
                return inflate2;
            case 4:
                DialogDeletePetDailyRecordBinding inflate3 = DialogDeletePetDailyRecordBinding.inflate(((DeleteRecordDialog) obj).getLayoutInflater());
                return inflate3;
            case 5:
                DialogDeletePetBinding inflate4 = DialogDeletePetBinding.inflate(((DeletePetDialog) obj).getLayoutInflater());
                return inflate4;
            case 6:
                DialogDeletePostBinding inflate5 = DialogDeletePostBinding.inflate(((DeletePostDialog) obj).getLayoutInflater());
                return inflate5;
            // These modes call a static helper on the target's class and return whatever it
            // returns.
            case 7:
                return DepartmentSelectionActivity.onBackClickLambda$lambda$1((DepartmentSelectionActivity) obj);
            case 8:
                return DevActivity.finishActivity((DevActivity) obj);
            case 9:
                return DewormingListFragment.createRecordAdapter$lambda$13((DewormingListFragment) obj);
            case 10:
                // Modes 10, 20, 21 and 24 all inflate DialogExitConfirmBinding for different
                // dialog classes, so a change to that layout affects all four.
                DialogExitConfirmBinding inflate6 = DialogExitConfirmBinding.inflate(((SaveDraftDialog2) obj).getLayoutInflater());
                return inflate6;
            case 11:
                DialogFileSizeLimitBinding inflate7 = DialogFileSizeLimitBinding.inflate(((FileSizeLimitDialog) obj).getLayoutInflater());
                return inflate7;
            case 12:
                return FollowMessageListActivity.handleBackClicked((FollowMessageListActivity) obj);
            case 13:
                return GroupMembersActivity.onBackClickListener$lambda$6((GroupMembersActivity) obj);
            case 14:
                DialogGroupMessageFilterErrorBinding inflate8 = DialogGroupMessageFilterErrorBinding.inflate(((GroupMessageFilterErrorDialog) obj).getLayoutInflater());
                return inflate8;
            case 15:
                return GroupTypeSelectActivity.onConfirmClick$lambda$7((GroupTypeSelectActivity) obj);
            case 16:
                return HomeFragment.resetMascotIdle$lambda$13((HomeFragment) obj);
            case 17:
                return HomeMoreActivity.handleBackClick((HomeMoreActivity) obj);
            case 18:
                return HomeMoreFragment.createAdapter$lambda$13((HomeMoreFragment) obj);
            case 19:
                return Http2Connection.e((Http2Connection) obj);
            case 20:
                DialogExitConfirmBinding inflate9 = DialogExitConfirmBinding.inflate(((ExitConfirmDialog2) obj).getLayoutInflater());
                return inflate9;
            case 21:
                DialogExitConfirmBinding inflate10 = DialogExitConfirmBinding.inflate(((NetworkErrorDialog) obj).getLayoutInflater());
                return inflate10;
            case 22:
                return ImageDisplayDialog.inflateBinding$lambda$13((ImageDisplayDialog) obj);
            case 23:
                return InquiryHistoryDetailActivity.finishActivity((InquiryHistoryDetailActivity) obj);
            case 24:
                DialogExitConfirmBinding inflate11 = DialogExitConfirmBinding.inflate(((LoginPromptDialog) obj).getLayoutInflater());
                return inflate11;
            case 25:
                return InvitationCodeInvalidDialogActivity.onSecondaryButtonClick$lambda$5((InvitationCodeInvalidDialogActivity) obj);
            case 26:
                return InvitePosterActivity.readInvitationChannel((InvitePosterActivity) obj);
            case 27:
                DialogLeaveGroupBinding inflate12 = DialogLeaveGroupBinding.inflate(((LeaveGroupDialog) obj).getLayoutInflater());
                return inflate12;
            case 28:
                return LikeMessageListActivity.handleBackClick((LikeMessageListActivity) obj);
            // Any mode outside 0 to 28 ends up here and is cast to LocationPermissionDialog. A new
            // mode therefore needs its own case, or it will fail on this cast.
            default:
                DialogLocationPermissionBinding inflate13 = DialogLocationPermissionBinding.inflate(((LocationPermissionDialog) obj).getLayoutInflater());
                return inflate13;
        }
    }
}
