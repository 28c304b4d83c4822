package unnamed;

import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * BreedListViewFragment's callbacks: kind 0 is the index bar's letter selection (the argument is the letter), kind 1
 * the breed list's tap (the argument is the breed). Both return the fragment handler's Unit.
 */
public final class BreedListCallback extends Lambda implements Function1 {
    public final int kind;
    public final BreedListViewFragment fragment;

    public BreedListCallback(BreedListViewFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BreedListViewFragment.notifyLetterSelected(this.fragment, (String) obj);
            default:
                return BreedListViewFragment.notifyBreedClick(this.fragment, (PetBreedUiEntity) obj);
        }
    }
}
