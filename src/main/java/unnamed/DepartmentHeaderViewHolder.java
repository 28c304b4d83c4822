/*
 * RecyclerView holder for a department section header row: it hands the binding's root view to the
 * base holder and keeps the binding for filling the header's views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.agent.databinding.ItemDepartmentSectionHeaderBinding;

public final class DepartmentHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemDepartmentSectionHeaderBinding binding;

    public DepartmentHeaderViewHolder(ItemDepartmentSectionHeaderBinding itemDepartmentSectionHeaderBinding) {
        super(itemDepartmentSectionHeaderBinding.getRoot());
        this.binding = itemDepartmentSectionHeaderBinding;
    }
}
