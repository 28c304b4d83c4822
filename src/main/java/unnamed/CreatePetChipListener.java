/*
 * Forwards chip-group changes to one of two static handlers on CreatePetFragment, passing the
 * captured fragment, the group and the list it received; kind 0 picks the first handler and any
 * other value the second.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public final class CreatePetChipListener implements ChipSelectionListener {
    public final int kind;
    public final CreatePetFragment owner;

    public CreatePetChipListener(CreatePetFragment createPetFragment, int i) {
        this.kind = i;
        this.owner = createPetFragment;
    }

    @Override
    public final void onChipsChanged(ChipGroup group, ArrayList arrayList) {
        int i = this.kind;
        CreatePetFragment createPetFragment = this.owner;
        switch (i) {
            case 0:
                CreatePetFragment.onChipsChanged$lambda$0(createPetFragment, group, arrayList);
                return;
            default:
                CreatePetFragment.onChipsChanged$lambda$1(createPetFragment, group, arrayList);
                return;
        }
    }
}
