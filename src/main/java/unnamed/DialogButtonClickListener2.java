/*
 * One Function1 class serves both buttons of a VocalizationTranslateSwitchDialog, told apart by
 * index: 0 runs onSwitch, any other value runs onKeepCurrent, and both then dismiss the dialog and
 * return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogButtonClickListener2 implements Function1 {

    public final int index;

    public final VocalizationTranslateSwitchDialog dialog;

    public DialogButtonClickListener2(VocalizationTranslateSwitchDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        VocalizationTranslateSwitchDialog dialog = this.dialog;
        switch (index) {
            case 0:
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                dialog.onSwitch.invoke();
                dialog.dismiss();
                return unit;
            default:
                dialog.onKeepCurrent.invoke();
                dialog.dismiss();
                return unit;
        }
    }

}
