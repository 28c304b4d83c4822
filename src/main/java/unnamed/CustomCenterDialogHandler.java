/*
 * Function object that turns a View click into a call on CustomCenterDialog: kind 0 sends it to
 * handlePrimaryClick and any other kind to handleSecondaryClick, each receiving the dialog and the
 * clicked view. It always returns Unit, so callers get no result from it.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.os.dialog.CustomCenterDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomCenterDialogHandler implements Function1 {
    public final int kind;
    public final CustomCenterDialog dialog;

    public CustomCenterDialogHandler(CustomCenterDialog customCenterDialog, int i) {
        this.kind = i;
        this.dialog = customCenterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CustomCenterDialog customCenterDialog = this.dialog;
        View view = (View) obj;
        switch (i) {
            case 0:
                CustomCenterDialog.handlePrimaryClick(customCenterDialog, view);
                return Unit.INSTANCE;
            default:
                CustomCenterDialog.handleSecondaryClick(customCenterDialog, view);
                return Unit.INSTANCE;
        }
    }
}
