/*
 * Runs a dialog's button callback and then dismisses the dialog, with the mode fixed at
 * construction picking which button the listener stands for.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogButtonListener implements Function1 {
    public final int mode;
    public final RealPeopleInquiryEndDialog dialog;

    public DialogButtonListener(RealPeopleInquiryEndDialog realPeopleInquiryEndDialog, int i) {
        this.mode = i;
        this.dialog = realPeopleInquiryEndDialog;
    }

    // Runs the action of the clicked button, then closes the dialog.
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        RealPeopleInquiryEndDialog realPeopleInquiryEndDialog = this.dialog;
        // Mode 0 is the primary button. Any other value, such as 1 or 7, falls to the secondary
        // one. Each branch dismisses only after its callback has returned.
        switch (mode) {
            case 0:
                realPeopleInquiryEndDialog.onPrimaryClick.invoke();
                realPeopleInquiryEndDialog.dismiss();
                return unit;
            default:
                realPeopleInquiryEndDialog.onSecondaryClick.invoke();
                realPeopleInquiryEndDialog.dismiss();
                return unit;
        }
    }
}
