/*
 * RecyclerView holder for a deworming record row; it uses the binding's root as the item view and
 * keeps the binding so bind code can reach the row's views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemDewormingRecordBinding;

public final class DewormingRecordViewHolder extends RecyclerView.ViewHolder {
    public final ItemDewormingRecordBinding binding;

    public DewormingRecordViewHolder(ItemDewormingRecordBinding itemDewormingRecordBinding) {
        super(itemDewormingRecordBinding.getRoot());
        this.binding = itemDewormingRecordBinding;
    }
}
