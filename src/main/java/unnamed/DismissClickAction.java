/*
 * Handles the confirm and cancel clicks of the wrapped dialog. Kind 0 runs the confirm callback
 * and every other kind runs the optional cancel callback. Both paths then dismiss the dialog and
 * return Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissClickAction implements Function1 {
    public final int kind;
    public final UnbindDouyinDialog dialogWrapper;

    public DismissClickAction(UnbindDouyinDialog dialogWrapper, int kind) {
        this.kind = kind;
        this.dialogWrapper = dialogWrapper;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit;
        switch (kind) {
            case 0:
                View view = (View) value;
                // onConfirm is called without a null check, so it must be set. It runs before
                // dismiss, so the dialog is still showing while the callback executes.
                dialogWrapper.onConfirm.invoke();
                this.dialogWrapper.dismiss();
                unit = Unit.INSTANCE;
                break;
            default:
                unit = Unit.INSTANCE;
                View it = (View) value;
                it.getClass();
                Function0 function0 = this.dialogWrapper.onCancel;
                // onCancel may be null, and then the click only dismisses the dialog.
                if (function0 != null) {
                    function0.invoke();
                }
                this.dialogWrapper.dismiss();
                break;
        }
        return unit;
    }
}
