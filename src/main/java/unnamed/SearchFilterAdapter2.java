/*
 * Shows search filter entries as a RecyclerView list. Each holder is inflated from the filter item
 * layout and given the same filter callback, and on bind the entity at that position is handed to
 * the holder's bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.square.SearchParentUiEntity;
import com.valrera.petpal.ui_feature.square.databinding.ItemSearchFilterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchFilterAdapter2 extends BaseListAdapter {

    public final Function1 filterListener;

    public SearchFilterAdapter2(Function1<SearchParentUiEntity, Unit> filterListener) {
        // The diff callback lets the base list adapter compute changes between filter lists when a
        // new one is submitted.
        super(new ListItemDiffCallback(13));
        this.filterListener = filterListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchFilterBinding binding = ItemSearchFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // All holders share one filterListener, so the callback must tell rows apart by the entity
        // it receives.
        return new SearchFilterViewHolder(binding, filterListener);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchFilterViewHolder searchFilterViewHolder = (SearchFilterViewHolder) holder;
        // getItem returns the untyped element, so it is cast here; the list must hold only
        // SearchParentUiEntity items.
        SearchParentUiEntity filterEntity = (SearchParentUiEntity) getItem(position);

        searchFilterViewHolder.bind(filterEntity);
    }
}
