/*
 * Click callback for the two buttons of the teen-mode agreement dialog. Index 0 runs the confirm
 * action and any other index the cancel action; both then dismiss the dialog and return Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogButtonClickListener implements Function1 {
    public final TeenModeAgreementDialog dialog;
    public final int index;

    public DialogButtonClickListener(TeenModeAgreementDialog teenModeAgreementDialog, int i) {
        this.index = i;
        this.dialog = teenModeAgreementDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        TeenModeAgreementDialog teenModeAgreementDialog = this.dialog;
        switch (i) {
            case 0:
                ((View) obj).getClass();
                // The action runs before dismiss, while the dialog is still showing.
                teenModeAgreementDialog.getOnConfirm().invoke();
                teenModeAgreementDialog.dismiss();
                return unit;
            default:
                ((View) obj).getClass();
                teenModeAgreementDialog.getOnCancel().invoke();
                teenModeAgreementDialog.dismiss();
                return unit;
        }
    }
}
