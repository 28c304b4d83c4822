/*
 * Click function for CreatePetDialog that ignores its argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogClickListener3 implements Function1 {
    public final int index;
    public final CreatePetDialog dialog;

    public DialogClickListener3(CreatePetDialog dialog, int index) {
        super();
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        Unit result;
        switch (index) {
            // Index 0 runs the dialog's callback before dismissing, and every other index only
            // dismisses.
            case 0:
                dialog.getCallback().invoke();
                dialog.dismiss();
                result = Unit.INSTANCE;
                break;
            default:
                dialog.dismiss();
                result = Unit.INSTANCE;
        }
        return result;
    }
}
