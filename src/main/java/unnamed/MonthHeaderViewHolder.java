package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.edit_pet.databinding.ItemMedicalRecordMonthHeaderBinding;

/** Month header row of {@link MedicalRecordListAdapter}. */
public final class MonthHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemMedicalRecordMonthHeaderBinding binding;

    public MonthHeaderViewHolder(ItemMedicalRecordMonthHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
