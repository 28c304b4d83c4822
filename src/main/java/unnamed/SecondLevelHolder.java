package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.databinding.ItemThreeListSecondLevelBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListLevelStyle;

/**
 * Second-level row of ThreeListAdapter: name, an arrow for items with children and a check mark
 * for a selected leaf (only leaf children show as selected on this level).
 */
public final class SecondLevelHolder extends ThreeListViewHolder {
    public static final SecondLevelHolderCompanion Companion = new SecondLevelHolderCompanion();
    public final ItemThreeListSecondLevelBinding binding;

    public SecondLevelHolder(ItemThreeListSecondLevelBinding binding, ThreeListItemHandler handler, ThreeListLevelStyle style) {
        super(binding.getRoot(), handler, style);
        this.binding = binding;
    }

    public final void bind(ThreeListItem item) {
        ItemThreeListSecondLevelBinding b = this.binding;
        b.tvName.setText(item.getName());
        b.ivArrow.setVisibility(item.hasChildren() ? View.VISIBLE : View.GONE);
        Integer iconRes = this.style.getSelectedIconRes();
        if (iconRes != null) {
            b.ivCheck.setImageResource(iconRes.intValue());
        }
        updateSelection(item.isSelected(), item.hasChildren());
        bindClick(b.getRoot(), item);
    }

    public final void updateSelection(boolean selected, boolean hasChildren) {
        ItemThreeListSecondLevelBinding b = this.binding;
        applyColors(b.getRoot(), b.tvName, selected);
        b.ivCheck.setVisibility(selected && !hasChildren ? View.VISIBLE : View.GONE);
    }
}
