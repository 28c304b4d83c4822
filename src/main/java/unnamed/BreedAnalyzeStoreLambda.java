/*
 * Supplies view-model plumbing from the fragment's host activity. Selectors 0 and 3 return its
 * ViewModelStore, 1 and 4 its default creation extras, and 2 or any other value its default
 * factory. The two identical trios give two activity-scoped view model delegates their own store,
 * extras and factory producers. Every branch calls requireActivity, which throws
 * IllegalStateException while the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.perception.breed.BreedAnalyzeFragment;
import kotlin.jvm.functions.Function0;

public final class BreedAnalyzeStoreLambda extends Lambda<Object> implements Function0<Object> {
    public final int switchingField;
    public final BreedAnalyzeFragment fragment;

    public BreedAnalyzeStoreLambda(BreedAnalyzeFragment breedAnalyzeFragment, int i) {
        super(0);
        this.switchingField = i;
        this.fragment = breedAnalyzeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        BreedAnalyzeFragment breedAnalyzeFragment = this.fragment;
        switch (i) {
            case 0:
                return breedAnalyzeFragment.requireActivity().getViewModelStore();
            case 1:
                return breedAnalyzeFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return breedAnalyzeFragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return breedAnalyzeFragment.requireActivity().getViewModelStore();
            case 4:
                return breedAnalyzeFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return breedAnalyzeFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
