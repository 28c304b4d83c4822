/*
 * Click handler for MedicalRecordRecognizeFailDialog. It dismisses the dialog and then runs the
 * view model's close callback for variant 0, or its retry callback for any other variant, when
 * that callback is set. It always returns Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.edit_pet.dialog.MedicalRecordRecognizeFailDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MedicalRecordDialogClickListener implements Function1 {
    public final int variant;
    public final MedicalRecordRecognizeFailDialog dialog;

    public MedicalRecordDialogClickListener(MedicalRecordRecognizeFailDialog dialog2, int i) {
        this.variant = i;
        this.dialog = dialog2;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        MedicalRecordRecognizeFailDialog dialog2 = this.dialog;
        View it = (View) obj;
        Function0 callback;
        switch (variant) {
            case 0:
                // dismissAllowingStateLoss does not throw when the host's state was already saved,
                // unlike dismiss.
                dialog2.dismissAllowingStateLoss();
                callback = dialog2.getUiViewModel().getOnRecognizeFailCloseClick();
                break;
            default:
                dialog2.dismissAllowingStateLoss();
                callback = dialog2.getUiViewModel().getOnRecognizeFailRetryClick();
                break;
        }
        // A null callback is skipped, so the click still dismisses the dialog and does nothing
        // more.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
