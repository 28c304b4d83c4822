/*
 * Holds one switch-pet list row. The item binding's root becomes the row view, and the two
 * function arguments are stored unchanged: scope holds the Function2 and handler holds the
 * Function1. displayInfo is mutable and starts out null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemSwitchPetBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchPetViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until setMyPet runs, and getMyPet returns null before then.
     */
    public PetDisplayInfoUiEntity displayInfo;
    public final ItemSwitchPetBinding binding;
    public final Function2 scope;
    public final Function1 handler;

    public SwitchPetViewHolder(ItemSwitchPetBinding itemSwitchPetBinding, Function2 viewActionInvoker, Function1 switchPetCallback) {
        // RecyclerView.ViewHolder rejects a null itemView, so the binding's root must exist when
        // the row is built.
        super(itemSwitchPetBinding.getRoot());
        this.binding = itemSwitchPetBinding;
        this.scope = viewActionInvoker;
        this.handler = switchPetCallback;
    }

    /** The pet of the latest bind (the adapter's name for displayInfo). */
    public final PetDisplayInfoUiEntity getMyPet() {
        return this.displayInfo;
    }

    public final void setMyPet(PetDisplayInfoUiEntity pet) {
        this.displayInfo = pet;
    }
}
