/*
 * Row holder for the pet-body chat item; dispatch passes a pet id and the selected body to the
 * onSubmit callback given at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.agent.databinding.ItemChatPetBodyBinding;
import kotlin.jvm.functions.Function2;

public final class PetBodyViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatPetBodyBinding binding;
    public final Function2 onSubmit;

    public PetBodyViewHolder(ItemChatPetBodyBinding binding, Function2 onSubmit) {
        super(binding.getRoot());
        // A null onSubmit fails here, so dispatch never calls through a null reference.
        onSubmit.getClass();
        this.binding = binding;
        this.onSubmit = onSubmit;
    }

    public final void dispatch(String petId, String selectedBody) {
        this.onSubmit.invoke(petId, selectedBody);
    }
}
