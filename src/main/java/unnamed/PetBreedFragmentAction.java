/*
 * A Function1 that forwards its argument to one of three static lambdas of PetBreedFragment,
 * picked by kind. Kind 0 passes a String, while kind 1 and every other kind pass a View.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.valrera.petpal.ui_feature.edit_pet.PetBreedFragment;

public final class PetBreedFragmentAction implements Function1 {
    public final int kind;
    public final PetBreedFragment fragment;

    public PetBreedFragmentAction(PetBreedFragment petBreedFragment, int i) {
        this.kind = i;
        this.fragment = petBreedFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        PetBreedFragment petBreedFragment = this.fragment;
        switch (i) {
            case 0:
                return PetBreedFragment.createBreedFragmentForTab$lambda$2$lambda$1(petBreedFragment, (String) obj);
            case 1:
                return PetBreedFragment.dealSearchLogic$lambda$10$lambda$7(petBreedFragment, (View) obj);
            // Every kind other than 0 and 1 uses this branch, so the argument must be a View or
            // the cast fails.
            default:
                return PetBreedFragment.setWindowAndDialogView$lambda$2$lambda$1(petBreedFragment, (View) obj);
        }
    }
}
