package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click handler for the save-draft dialog. kind 0 saves and any other kind discards.
 */
public final class DialogButtonClickHandler implements Function1 {
    public final int kind;
    public final SaveDraftDialog2 dialog;

    public DialogButtonClickHandler(SaveDraftDialog2 re, int i) {
        this.kind = i;
        this.dialog = re;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SaveDraftDialog2 dialog = this.dialog;
        View it = (View) obj;
        switch (this.kind) {
            case 0:
                it.getClass();
                // The callback runs first and the dialog is dismissed afterwards.
                dialog.onSave.invoke();
                dialog.dismiss();
                return unit;
            default:
                it.getClass();
                dialog.onDiscard.invoke();
                dialog.dismiss();
                return unit;
        }
    }
}
