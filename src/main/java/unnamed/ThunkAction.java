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
 * A no-argument callback whose action is chosen by selector. Each case casts target to its own
 * type, so a target of the wrong type throws ClassCastException when invoked.
 */
public final class ThunkAction implements Function0 {
    public final int selector;
    public final Object target;

    public ThunkAction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        String s = null;
        Unit unit = Unit.INSTANCE;
        Object object = this.target;
        // Cases that only perform an action return Unit.INSTANCE. The rest return whatever the
        // called factory or handler returns.
        switch (selector) {
            case 0:
                MedicalRecordViewHolder medicalRecordViewHolder = (MedicalRecordViewHolder) object;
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
            case 1:
                return PsDialogAlbumSelectionDiscardBinding.inflate(((SelectionDiscardDialog) object).getLayoutInflater());
            case 2:
                return AppUpgradeActivity.retryVersionRequest((AppUpgradeActivity) object);
            case 3:
                return DialogAppUpgradeBinding.inflate(((UpgradeDialog) object).getLayoutInflater());
            case 4:
                return DialogAppUpgradeBinding.inflate(((AppUpgradeDialog) object).getLayoutInflater());
            case 5:
                return Base100ParentActivity.getNetStateFlow((NetViewModel) object);
            case 6:
                return Base101FrameLayoutActivity.inflateBinding((Base101FrameLayoutActivity) object);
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
            case 16:
                return DialogCameraAndStoragePermissionBinding.inflate(((CameraStoragePermissionDialog) object).getLayoutInflater());
            case 17:
                return new MediaAuditor((CameraMultiPhotoActivity) object);
            case 18:
                return PsDialogCameraSelectionDiscardBinding.inflate(((CameraSelectionDiscardDialog) object).getLayoutInflater());
            case 19:
                return Chat18ButtonActivity.onVoiceCallClickBridge((Chat18ButtonActivity) object);
            case 20:
                return Chat20DoctorConsultationActivity.onEndConsultationClick((Chat20DoctorConsultationActivity) object);
            case 21:
                return DialogClearSearchHistoryBinding.inflate(((ClearSearchHistoryDialog) object).getLayoutInflater());
            case 22:
                return DialogClipboardPermissionBinding.inflate(((ClipboardPermissionDialog) object).getLayoutInflater());
            case 23:
                // This literal is the cache file name passed to getDataStoreFile. Editing it
                // changes which file is requested.
                return TypefaceCompatBase.getDataStoreFile(((CodeRegexRepository) object).context, "code_regex_config_cache");
            case 24:
                return CommentBottomSheetFragment.clearEditCommentPhotoAction((CommentBottomSheetFragment) object);
            case 26:
                return CoreChatList5MessageListFragment.provideMessageClickCallbacks((CoreChatList5MessageListFragment) object);
            // Selectors 25 (OkHttp's ConnectPlan handshake thunk) and 27 (androidx CoroutineLiveData's onDone, clearing its
            // block runner) were the libraries' own lambdas; they stand in ThunkActionLibraryCopies, out of the build.
            case 28:
                return DialogCreatePetBinding.inflate(((CreatePetDialog) object).getLayoutInflater());
            // Every selector outside 0–28, including negatives, lands here, so target must then be
            // a CustomCenterDialog.
            default:
                return CustomCenterDialog.createBinding((CustomCenterDialog) object);
        }
    }
}
