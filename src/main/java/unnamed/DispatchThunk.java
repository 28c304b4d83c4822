/*
 * A no-argument function whose result depends on an integer kind fixed at construction and on one
 * captured target, which each case casts to the type it expects. Most cases inflate a dialog's
 * view binding from that dialog's own layout inflater. The others build a horizontal layout
 * manager for an activity, run a service's upload-complete step, or gather the four digit views of
 * a PIN widget. Kinds without a case return Unit instead of failing. Kind and target must match: a
 * wrong target type throws ClassCastException when invoke runs.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrera.petpal.activity.Base100ParentActivity;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks the pairing of kind and target here. A mismatch only shows up as
     * ClassCastException once invoke reaches the matching cast.
     */
    public DispatchThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // The kind selects which value is produced for the captured target.
    @Override
    public final Object invoke() {
        int i = this.kind;
        // Unit is the result of the kinds that have no case here.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        // Only kinds 2, 3, 5, 6, 12 to 14, 16, 18, 19, 21 to 23, 26 and 27 have cases. For
        // example, kind 4 or kind 30 falls to the default and yields Unit.
        switch (i) {
            case 2:
                DialogResendFileBinding inflate = DialogResendFileBinding.inflate(((ResendFileDialog) obj).getLayoutInflater());
                // The getClass call serves only as a null check on the freshly inflated binding.
                // Every inflate case below repeats this pattern.
                inflate.getClass();
                return inflate;
            case 3:
                DialogResendImageBinding inflate2 = DialogResendImageBinding.inflate(((ResendImageDialog) obj).getLayoutInflater());
                inflate2.getClass();
                return inflate2;
            case 5:
                DialogRevokeMessageBinding inflate3 = DialogRevokeMessageBinding.inflate(((RevokeMessageDialog) obj).getLayoutInflater());
                inflate3.getClass();
                return inflate3;
            case 6:
                DialogSaveDraftBinding inflate4 = DialogSaveDraftBinding.inflate(((SaveDraftDialog) obj).getLayoutInflater());
                inflate4.getClass();
                return inflate4;
            case 12:
                DialogSelectImagePermissionBinding inflate5 = DialogSelectImagePermissionBinding.inflate(((SelectImagePermissionDialog) obj).getLayoutInflater());
                inflate5.getClass();
                return inflate5;
            case 13:
                DialogSelectPetBinding inflate6 = DialogSelectPetBinding.inflate(((PetSelectDialog) obj).getLayoutInflater());
                inflate6.getClass();
                return inflate6;
            case 14:
                // Orientation 0 is horizontal, and false keeps item order unreversed. The activity
                // acts as the context.
                return new LinearLayoutManager((Base100ParentActivity) obj, 0, false);
            case 16:
                // Calls the service's static upload-complete method with the service itself as the
                // argument, and passes that method's return value straight through as the thunk's
                // result.
                return ShortVidUploadService.onUploadComplete((ShortVidUploadService) obj);
            case 18:
                DialogStorageWritePermissionBinding inflate7 = DialogStorageWritePermissionBinding.inflate(((StoragePermissionDialog) obj).getLayoutInflater());
                inflate7.getClass();
                return inflate7;
            case 19:
                DialogStressExitConfirmBinding inflate8 = DialogStressExitConfirmBinding.inflate(((StressExitConfirmDialog) obj).getLayoutInflater());
                inflate8.getClass();
                return inflate8;
            case 21:
                DialogTakeMedicineBoxBinding inflate9 = DialogTakeMedicineBoxBinding.inflate(((TakeMedicineBoxDialog) obj).getLayoutInflater());
                inflate9.getClass();
                return inflate9;
            case 22:
                DialogTeenModeAgreementConfirmBinding inflate10 = DialogTeenModeAgreementConfirmBinding.inflate(((TeenModeAgreementDialog) obj).getLayoutInflater());
                inflate10.getClass();
                return inflate10;
            case 23:
                // List order follows digit position: index 0 holds the first digit view and index
                // 3 the fourth.
                TextView[] digitViews = new TextView[4];
                // Reads the widget's existing binding instead of inflating a new one, so the
                // returned views belong to the widget itself.
                WidgetTeenModePinInputBinding pinBinding = ((TeenModePinInputWidget) obj).binding;
                digitViews[0] = pinBinding.tvDigit1;
                digitViews[1] = pinBinding.tvDigit2;
                digitViews[2] = pinBinding.tvDigit3;
                digitViews[3] = pinBinding.tvDigit4;
                return CollectionsKt.listOf(digitViews);
            case 26:
                DialogUnbindDouyinBinding inflate11 = DialogUnbindDouyinBinding.inflate(((UnbindDouyinDialog) obj).getLayoutInflater());
                inflate11.getClass();
                return inflate11;
            case 27:
                DialogUnbindWechatBinding inflate12 = DialogUnbindWechatBinding.inflate(((UnbindWechatDialog) obj).getLayoutInflater());
                inflate12.getClass();
                return inflate12;
            // Kinds 0, 4, 8 and 24 (library internals: OkHttp, Okio, the saved-state handles, a list presenter) stand in
            // DispatchThunkLibraryCopies, and kinds 1, 7, 9 to 11, 15, 17, 20, 25, 28 and the old default (another
            // version's createLazyValue factories) in DispatchThunkOtherVersion, out of the build.
            default:
                return unit;
        }
    }
}
