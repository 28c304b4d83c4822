/*
 * Click lambda for LogoutAccountDialog: kind 0 runs the confirm listener, and any other kind runs
 * the cancel listener if one is set. Both kinds then dismiss the dialog.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogClickListener7 implements Function1 {
    public final int kind;
    public final LogoutAccountDialog dialog;

    public DialogClickListener7(LogoutAccountDialog logoutAccountDialog, int kind) {
        this.kind = kind;
        this.dialog = logoutAccountDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LogoutAccountDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                View it = (View) p0;
                // The listener runs before dismiss is called.
                dialog.confirmListener.invoke();
                dialog.dismiss();
                return unit;
            default:
                View it2 = (View) p0;
                Function0 cancelListener = dialog.cancelListener;
                // With no cancel listener, the click only dismisses the dialog.
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                dialog.dismiss();
                return unit;
        }
    }
}
