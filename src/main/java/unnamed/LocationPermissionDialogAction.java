/*
 * Click handler for the two buttons of a LocationPermissionDialog. Kind 0 runs the dialog's
 * onConfirm callback and every other kind runs onCancel; both then dismiss the dialog and return
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;

public final class LocationPermissionDialogAction implements Function1 {
    public final int kind;
    public final LocationPermissionDialog dialog;

    public LocationPermissionDialogAction(LocationPermissionDialog locationPermissionDialog, int i) {
        this.kind = i;
        this.dialog = locationPermissionDialog;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LocationPermissionDialog locationPermissionDialog = this.dialog;
        View view = (View) obj;
        switch (i) {
            case 0:
                // The view is only null-checked. The callback runs before dismiss, so it executes
                // while the dialog is still showing.
                view.getClass();
                locationPermissionDialog.onConfirm.invoke();
                locationPermissionDialog.dismiss();
                return unit;
            default:
                view.getClass();
                locationPermissionDialog.onCancel.invoke();
                locationPermissionDialog.dismiss();
                return unit;
        }
    }
}
