package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPopularBreedsSectionBinding;

import kotlin.jvm.functions.Function1;

/**
 * The popular-breeds section row of BreedListAdapter: a nested grid whose adapter BreedListAdapter creates on the
 * first bind (popularAdapter stays null until then); listener gets the tapped breed.
 */
public final class PopularBreedsViewHolder extends RecyclerView.ViewHolder {
    public final ItemPopularBreedsSectionBinding binding;
    public final Function1 listener;
    public BaseListAdapter popularAdapter;

    public PopularBreedsViewHolder(ItemPopularBreedsSectionBinding binding, Function1 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
