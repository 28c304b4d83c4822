/*
 * Puts many small deferred actions into one Function0, where the integer mode chosen at
 * construction selects which action invoke runs against the stored target. Most modes cast the
 * target to a particular dialog, inflate that dialog's view binding from its own layout inflater
 * and return the binding. Mode 0 dismisses a time picker's bottom sheet and mode 18 returns what a
 * HomeMoreFragment helper produces. Because the target is typed Object, each caller must pair a
 * mode with a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.valrera.petpal.ui_feature.home.HomeMoreFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewBindingFactory2 implements Function0 {
    public final int mode;
    /**
     * The target is held as Object and is cast only inside the branch that the mode selects.
     */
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
                BottomSheetDialog pickerDialog = timePickerState.config;
                // The picker's bottom sheet may not exist yet, and the null check turns the
                // dismiss into a no-op in that case. Either way this mode returns Unit instead of
                // a binding.
                if (pickerDialog != null) {
                    pickerDialog.dismiss();
                }
                return Unit.INSTANCE;
            case 2:
                // Each inflating branch takes its inflater from the dialog itself, so the binding
                // is built in that dialog's context. The caller gets the binding back and is
                // responsible for attaching it.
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
            case 10:
                // Modes 10, 20, 21 and 24 all inflate the same DialogExitConfirmBinding layout,
                // each for a different dialog class, so these dialogs share one layout.
                DialogExitConfirmBinding inflate6 = DialogExitConfirmBinding.inflate(((SaveDraftDialog2) obj).getLayoutInflater());
                return inflate6;
            case 11:
                DialogFileSizeLimitBinding inflate7 = DialogFileSizeLimitBinding.inflate(((FileSizeLimitDialog) obj).getLayoutInflater());
                return inflate7;
            case 14:
                DialogGroupMessageFilterErrorBinding inflate8 = DialogGroupMessageFilterErrorBinding.inflate(((GroupMessageFilterErrorDialog) obj).getLayoutInflater());
                return inflate8;
            case 18:
                // The result is whatever the fragment's helper returns, and it is passed back
                // unchanged.
                return HomeMoreFragment.adapter_delegate$lambda$1((HomeMoreFragment) obj);
            case 20:
                DialogExitConfirmBinding inflate9 = DialogExitConfirmBinding.inflate(((ExitConfirmDialog2) obj).getLayoutInflater());
                return inflate9;
            case 21:
                DialogExitConfirmBinding inflate10 = DialogExitConfirmBinding.inflate(((NetworkErrorDialog) obj).getLayoutInflater());
                return inflate10;
            case 24:
                DialogExitConfirmBinding inflate11 = DialogExitConfirmBinding.inflate(((LoginPromptDialog) obj).getLayoutInflater());
                return inflate11;
            case 27:
                DialogLeaveGroupBinding inflate12 = DialogLeaveGroupBinding.inflate(((LeaveGroupDialog) obj).getLayoutInflater());
                return inflate12;
            // Modes 7, 8, 9, 12, 13, 15, 16, 17, 22, 23, 25, 26 and 28 called static helpers of another version's screens
            // (back and confirm clicks of activities, the deworming and home adapters, the mascot reset, the image dialog's
            // binding, the invitation channel); this version's screens use their own lambdas and lazies and none of these
            // helpers exists, so nothing builds these modes and they stand in ViewBindingFactory2OtherVersion. Modes 1 (a
            // library's throttled delegate) and 19 (OkHttp's Http2Connection) were libraries' own; they stand in
            // ViewBindingFactory2LibraryCopies, out of the build. Here they do nothing.
            case 1:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 19:
            case 22:
            case 23:
            case 25:
            case 26:
            case 28:
                return Unit.INSTANCE;
            default:
                // Every mode that is not listed lands here, for example 29 or -1. All of them are
                // treated as location permission dialogs, so any other target type fails with
                // ClassCastException.
                DialogLocationPermissionBinding inflate13 = DialogLocationPermissionBinding.inflate(((LocationPermissionDialog) obj).getLayoutInflater());
                return inflate13;
        }
    }
}
