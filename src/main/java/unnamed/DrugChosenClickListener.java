/*
 * Click handler for the drug-choosing fragment, dispatched by kind. Kind 0 fires the view model's
 * optional query callback, then passes the currently chosen drug to its optional output callback.
 * Any other kind dismisses the fragment. Both branches return Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugChosenUIViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrugChosenClickListener implements Function1 {
    public final int kind;
    public final DrugChosenFragment owner;

    public DrugChosenClickListener(DrugChosenFragment drugChosenFragment, int i) {
        this.kind = i;
        this.owner = drugChosenFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DrugChosenFragment drugChosenFragment = this.owner;
        View view = (View) arg;
        switch (i) {
            case 0:
                // getClass throws NullPointerException for a null view before any callback runs.
                view.getClass();
                Function0 onQueryClickListener = drugChosenFragment.getViewModel().getOnQueryClickListener();
                if (onQueryClickListener != null) {
                    onQueryClickListener.invoke();
                }
                DrugChosenUIViewModel viewModel = drugChosenFragment.getViewModel();
                Function1 onOutputListener = viewModel.getOnOutputListener();
                if (onOutputListener != null) {
                    // The chosen drug is read at click time, after the query callback has run, so
                    // any change that callback makes to the choice is what gets output.
                    onOutputListener.invoke(viewModel.getChosenDrug().getValue());
                }
                return unit;
            default:
                view.getClass();
                // No callbacks fire in this branch; the fragment just closes.
                drugChosenFragment.dismiss();
                return unit;
        }
    }
}
