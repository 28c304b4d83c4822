package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrera.petpal.activity.Base100ParentActivity;
import com.valrera.petpal.activity.message.SearchGroupActivity;
import com.valrera.petpal.activity.message.SelectGroupMembersActivity;
import com.valrera.petpal.activity.setting.petai.SettingActivity;
import com.valrera.petpal.activity.square.SquareSearchCenterActivity;
import com.valrera.petpal.activity.user.UserInfoActivity;
import com.valrera.petpal.os.dialog.TopPopupWindow;
import com.valrera.petpal.service.ShortVidUploadService;
import com.valrera.petpal.ui_feature.agent.databinding.DialogSelectPetBinding;
import com.valrera.petpal.ui_feature.agent.databinding.DialogStressExitConfirmBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogResendFileBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogResendImageBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogRevokeMessageBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogSaveDraftBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogSelectImagePermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogStorageWritePermissionBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogTakeMedicineBoxBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogTeenModeAgreementConfirmBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogUnbindDouyinBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogUnbindWechatBinding;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetTeenModePinInputBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.TeenModePinInputWidget;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;
import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment;
import com.valrera.petpal.ui_feature.square.ReportSubmitFragment;
import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import okio.internal.ResourceFileSystem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One Function0 shared by many call sites. The kind picks the branch, and target is cast to the
 * type that branch expects, so a kind paired with the wrong target fails with ClassCastException.
 */
public final class DispatchThunk implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The kind selects which value is produced for the captured target.
    @Override
    public final Object invoke() {
        int i = this.kind;
        // Unit is the result of the branches that exist only for their side effect, kinds 8 and
        // 24.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                return RealWebSocket.b((WebSocketWriter) obj);
            case 1:
                return ReportSubmitFragment.createLazyValue((ReportSubmitFragment) obj);
            case 2:
                // Each binding branch inflates with the dialog's own layout inflater. The
                // getClass() call on the result is a null check: it throws NullPointerException if
                // inflate returned null. The same pattern applies to kinds 3, 5, 6, 12, 13, 18,
                // 19, 21, 22, 26 and 27.
                DialogResendFileBinding inflate = DialogResendFileBinding.inflate(((ResendFileDialog) obj).getLayoutInflater());
                inflate.getClass();
                return inflate;
            case 3:
                DialogResendImageBinding inflate2 = DialogResendImageBinding.inflate(((ResendImageDialog) obj).getLayoutInflater());
                inflate2.getClass();
                return inflate2;
            case 4:
                return ResourceFileSystem.a((ResourceFileSystem) obj);
            case 5:
                DialogRevokeMessageBinding inflate3 = DialogRevokeMessageBinding.inflate(((RevokeMessageDialog) obj).getLayoutInflater());
                inflate3.getClass();
                return inflate3;
            case 6:
                DialogSaveDraftBinding inflate4 = DialogSaveDraftBinding.inflate(((SaveDraftDialog) obj).getLayoutInflater());
                inflate4.getClass();
                return inflate4;
            case 7:
                // The target here is cast to IncomeDetailHost, not to the fragment whose method is
                // called.
                return IncomeDetailFragment.createLazyValue((IncomeDetailHost) obj);
            case 8:
                // Side effect only: registers an observer built from the same owner on its own
                // lifecycle, then yields Unit.
                SavedStateOwner savedStateOwner = (SavedStateOwner) obj;
                savedStateOwner.getLifecycle().a(new SavedStateLifecycleObserver(savedStateOwner));
                return unit;
            case 9:
                return SearchGroupActivity.createLazyValue((SearchGroupActivity) obj);
            case 10:
                return SearchGroupEnterFragment.createLazyValue((SearchGroupEnterFragment) obj);
            case 11:
                return SelectGroupMembersActivity.createLazyValue((SelectGroupMembersActivity) obj);
            case 12:
                DialogSelectImagePermissionBinding inflate5 = DialogSelectImagePermissionBinding.inflate(((SelectImagePermissionDialog) obj).getLayoutInflater());
                inflate5.getClass();
                return inflate5;
            case 13:
                DialogSelectPetBinding inflate6 = DialogSelectPetBinding.inflate(((PetSelectDialog) obj).getLayoutInflater());
                inflate6.getClass();
                return inflate6;
            case 14:
                // Orientation 0 is horizontal, and false means items are not laid out in reverse.
                return new LinearLayoutManager((Base100ParentActivity) obj, 0, false);
            case 15:
                return SettingActivity.createLazyValue((SettingActivity) obj);
            case 16:
                return ShortVidUploadService.createLazyValue((ShortVidUploadService) obj);
            case 17:
                // In this branch the target is a Function1, not the activity.
                return SquareSearchCenterActivity.createLazyValue((Function1) obj);
            case 18:
                DialogStorageWritePermissionBinding inflate7 = DialogStorageWritePermissionBinding.inflate(((StoragePermissionDialog) obj).getLayoutInflater());
                inflate7.getClass();
                return inflate7;
            case 19:
                DialogStressExitConfirmBinding inflate8 = DialogStressExitConfirmBinding.inflate(((StressExitConfirmDialog) obj).getLayoutInflater());
                inflate8.getClass();
                return inflate8;
            case 20:
                return SwitchPetFragment.createLazyValue((SwitchPetFragment) obj);
            case 21:
                DialogTakeMedicineBoxBinding inflate9 = DialogTakeMedicineBoxBinding.inflate(((TakeMedicineBoxDialog) obj).getLayoutInflater());
                inflate9.getClass();
                return inflate9;
            case 22:
                DialogTeenModeAgreementConfirmBinding inflate10 = DialogTeenModeAgreementConfirmBinding.inflate(((TeenModeAgreementDialog) obj).getLayoutInflater());
                inflate10.getClass();
                return inflate10;
            case 23:
                // Holds the digit views in display order, so list index i holds digit i+1. For
                // example, index 0 is tvDigit1 and index 3 is tvDigit4.
                TextView[] digitViews = new TextView[4];
                WidgetTeenModePinInputBinding pinBinding = ((TeenModePinInputWidget) obj).binding;
                digitViews[0] = pinBinding.tvDigit1;
                digitViews[1] = pinBinding.tvDigit2;
                digitViews[2] = pinBinding.tvDigit3;
                digitViews[3] = pinBinding.tvDigit4;
                return CollectionHelpers.listOf(digitViews);
            case 24:
                ((DeferredAction) obj).perform();
                return unit;
            case 25:
                return TopPopupWindow.createLazyValue((TopPopupWindow) obj);
            case 26:
                DialogUnbindDouyinBinding inflate11 = DialogUnbindDouyinBinding.inflate(((UnbindDouyinDialog) obj).getLayoutInflater());
                inflate11.getClass();
                return inflate11;
            case 27:
                DialogUnbindWechatBinding inflate12 = DialogUnbindWechatBinding.inflate(((UnbindWechatDialog) obj).getLayoutInflater());
                inflate12.getClass();
                return inflate12;
            case 28:
                return UserInfoActivity.createLazyValue((UserInfoActivity) obj);
            // Every kind not listed above lands here, including negative kinds and kinds above 28.
            // Such a target is cast to UserProfileEditorFragment.
            default:
                return UserProfileEditorFragment.createLazyValue((UserProfileEditorFragment) obj);
        }
    }
}
