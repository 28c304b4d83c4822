/*
 * Holds an ItemPetMedicalHistoryFirstBinding for a RecyclerView row; the row's item view is the
 * binding's root, and the binding is kept so its views can be reached when the row is bound.
 */
package unnamed;

import com.valrera.petpal.ui_feature.business_widget.databinding.ItemPetMedicalHistoryFirstBinding;

public final class MedicalHistoryFirstViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemPetMedicalHistoryFirstBinding binding;

    public MedicalHistoryFirstViewHolder(ItemPetMedicalHistoryFirstBinding itemPetMedicalHistoryFirstBinding) {
        super(itemPetMedicalHistoryFirstBinding.getRoot());
        this.binding = itemPetMedicalHistoryFirstBinding;
    }
}
