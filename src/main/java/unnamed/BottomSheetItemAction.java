/*
 * Routes a clicked View to the close or cancel handler of a BasicListBottomSheetFragment, chosen
 * by kind. It always returns Unit, so it fits a Function1 click callback.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomSheetItemAction implements Function1 {

    public final int kind;
    public final BasicListBottomSheetFragment fragment;

    public BottomSheetItemAction(BasicListBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                BasicListBottomSheetFragment.onCloseButtonClick(this.fragment, (View) value);
                return Unit.INSTANCE;
            // Every kind except 0 is handled as cancel.
            default:
                BasicListBottomSheetFragment.onCancelButtonClick(this.fragment, (View) value);
                return Unit.INSTANCE;
        }
    }
}
