/*
 * One click callback serves both dialog buttons, chosen by index. Index 0 runs onPositiveClick and
 * any other index runs onNegativeClick. Both paths then dismiss the dialog and return Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogButtonAction implements Function1 {
    public final int index;
    public final CameraStoragePermissionDialog dialog;

    public DialogButtonAction(CameraStoragePermissionDialog cameraStoragePermissionDialog, int index) {
        this.index = index;
        this.dialog = cameraStoragePermissionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        CameraStoragePermissionDialog cameraStoragePermissionDialog = this.dialog;
        View it = (View) obj;
        switch (index) {
            case 0: {
                // getClass throws NullPointerException for a null view before either callback
                // runs.
                it.getClass();
                // The callback runs before dismiss, so the order is callback first, then close.
                cameraStoragePermissionDialog.onPositiveClick.invoke();
                cameraStoragePermissionDialog.dismiss();
                return unit;
            }
            default: {
                it.getClass();
                cameraStoragePermissionDialog.onNegativeClick.invoke();
                cameraStoragePermissionDialog.dismiss();
                return unit;
            }
        }
    }
}
