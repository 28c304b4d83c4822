package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemBreedHeaderBinding;

/**
 * A letter header row of BreedListAdapter.
 */
public final class BreedHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemBreedHeaderBinding binding;

    public BreedHeaderViewHolder(ItemBreedHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
