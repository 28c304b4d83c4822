package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.databinding.ItemThreeListThirdLevelBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListLevelStyle;

/**
 * Third-level (leaf) row of ThreeListAdapter: name and a check mark shown only while selected.
 */
public final class ThirdLevelHolder extends ThreeListViewHolder {
    public static final ThirdLevelHolderCompanion Companion = new ThirdLevelHolderCompanion();
    public final ItemThreeListThirdLevelBinding binding;

    public ThirdLevelHolder(ItemThreeListThirdLevelBinding binding, ThreeListItemHandler handler, ThreeListLevelStyle style) {
        super(binding.getRoot(), handler, style);
        this.binding = binding;
    }

    public final void bind(ThreeListItem item) {
        ItemThreeListThirdLevelBinding b = this.binding;
        b.tvName.setText(item.getName());
        Integer iconRes = this.style.getSelectedIconRes();
        if (iconRes != null) {
            b.ivCheck.setImageResource(iconRes.intValue());
        }
        b.ivCheck.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        updateSelection(item.isSelected());
        bindClick(b.getRoot(), item);
    }

    public final void updateSelection(boolean selected) {
        ItemThreeListThirdLevelBinding b = this.binding;
        applyColors(b.getRoot(), b.tvName, selected);
    }
}
