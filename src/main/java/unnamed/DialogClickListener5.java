/*
 * Handles the two dialog buttons as Kotlin functions. Kind 0 runs the continue callback. Every
 * other kind runs the cancel callback only when one is set, so a null cancel just closes the
 * dialog. Both then dismiss the dialog and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogClickListener5 implements Function1 {
    public final int kind;
    public final DeleteMedicalRecordDialog dialog;

    public DialogClickListener5(DeleteMedicalRecordDialog deleteMedicalRecordDialog, int i) {
        this.kind = i;
        this.dialog = deleteMedicalRecordDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.dialog.getOnContinue().invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                Function0 secondaryListener = this.dialog.getOnCancel();
                if (secondaryListener != null) {
                    secondaryListener.invoke();
                }
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
