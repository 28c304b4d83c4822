/*
 * Function1 callback for a SaveDraftDialog that ignores its argument and returns Unit. Variant 0
 * runs the dialog's listener and then dismisses the dialog, and any other variant only dismisses
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupDismissHandler implements Function1 {
    public final int variant;
    public final SaveDraftDialog dialog;

    public PopupDismissHandler(SaveDraftDialog saveDraftDialog, int i) {
        this.variant = i;
        this.dialog = saveDraftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        SaveDraftDialog saveDraftDialog = this.dialog;
        switch (i) {
            case 0:
                // The listener runs before dismiss, while the dialog is still open.
                saveDraftDialog.getListener().invoke();
                saveDraftDialog.dismiss();
                return unit;
            default:
                saveDraftDialog.dismiss();
                return unit;
        }
    }
}
