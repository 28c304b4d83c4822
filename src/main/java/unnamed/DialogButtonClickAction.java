/*
 * Click handler for the two buttons of an offline time exchange dialog. Mode 0 runs the confirm
 * callback and any other mode runs cancel. The dialog is dismissed afterward in both cases, and
 * Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;

public final class DialogButtonClickAction implements Function1 {
    public final int mode;
    public final OfflineTimeExchangeDialog owner;

    public DialogButtonClickAction(OfflineTimeExchangeDialog offlineTimeExchangeDialog, int mode) {
        this.mode = mode;
        this.owner = offlineTimeExchangeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        OfflineTimeExchangeDialog offlineTimeExchangeDialog = this.owner;
        View it = (View) obj;
        switch (mode) {
            case 0:
                // Because the callback precedes dismiss, it still sees the dialog open.
                offlineTimeExchangeDialog.onConfirm.invoke();
                offlineTimeExchangeDialog.dismiss();
                return unit;
            default:
                offlineTimeExchangeDialog.onCancel.invoke();
                offlineTimeExchangeDialog.dismiss();
                return unit;
        }
    }
}
