/*
 * Supplies the hosting activity's ViewModelStore (mode 0), default creation extras (mode 1) or
 * default factory (any other mode), the three pieces used to get activity-scoped view models from
 * the fragment. requireActivity runs on every call and throws if the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment;
import kotlin.jvm.functions.Function0;

public final class PetBodyShapeStoreProvider extends Lambda implements Function0 {
    public final PetBodyShapeFragment fragment;
    public final int mode;

    public PetBodyShapeStoreProvider(PetBodyShapeFragment petBodyShapeFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = petBodyShapeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
