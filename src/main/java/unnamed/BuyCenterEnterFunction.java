/*
 * Adapts BuyCenterEnterFragment's filter and note handlers to a single Kotlin Function1. The mode
 * fixed at construction chooses which static handler receives the fragment and the argument.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.square.SearchParentUiEntity;
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterEnterFragment;
import kotlin.jvm.functions.Function1;

public final class BuyCenterEnterFunction implements Function1 {
    /**
     * Handler selector: 0 toggle, 1 reset, 2 apply, 3 hide filter, 4 add note; any other value
     * goes to the filter-data change handler.
     */
    public final int mode;
    public final BuyCenterEnterFragment fragment;

    public BuyCenterEnterFunction(BuyCenterEnterFragment buyCenterEnterFragment, int mode) {
        this.mode = mode;
        this.fragment = buyCenterEnterFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        BuyCenterEnterFragment buyCenterEnterFragment = this.fragment;
        switch (mode) {
            case 0:
                return BuyCenterEnterFragment.onToggleFilterClick(buyCenterEnterFragment, (View) p1);
            case 1:
                return BuyCenterEnterFragment.onResetFilterClick(buyCenterEnterFragment, (View) p1);
            case 2:
                return BuyCenterEnterFragment.onApplyFilterClick(buyCenterEnterFragment, (View) p1);
            case 3:
                return BuyCenterEnterFragment.onHideFilterClick(buyCenterEnterFragment, (View) p1);
            case 4:
                return BuyCenterEnterFragment.onAddNoteClick(buyCenterEnterFragment, (View) p1);
            // Every mode outside 0 to 4 lands here, so p1 must then be a SearchParentUiEntity. For
            // modes 0 to 4 it must be a View, or the cast throws ClassCastException.
            default:
                return BuyCenterEnterFragment.onFilterUiDataChanged(buyCenterEnterFragment, (SearchParentUiEntity) p1);
        }
    }
}
