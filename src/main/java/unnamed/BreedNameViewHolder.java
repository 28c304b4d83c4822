package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemBreedNameBinding;

import kotlin.jvm.functions.Function1;

/**
 * A breed name row of BreedListAdapter; listener gets the breed when the row is tapped.
 */
public final class BreedNameViewHolder extends RecyclerView.ViewHolder {
    public final ItemBreedNameBinding binding;
    public final Function1 listener;

    public BreedNameViewHolder(ItemBreedNameBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
