/*
 * Kotlin Function1 that handles a discard dialog's button according to its construction int: 0
 * runs the dialog's onConfirm and then dismisses it, and any other value only dismisses. The
 * argument is ignored and Unit is returned, as unit-returning Kotlin lambdas expect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SheetDismissClickListener implements Function1 {
    public final int value;
    public final CameraSelectionDiscardDialog dialog;

    public SheetDismissClickListener(CameraSelectionDiscardDialog dialog, int i) {
        this.value = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.value) {
            case 0:
                this.dialog.onConfirm.invoke();
                this.dialog.dismiss();
                unit = Unit.INSTANCE;
                return unit;
            default:
                this.dialog.dismiss();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
