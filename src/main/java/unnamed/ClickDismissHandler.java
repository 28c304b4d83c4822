/*
 * Click callback for SelectionDiscardDialog whose kind chooses the action: kind 0 runs the
 * dialog's discard listener and then dismisses the dialog, and any other kind only dismisses it.
 * Every call returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickDismissHandler implements Function1 {
    public final int kind;
    public final SelectionDiscardDialog dialog;

    public ClickDismissHandler(SelectionDiscardDialog selectionDiscardDialog, int i) {
        this.kind = i;
        this.dialog = selectionDiscardDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SelectionDiscardDialog selectionDiscardDialog = this.dialog;
        switch (i) {
            case 0:
                // Runs the discard listener before dismissing.
                ((View) obj).getClass();
                selectionDiscardDialog.onDiscardListener.invoke();
                selectionDiscardDialog.dismiss();
                return unit;
            default:
                ((View) obj).getClass();
                selectionDiscardDialog.dismiss();
                return unit;
        }
    }
}
