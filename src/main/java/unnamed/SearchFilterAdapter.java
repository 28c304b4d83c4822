/*
 * Shows search filter entries in a RecyclerView list adapter. Items are diffed with
 * MultiTypeDiffCallback variant 9, and each view holder receives its binding together with the
 * adapter's listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.square.SearchParentUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.valrera.petpal.ui_feature.square.databinding.ItemSearchFilterBinding;

public final class SearchFilterAdapter extends BaseListAdapter {
    public final Function1<SearchParentUiEntity, Unit> listener;

    public SearchFilterAdapter(Function1<SearchParentUiEntity, Unit> searchFilterListener) {
        super(new MultiTypeDiffCallback(9));
        this.listener = searchFilterListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for holders this adapter creates, since onCreateViewHolder builds only
        // SearchFilterViewHolder; a null item fails at getClass().
        SearchFilterViewHolder viewHolder = (SearchFilterViewHolder) holder;
        viewHolder.getClass();
        Object item = getItem(position);
        item.getClass();
        viewHolder.bind((SearchParentUiEntity) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself.
        ItemSearchFilterBinding inflate = ItemSearchFilterBinding.inflate(layoutInflater, parent, false);
        inflate.getClass();
        return new SearchFilterViewHolder(inflate, this.listener);
    }
}
