package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListItem;
import com.valrera.petpal.ui_feature.business_widget.widget.threelistview.ThreeListLevelStyle;

import kotlin.jvm.functions.Function1;

/**
 * Common part of the three row holders of ThreeListAdapter (first, second, third level): the item
 * listener of the level (ThreeListItemHandler; ClickHandler2 case 7 reads it) and the level style.
 */
public abstract class ThreeListViewHolder extends RecyclerView.ViewHolder {
    public final Function1 listener;
    public final ThreeListLevelStyle style;

    public ThreeListViewHolder(View itemView, Function1 listener, ThreeListLevelStyle style) {
        super(itemView);
        this.listener = listener;
        this.style = style;
    }

    /** Selected or normal colors for the row background and its name text together. */
    public final void applyColors(View root, TextView name, boolean selected) {
        ThreeListLevelStyle levelStyle = this.style;
        root.setBackgroundColor(selected ? levelStyle.getSelectedBackgroundColor() : levelStyle.getNormalBackgroundColor());
        name.setTextColor(selected ? levelStyle.getSelectedTextColor() : levelStyle.getNormalTextColor());
    }

    /** A click on the row hands the item it shows now to the level's listener. */
    public final void bindClick(View root, ThreeListItem item) {
        root.setOnClickListener(v -> {
            Function1 itemListener = this.listener;
            if (itemListener != null) {
                itemListener.invoke(item);
            }
        });
    }
}
