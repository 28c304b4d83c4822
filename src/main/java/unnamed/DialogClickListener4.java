/*
 * Click callback for SelectImagePermissionDialog: kind 0 runs the dialog's onAllow action and any
 * other kind runs onDeny. Both then dismiss the dialog and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;

public final class DialogClickListener4 implements Function1 {
    public final SelectImagePermissionDialog dialog;

    public final int kind;

    public DialogClickListener4(SelectImagePermissionDialog selectImagePermissionDialog, int kind) {
        this.kind = kind;
        this.dialog = selectImagePermissionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SelectImagePermissionDialog selectImagePermissionDialog = this.dialog;
        View view = (View) obj;
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException on a null View before any action runs.
                view.getClass();
                selectImagePermissionDialog.onAllow.invoke();
                // Dismissal comes after the action, so an exception thrown by onAllow leaves the
                // dialog open.
                selectImagePermissionDialog.dismiss();
                return unit;
            default:
                view.getClass();
                selectImagePermissionDialog.onDeny.invoke();
                selectImagePermissionDialog.dismiss();
                return unit;
        }
    }
}
