package unnamed;

import android.view.View;

import com.valrera.petpal.os.dialog.CustomCenterDialog;

/**
 * kind selects the click handler; the argument must be a View or the cast throws.
 */
public final class CustomCenterDialogHandler implements ValueMapper {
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
        // 0 gives the primary click; every other value, including negatives, gives the secondary
        // one.
        switch (i) {
            case 0:
                return CustomCenterDialog.handlePrimaryClick(customCenterDialog, view);
            default:
                return CustomCenterDialog.handleSecondaryClick(customCenterDialog, view);
        }
    }
}
