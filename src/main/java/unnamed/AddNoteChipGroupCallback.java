/*
 * Lets one ChipSelectionListener type serve seven chip groups on the add-note fragment. Each
 * instance stores the fragment and an integer fixed at construction. onChipGroupChanged uses that
 * integer to pick one of the fragment's static handlers, and passes the fragment, the changed
 * group and the list through unchanged.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public final class AddNoteChipGroupCallback implements ChipSelectionListener {
    /**
     * Selects the handler: 0 to 6 map to the seven cases below, and any other value, negatives
     * included, falls to restoreSellHealthInfo.
     */
    public final int callbackId;
    public final AddNoteFragment fragment;

    public AddNoteChipGroupCallback(AddNoteFragment addNoteFragment, int i) {
        this.callbackId = i;
        this.fragment = addNoteFragment;
    }

    @Override
    public final void onChipGroupChanged(ChipGroup chipGroup, ArrayList arrayList) {
        int i = this.callbackId;
        AddNoteFragment addNoteFragment = this.fragment;
        // For example, an instance built with 5 sends every change to onSellPetSexChecked, and one
        // built with 9 goes to the default branch.
        switch (i) {
            case 0:
                AddNoteFragment.onBuyPetTypeChecked(addNoteFragment, chipGroup, arrayList);
                break;
            case 1:
                AddNoteFragment.onBuyPersonalInfoChecked(addNoteFragment, chipGroup, arrayList);
                break;
            case 2:
                AddNoteFragment.onSellHealthInfoChecked(addNoteFragment, chipGroup, arrayList);
                break;
            case 3:
                AddNoteFragment.onBuyLifeChecked(addNoteFragment, chipGroup, arrayList);
                break;
            case 4:
                AddNoteFragment.onSellSourceChecked(addNoteFragment, chipGroup, arrayList);
                break;
            case 5:
                AddNoteFragment.onSellPetSexChecked(addNoteFragment, chipGroup, arrayList);
                break;
            case 6:
                AddNoteFragment.onNoteTypeChecked(addNoteFragment, chipGroup, arrayList);
                break;
            default:
                AddNoteFragment.restoreSellHealthInfo(addNoteFragment, chipGroup, arrayList);
                break;
        }
    }
}
