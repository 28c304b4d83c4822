package unnamed;

import com.valrera.petcamera.CameraMultiPhotoActivity;
import com.valrera.petpal.activity.Base101FrameLayoutActivity;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogAppUpgradeBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogCameraAndStoragePermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogClearSearchHistoryBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogClipboardPermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogCreatePetBinding;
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
            case 1:
                return PsDialogAlbumSelectionDiscardBinding.inflate(((SelectionDiscardDialog) object).getLayoutInflater());
            case 3:
                return DialogAppUpgradeBinding.inflate(((UpgradeDialog) object).getLayoutInflater());
            case 4:
                return DialogAppUpgradeBinding.inflate(((AppUpgradeDialog) object).getLayoutInflater());
            case 6:
                return Base101FrameLayoutActivity.inflateBinding((Base101FrameLayoutActivity) object);
            case 16:
                return DialogCameraAndStoragePermissionBinding.inflate(((CameraStoragePermissionDialog) object).getLayoutInflater());
            case 17:
                return new MediaAuditor((CameraMultiPhotoActivity) object);
            case 18:
                return PsDialogCameraSelectionDiscardBinding.inflate(((CameraSelectionDiscardDialog) object).getLayoutInflater());
            case 21:
                return DialogClearSearchHistoryBinding.inflate(((ClearSearchHistoryDialog) object).getLayoutInflater());
            case 22:
                return DialogClipboardPermissionBinding.inflate(((ClipboardPermissionDialog) object).getLayoutInflater());
            case 23:
                // This literal is the cache file name passed to getDataStoreFile. Editing it
                // changes which file is requested.
                return TypefaceCompatBase.getDataStoreFile(((CodeRegexRepository) object).getContext(), "code_regex_config_cache");
            // Selectors 25 (OkHttp's ConnectPlan handshake thunk) and 27 (androidx CoroutineLiveData's onDone, clearing its
            // block runner) were the libraries' own lambdas; they stand in ThunkActionLibraryCopies, out of the build.
            case 28:
                return DialogCreatePetBinding.inflate(((CreatePetDialog) object).getLayoutInflater());
            // Selectors 2, 5, 7 to 15, 19, 20, 24, 26 and the default branch were another version's thunks (static
            // factories and handlers, BaseVideoFrameView and BaseDouyinItemWidget's listener field, which exist in no form
            // or are private in this tree; nothing builds a ThunkAction with these selectors). They stand in
            // ThunkActionOtherVersion, out of the build, and return null here.
            case 2:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 19:
            case 20:
            case 24:
            case 26:
            default:
                return null;
        }
    }
}
