/*
 * Binds a ThreeListItem to the top-level row of a three-level list. bind writes the name, shows
 * the arrow only for items with children, paints the selected or normal colours from the shared
 * ThreeListLevelStyle, and attaches the click through the base class. updateSelection repaints
 * only the colours, so a selection change can be shown without rebinding the text or the click.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.databinding.ItemThreeListFirstLevelBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListLevelStyle;

public final class FirstLevelViewHolder extends ThreeListViewHolder {
    public static final FirstLevelViewHolderCompanion Companion = new FirstLevelViewHolderCompanion();
    /**
     * The row's view binding; its root is the item view handed to the superclass.
     */
    public final ItemThreeListFirstLevelBinding binding;

    public FirstLevelViewHolder(ItemThreeListFirstLevelBinding itemThreeListFirstLevelBinding, ThreeListItemHandler threeListItemHandler, ThreeListLevelStyle threeListLevelStyle) {
        // listener and style are kept by ThreeListViewHolder, shared with the other two levels.
        super(itemThreeListFirstLevelBinding.getRoot(), threeListItemHandler, threeListLevelStyle);
        this.binding = itemThreeListFirstLevelBinding;
    }

    public final void updateSelection(boolean z) {
        applyColors(z);
    }

    /**
     * Background and text colour are chosen from the same flag, so they always switch together.
     * The root view takes the background colour and tvName takes the text colour.
     */
    public final void applyColors(boolean z) {
        int selectedBackgroundColor;
        int selectedTextColor;
        ThreeListLevelStyle threeListLevelStyle = this.style;
        if (z) {
            selectedBackgroundColor = threeListLevelStyle.getSelectedBackgroundColor();
        } else {
            selectedBackgroundColor = threeListLevelStyle.getNormalBackgroundColor();
        }
        if (z) {
            selectedTextColor = threeListLevelStyle.getSelectedTextColor();
        } else {
            selectedTextColor = threeListLevelStyle.getNormalTextColor();
        }
        ItemThreeListFirstLevelBinding itemThreeListFirstLevelBinding = this.binding;
        itemThreeListFirstLevelBinding.getRoot().setBackgroundColor(selectedBackgroundColor);
        itemThreeListFirstLevelBinding.tvName.setTextColor(selectedTextColor);
    }

    public final void bind(ThreeListItem threeListItem) {
        ItemThreeListFirstLevelBinding itemThreeListFirstLevelBinding = this.binding;
        itemThreeListFirstLevelBinding.tvName.setText(threeListItem.getName());
        View ivArrow = itemThreeListFirstLevelBinding.ivArrow;
        // getClass() serves only as a null check on the arrow view before its visibility is set.
        ivArrow.getClass();
        ivArrow.setVisibility(threeListItem.hasChildren() ? View.VISIBLE : View.GONE);
        // Colours follow the item's own selected flag on every bind, so a recycled holder does not
        // keep the previous item's colours.
        applyColors(threeListItem.isSelected());
        // bindClick runs last and receives the current item on each bind.
        bindClick(itemThreeListFirstLevelBinding.getRoot(), threeListItem);
    }
}
