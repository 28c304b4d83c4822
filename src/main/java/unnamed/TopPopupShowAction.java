/*
 * No-argument callback that applies a rounded white background to the stored top popup window,
 * passing the stored float. It returns Unit to satisfy Function0.
 */
package unnamed;

import com.valrera.petpal.os.dialog.TopPopupWindow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopPopupShowAction implements Function0 {
    public final TopPopupWindow Dialog;
    public final float Floater;

    public TopPopupShowAction(TopPopupWindow dialog, float floater) {
        this.Dialog = dialog;
        this.Floater = floater;
    }

    @Override
    public final Object invoke() {
        this.Dialog.setRoundWhiteBackground(this.Floater);
        return Unit.INSTANCE;
    }
}
