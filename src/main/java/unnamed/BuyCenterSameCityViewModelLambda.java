package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterSameCityFragment;
import kotlin.jvm.functions.Function0;

/**
 * Activity-scoped view model parts for BuyCenterSameCityFragment (kinds 0-2: its list view model, which BuyCenterEnterFragment reads with activityViewModels), in the style of the tree's
 * ActivityViewModelSource / MineNoteStoreLambda: kind % 3 == 0 gives the store, 1 the creation extras, 2 the
 * factory. The host page sets its listeners on the activity's instances, so the page must read the same ones.
 * requireActivity throws while the fragment is detached.
 */
public final class BuyCenterSameCityViewModelLambda extends Lambda implements Function0 {
    public final int kind;
    public final BuyCenterSameCityFragment fragment;

    public BuyCenterSameCityViewModelLambda(BuyCenterSameCityFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind % 3) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
