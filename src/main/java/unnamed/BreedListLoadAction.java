package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment;

/**
 * Suspending block with two variants: kind 0 fills the list with cat breeds, any other kind with
 * dog breeds.
 */
public final class BreedListLoadAction extends dm4 implements ar1 {
    public final int kind;
    public final BreedListViewFragment fragment;

    public BreedListLoadAction(BreedListViewFragment breedListViewFragment, vo0 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = breedListViewFragment;
    }

    @Override
    public final vo0 create(Object obj, vo0 continuation) {
        switch (this.kind) {
            case 0:
                // The copy keeps this kind so it runs the same branch; the obj argument is not
                // used.
                return new BreedListLoadAction(this.fragment, continuation, 0);
            default:
                return new BreedListLoadAction(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The int argument is only boxed for create; its value never reaches the adapter.
                int intValue = ((Number) obj).intValue();
                ((BreedListLoadAction) create(Integer.valueOf(intValue), (vo0) obj2)).invokeSuspend(gv4.a);
                return gv4.a;
            default:
                int intValue2 = ((Number) obj).intValue();
                ((BreedListLoadAction) create(Integer.valueOf(intValue2), (vo0) obj2)).invokeSuspend(gv4.a);
                return gv4.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Cat breeds
                mp2.s(obj);
                BreedListAdapter breedListAdapter = this.fragment.mainListAdapter;
                if (breedListAdapter != null) {
                    breedListAdapter.submitBreeds(this.fragment.getBreedViewModel().getCatBreeds(), this.fragment.getBreedViewModel().getCatPopularBreeds());
                    return gv4.a;
                }
                // mainListAdapter must be set before this runs; with it null, the throw null ends
                // in an exception.
                xz1.M("mainListAdapter");
                throw null;
            default:
                // Dog breeds
                mp2.s(obj);
                BreedListAdapter breedListAdapter2 = this.fragment.mainListAdapter;
                if (breedListAdapter2 != null) {
                    breedListAdapter2.submitBreeds(this.fragment.getBreedViewModel().getDogBreeds(), this.fragment.getBreedViewModel().getDogPopularBreeds());
                    return gv4.a;
                }
                xz1.M("mainListAdapter");
                throw null;
        }
    }
}
