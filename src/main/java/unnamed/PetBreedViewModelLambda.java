/*
 * Kotlin Function0 that returns one of three view-model sources from the activity hosting a
 * PetBreedFragment, chosen by index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;

public final class PetBreedViewModelLambda extends Lambda implements Function0 {

    /**
     * Chooses the result in invoke(); every value is accepted since default covers the rest.
     */
    public final int index;

    public final PetBreedFragment fragment;

    public PetBreedViewModelLambda(PetBreedFragment petBreedFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = petBreedFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Fragment fragment = this.fragment;
        // Indices 0, 3 and 6 give the ViewModelStore, 1, 4 and 7 the default creation extras, and
        // 2, 5 or any other value the default provider factory. requireActivity throws
        // IllegalStateException when the fragment is not attached to an activity.
        switch (i) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return fragment.requireActivity().getViewModelStore();
            case 7:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
