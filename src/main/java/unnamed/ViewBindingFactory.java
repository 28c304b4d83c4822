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
import com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload.PdfUploadListView;
import com.valrera.petpal.ui_feature.business_widget.widget.photo_upload.PhotoUploadListView;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogOfflineTimeEnergyExchangeBinding;
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryCountConsumptionBinding;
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

import okhttp3.internal.ws.RealWebSocket;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One kq1 type serves many call sites. The kind value picks what invoke builds or does, and target
 * is cast to the type that kind expects. A mismatched pair fails with ClassCastException only when
 * invoke runs.
 */
public final class ViewBindingFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ViewBindingFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Returned by the branches that only fire a listener and produce no value.
        Unit unit = Unit.INSTANCE;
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
            case 16:
                // The listener is optional. When it is null the click does nothing, but unit is
                // still returned.
                Function0 function0 = ((PdfUploadListView) obj).onAddClickListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 17:
                return PetEncyclopediaCommentFragment.provideLazyValue((PetEncyclopediaCommentFragment) obj);
            case 18:
                return PetEncyclopediaFragment.provideLazyValue((PetEncyclopediaFragment) obj);
            case 19:
                Function0 function02 = ((PhotoUploadListView) obj).onAddClickListener;
                if (function02 != null) {
                    function02.invoke();
                }
                return unit;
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
            case 23:
                DialogRealPeopleInquiryCountConsumptionBinding binding2 = DialogRealPeopleInquiryCountConsumptionBinding.inflate(((CountConsumptionDialog) obj).getLayoutInflater());
                return binding2;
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
            // Every kind not listed above, including out-of-range values, treats target as a
            // RealWebSocket.
            default:
                return RealWebSocket.a((RealWebSocket) obj);
        }
    }
}
