/*
 * Supplies the host activity's ViewModel store, default creation extras or default factory from
 * the fragment, so ViewModels created with them are scoped to the activity rather than the
 * fragment. Indexes 3, 4 and any other value give the same results as 0, 1 and 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;

public final class PetEncyclopediaOwnerSupplier extends Lambda implements Function0 {
    public final int index;
    public final PetEncyclopediaFragment fragment;

    public PetEncyclopediaOwnerSupplier(PetEncyclopediaFragment fragment, int i) {
        // Arity 0, matching Function0.
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must run only while it is.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
