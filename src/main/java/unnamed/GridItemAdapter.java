package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity;
import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemPopularBreedBinding;

import kotlin.jvm.functions.Function1;

/**
 * The popular-breeds grid inside BreedListAdapter's first row (kind 1, the only kind named in the tree): one cell
 * per breed with its image (imageRes) and name; a tap hands the breed to listener.
 */
public final class GridItemAdapter extends BaseListAdapter<PetBreedUiEntity, GridItemAdapter.CellHolder> {
    public final Function1 listener;
    public final int kind;

    public GridItemAdapter(Function1 listener, int kind) {
        super(new DiffUtil.ItemCallback<PetBreedUiEntity>() {
            @Override
            public boolean areItemsTheSame(PetBreedUiEntity oldItem, PetBreedUiEntity newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(PetBreedUiEntity oldItem, PetBreedUiEntity newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(ItemPopularBreedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        PetBreedUiEntity breed = getItem(position);
        holder.binding.textViewBreedName.setText(breed.getName());
        Glide.with(holder.binding.imageViewBreed).load(breed.getImageRes()).into(holder.binding.imageViewBreed);
        holder.binding.getRoot().setOnClickListener(v -> this.listener.invoke(breed));
    }

    public static final class CellHolder extends RecyclerView.ViewHolder {
        public final ItemPopularBreedBinding binding;

        public CellHolder(ItemPopularBreedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
