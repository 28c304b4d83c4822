package unnamed;

import android.hardware.camera2.CameraManager;

import com.valrera.petpal.activity.main.petai.Main105NewUserGuideActivity;
import com.valrera.petpal.activity.message.MessageChildActivity;
import com.valrera.petpal.activity.message.MessageListActivity;
import com.valrera.petpal.activity.noseprint.NosePrintAnalyzeActivity;
import com.valrera.petpal.activity.notification.NotificationSettingActivity;
import com.valrera.petpal.activity.pet.PdfPreviewActivity;
import com.valrera.petpal.activity.square.MineShortVideoDetailActivity;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogExitConfirmBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogLogoutAccountBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogMicrophonePermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogNotificationPermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogPrivacyCenterBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.MultiImageDisplayView;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogOfflineTimeEnergyExchangeBinding;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryEndConfirmBinding;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryEnergyExchangeBinding;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryMembershipOpeningBinding;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryOfflineBinding;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryRecordGuideBinding;
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment;
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment;
import com.valrera.petpal.ui_feature.square.NoteFragment;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kinds 0 to 15, 17, 18, 20, 21, 22 and 24 to 28 of ViewBindingFactory moved here verbatim: nothing builds these kinds
 * (the dialogs inflate their bindings in their own lazy blocks; provideLazyValue exists on none of the screens, which
 * build their bindings in place; CameraServiceProvider exists nowhere and FeedViewHolder has no view field), so this
 * file stays out of the build.
 */
final class ViewBindingFactoryOtherCases implements Function0 {
    public final int kind;
    public final Object target;

    ViewBindingFactoryOtherCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Each call inflates a new binding from the dialog's own inflater. Repeated
                // invokes give distinct bindings.
                DialogExitConfirmBinding binding8 = DialogExitConfirmBinding.inflate(((ExitConfirmDialog) obj).getLayoutInflater());
                return binding8;
            case 1:
                DialogLogoutAccountBinding binding7 = DialogLogoutAccountBinding.inflate(((LogoutAccountDialog) obj).getLayoutInflater());
                return binding7;
            case 2:
                return Main105NewUserGuideActivity.provideLazyValue((Main105NewUserGuideActivity) obj);
            case 3:
                return MessageChildActivity.provideLazyValue((MessageChildActivity) obj);
            case 4:
                return MessageChildFragment.provideLazyValue((MessageChildFragment) obj);
            case 5:
                return MessageListActivity.provideLazyValue((MessageListActivity) obj);
            case 6:
                DialogMicrophonePermissionBinding binding6 = DialogMicrophonePermissionBinding.inflate(((MicrophonePermissionDialog) obj).getLayoutInflater());
                return binding6;
            case 7:
                return MineShortVideoDetailActivity.provideLazyValue((MineShortVideoDetailActivity) obj);
            case 8:
                return NosePrintAnalyzeActivity.provideLazyValue((NosePrintAnalyzeActivity) obj);
            case 9:
                // "camera" is the Context.CAMERA_SERVICE name, so the result is cast to
                // CameraManager.
                Object systemService = ((CameraServiceProvider) obj).context.getSystemService("camera");
                return (CameraManager) systemService;
            case 10:
                return NoteFragment.provideLazyValue((NoteFragment) obj);
            case 11:
                DialogNotificationPermissionBinding binding5 = DialogNotificationPermissionBinding.inflate(((NotificationPermissionDialog) obj).getLayoutInflater());
                return binding5;
            case 12:
                return NotificationSettingActivity.provideLazyValue((NotificationSettingActivity) obj);
            case 13:
                DialogOfflineTimeEnergyExchangeBinding binding4 = DialogOfflineTimeEnergyExchangeBinding.inflate(((OfflineTimeExchangeDialog) obj).getLayoutInflater());
                return binding4;
            case 14:
                return OneClickLoginViewModel.provideLazyValue((OneClickLoginViewModel) obj);
            case 15:
                return PdfPreviewActivity.provideLazyValue((PdfPreviewActivity) obj);
            case 17:
                return PetEncyclopediaCommentFragment.provideLazyValue((PetEncyclopediaCommentFragment) obj);
            case 18:
                return PetEncyclopediaFragment.provideLazyValue((PetEncyclopediaFragment) obj);
            case 20:
                return PostDiagnosisTrackerListFragment.provideLazyValue((PostDiagnosisTrackerListFragment) obj);
            case 21:
                FeedViewHolder feedViewHolder = (FeedViewHolder) obj;
                // requireNonNull turns a null context into an immediate NullPointerException here,
                // before the view constructor runs.
                return new MultiImageDisplayView(Objects.requireNonNull(feedViewHolder.view.getContext()), null, 6, 0);
            case 22:
                DialogPrivacyCenterBinding binding3 = DialogPrivacyCenterBinding.inflate(((PrivacyDialog) obj).getLayoutInflater());
                return binding3;
            case 24:
                DialogRealPeopleInquiryEndConfirmBinding binding10 = DialogRealPeopleInquiryEndConfirmBinding.inflate(((RealPeopleInquiryEndDialog) obj).getLayoutInflater());
                return binding10;
            case 25:
                DialogRealPeopleInquiryEnergyExchangeBinding binding9 = DialogRealPeopleInquiryEnergyExchangeBinding.inflate(((EnergyExchangeDialog) obj).getLayoutInflater());
                return binding9;
            case 26:
                DialogRealPeopleInquiryMembershipOpeningBinding binding12 = DialogRealPeopleInquiryMembershipOpeningBinding.inflate(((MembershipOpeningDialog) obj).getLayoutInflater());
                return binding12;
            case 27:
                DialogRealPeopleInquiryOfflineBinding binding11 = DialogRealPeopleInquiryOfflineBinding.inflate(((OfflineInquiryDialog) obj).getLayoutInflater());
                return binding11;
            case 28:
                DialogRealPeopleInquiryRecordGuideBinding binding = DialogRealPeopleInquiryRecordGuideBinding.inflate(((RealPeopleInquiryGuideDialog) obj).getLayoutInflater());
                return binding;
            default:
                return Unit.INSTANCE;
        }
    }
}
