/*
 * Supplies the three values needed for a view model lookup scoped to the hosting activity: its
 * ViewModelStore, its default creation extras and its default factory. The kind chooses one of
 * them, and the choice repeats every three values. Kinds 0, 3, 6 and 9 give the store, and 1, 4, 7
 * and 10 give the extras. Kinds 2, 5 and 8, and any value above 10 or below 0, give the factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.sell_center.SellCenterEnterFragment;
import kotlin.jvm.functions.Function0;

public final class SellCenterViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final SellCenterEnterFragment fragment;

    public SellCenterViewModelSupplier(SellCenterEnterFragment sellCenterEnterFragment, int i) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = i;
        this.fragment = sellCenterEnterFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.fragment.app.Fragment host = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so every branch must run while it is.
                return host.requireActivity().getViewModelStore();
            case 1:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return host.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return host.requireActivity().getViewModelStore();
            case 4:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return host.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return host.requireActivity().getViewModelStore();
            case 7:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return host.requireActivity().getDefaultViewModelProviderFactory();
            case 9:
                return host.requireActivity().getViewModelStore();
            case 10:
                return host.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return host.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
