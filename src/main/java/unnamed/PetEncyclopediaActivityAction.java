/*
 * A Callback0 that calls one of eight static no-argument lambdas of PetEncyclopediaActivity on the
 * held activity, selected by kind, and returns what that lambda returns. Kinds 0, 1, 2 and 5 reach
 * the viewModel and createPetViewModel lambdas, and kinds 3, 4, 6 and the default reach the
 * secondViewModel and createSecondPetViewModel ones.
 */
package unnamed;

import com.valrera.petpal.activity.petencyclopedia.PetEncyclopediaActivity;

public final class PetEncyclopediaActivityAction implements Callback0 {
    public final int kind;
    public final PetEncyclopediaActivity activity;

    public PetEncyclopediaActivityAction(PetEncyclopediaActivity petEncyclopediaActivity, int i) {
        this.kind = i;
        this.activity = petEncyclopediaActivity;
    }

    @Override // unnamed.Callback0
    public final Object invoke() {
        int i = this.kind;
        PetEncyclopediaActivity petEncyclopediaActivity = this.activity;
        // Kind order does not follow the lambda names: kind 2 calls createPetViewModel$lambda$2
        // while kind 5 calls its $lambda$1.
        switch (i) {
            case 0:
                return PetEncyclopediaActivity.viewModel$lambda$1(petEncyclopediaActivity);
            case 1:
                return PetEncyclopediaActivity.viewModel$lambda$3(petEncyclopediaActivity);
            case 2:
                return PetEncyclopediaActivity.createPetViewModel$lambda$2(petEncyclopediaActivity);
            case 3:
                return PetEncyclopediaActivity.secondViewModel$lambda$1(petEncyclopediaActivity);
            case 4:
                return PetEncyclopediaActivity.secondViewModel$lambda$3(petEncyclopediaActivity);
            case 5:
                return PetEncyclopediaActivity.createPetViewModel$lambda$1(petEncyclopediaActivity);
            case 6:
                return PetEncyclopediaActivity.createSecondPetViewModel$lambda$2(petEncyclopediaActivity);
            // Every kind from 7 upward, and any negative kind, runs
            // createSecondPetViewModel$lambda$1.
            default:
                return PetEncyclopediaActivity.createSecondPetViewModel$lambda$1(petEncyclopediaActivity);
        }
    }
}
