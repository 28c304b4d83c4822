/*
 * One-argument callback for a ConfirmDialog's buttons that ignores its argument and returns Unit.
 * Kind 0 runs the dialog's confirm action and any other kind runs its cancel action; both then
 * dismiss the dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogActionClickListener implements Function1 {

    public final ConfirmDialog dialog;

    public final int kind;

    public DialogActionClickListener(ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.dialog.onConfirm.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.dialog.onCancel.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
