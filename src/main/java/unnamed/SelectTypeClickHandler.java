/*
 * Click callback for the type options of a bottom sheet. kind picks which UI view model listener
 * runs: 0 for the post-diagnosis tracker, 1 for deworming, and any other value for vaccine.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.AddSelectTypeBottomSheetFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectTypeClickHandler implements Function1 {
    public final int kind;
    public final AddSelectTypeBottomSheetFragment fragment;

    public SelectTypeClickHandler(AddSelectTypeBottomSheetFragment addSelectTypeBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = addSelectTypeBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The card's listener runs first, when one is set; the sheet is dismissed either way.
        Function0 listener;
        switch (this.kind) {
            case 0:
                // The listener is read at click time, not when the handler is built, so a listener
                // set on the view model later is still used.
                listener = this.fragment.getUiViewModel().getOnPostDiagnosisTrackerClickedListener();
                break;
            case 1:
                listener = this.fragment.getUiViewModel().getOnDewormingClickedListener();
                break;
            default:
                listener = this.fragment.getUiViewModel().getOnVaccineClickedListener();
                break;
        }
        if (listener != null) {
            listener.invoke();
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
