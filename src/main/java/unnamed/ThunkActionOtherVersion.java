package unnamed;

import com.valrera.osfeature.video.frame.BaseVideoFrameView;
import com.valrera.petcamera.BasePetCameraActivity;
import com.valrera.petcamera.CameraMultiPhotoActivity;
import com.valrera.petpal.activity.Base100ParentActivity;
import com.valrera.petpal.activity.Base101FrameLayoutActivity;
import com.valrera.petpal.activity.Base27SelectFileActivity;
import com.valrera.petpal.activity.Base52RouteActivity;
import com.valrera.petpal.activity.Base64SnackBarActivity;
import com.valrera.petpal.activity.Base75SquareVideoActivity;
import com.valrera.petpal.activity.benefit.BenefitHistoryActivity;
import com.valrera.petpal.activity.message.core.Chat18ButtonActivity;
import com.valrera.petpal.activity.message.core.Chat20DoctorConsultationActivity;
import com.valrera.petpal.activity.updateapp.AppUpgradeActivity;
import com.valrera.petpal.core.domain.viewmodel.NetViewModel;
import com.valrera.petpal.os.dialog.CustomCenterDialog;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogAppUpgradeBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogCameraAndStoragePermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogClearSearchHistoryBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogClipboardPermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogCreatePetBinding;
import com.valrera.petpal.ui_feature.business_widget.item.BaseDouyinItemWidget;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment;
import com.valrera.petpal.ui_feature.mine.BenefitHistoryFragment;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;
import com.luck.picture.lib.databinding.PsDialogAlbumSelectionDiscardBinding;
import com.luck.picture.lib.databinding.PsDialogCameraSelectionDiscardBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Selectors 0 (MedicalRecordViewHolder's pdf click; only that holder, another version's, builds it), 2, 5, 7 to 15, 19, 20, 24, 26 and the default branch of ThunkAction, moved here as they were: another
 * version's thunks. The static members they call (retryVersionRequest, getNetStateFlow, createUriFileCacheResolver,
 * finishImLoginActivity, createLocalBroadcastManager, runLoadMoreComments, initCameraAlbumResultListener,
 * createLazyValue, handleBackClick, createRecordAdapter, onVoiceCallClickBridge, onEndConsultationClick,
 * clearEditCommentPhotoAction, provideMessageClickCallbacks, createBinding) and BaseVideoFrameView exist in no form in
 * this tree, and BaseDouyinItemWidget's userClickListener is private there; nothing builds a ThunkAction with these
 * selectors, so this file stays out of the build.
 */
final class ThunkActionOtherVersion implements Function0 {
    public final int selector;
    public final Object target;

    ThunkActionOtherVersion(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        Object object = this.target;
        switch (selector) {
            case 0:
                MedicalRecordViewHolder medicalRecordViewHolder = (MedicalRecordViewHolder) object;
                String s = null;
                String str = medicalRecordViewHolder.pdfUrl;
                // onImageClick runs only when pdfUrl is non-null and not blank by
                // StringUtils.isBlank. Otherwise nothing happens, and Unit is still returned.
                if (str != null) {
                    if (!StringUtils.isBlank(str)) {
                        s = str;
                    }
                    if (s != null) {
                        medicalRecordViewHolder.onImageClick.invoke(s);
                    }
                }
                return unit;
            case 2:
                return AppUpgradeActivity.retryVersionRequest((AppUpgradeActivity) object);
            case 5:
                return Base100ParentActivity.getNetStateFlow((NetViewModel) object);
            case 7:
                return Base27SelectFileActivity.createUriFileCacheResolver((Base27SelectFileActivity) object);
            case 8:
                return Base52RouteActivity.finishImLoginActivity((Base52RouteActivity) object);
            case 9:
                return Base64SnackBarActivity.createLocalBroadcastManager((Base64SnackBarActivity) object);
            case 10:
                return Base75SquareVideoActivity.runLoadMoreComments((Base75SquareVideoActivity) object);
            case 11:
                // The listener is optional. When it is null the click is dropped silently.
                Function0 function0 = ((BaseDouyinItemWidget) object).userClickListener;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 12:
                return BasePetCameraActivity.initCameraAlbumResultListener((BasePetCameraActivity) object);
            case 13:
                return BaseVideoFrameView.createLazyValue((BaseVideoFrameView) object);
            case 14:
                return BenefitHistoryActivity.handleBackClick((BenefitHistoryActivity) object);
            case 15:
                return BenefitHistoryFragment.createRecordAdapter((BenefitHistoryFragment) object);
            case 19:
                return Chat18ButtonActivity.onVoiceCallClickBridge((Chat18ButtonActivity) object);
            case 20:
                return Chat20DoctorConsultationActivity.onEndConsultationClick((Chat20DoctorConsultationActivity) object);
            case 24:
                return CommentBottomSheetFragment.clearEditCommentPhotoAction((CommentBottomSheetFragment) object);
            case 26:
                return CoreChatList5MessageListFragment.provideMessageClickCallbacks((CoreChatList5MessageListFragment) object);
            // Every selector outside 0–28, including negatives, lands here, so target must then be
            // a CustomCenterDialog.
            default:
                return CustomCenterDialog.createBinding((CustomCenterDialog) object);
        }
    }
}
