/*
 * List adapter for feed items that hands each row to a strategy chosen by content type from a
 * PostStrategyRegistry. getItemViewType and onBindViewHolder map an item's local UI type, VIDEO
 * when absent, to its strategy. onCreateViewHolder goes the other way, finding the registered
 * strategy by view type. After each bind the optional onItemBound callback receives the item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.domain.square.IRecycleViewHolderStrategy;
import com.valrera.petpal.core.entity.square.PostContentType;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public final class FeedItemAdapter extends BaseListAdapter {
    /**
     * Optional callback invoked with each entity right after it is bound; null disables it.
     */
    public final Function1 onItemBound;
    /**
     * Its strategies map, keyed by PostContentType, supplies view types, holder creation and
     * binding.
     */
    public final PostStrategyRegistry strategies;

    public FeedItemAdapter(PostStrategyRegistry postStrategyRegistry, Function1 function1) {
        super(new ListItemDiffCallback(20));
        this.strategies = postStrategyRegistry;
        this.onItemBound = function1;
    }

    // Items without a local UI type are treated as videos.
    @Override
    public final int getItemViewType(int i) {
        PostContentType localFeedUiType = ((FeedItemV2UiEntity) getItem(i)).getLocalFeedUiType();
        if (localFeedUiType == null) {
            localFeedUiType = PostContentType.VIDEO;
        }
        // The view type is whatever the strategy reports, so content types whose strategies report
        // the same number share holders.
        return this.strategies.getStrategy(localFeedUiType).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedItemV2UiEntity entity = (FeedItemV2UiEntity) getItem(position);
        PostContentType localFeedUiType = ((FeedItemV2UiEntity) getItem(position)).getLocalFeedUiType();
        if (localFeedUiType == null) {
            localFeedUiType = PostContentType.VIDEO;
        }
        // Binding uses the same null-to-VIDEO rule as getItemViewType, so a holder is bound by the
        // strategy that chose its view type.
        this.strategies.getStrategy(localFeedUiType).bindViewHolder(holder, entity);
        Function1 onItemBound = this.onItemBound;
        if (onItemBound != null) {
            onItemBound.invoke(entity);
        }
    }

    // Picks the strategy registered for the view type, falling back to the video one.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LinkedHashMap linkedHashMap = this.strategies.strategies;
        Iterator it = linkedHashMap.values().iterator();
        IRecycleViewHolderStrategy strategy;
        // Linear search in the map's insertion order; the first strategy whose view type equals i
        // wins.
        while (true) {
            if (!it.hasNext()) {
                strategy = null;
                break;
            }
            strategy = (VideoPageStrategy) it.next();
            if (strategy.getViewType() == i) {
                break;
            }
        }
        // An unknown view type falls back to the VIDEO strategy; if VIDEO is not registered
        // either, throwIllegalStateMessage is called with that message.
        if (strategy == null) {
            strategy = (VideoPageStrategy) linkedHashMap.get(PostContentType.VIDEO);
            if (strategy == null) {
                ThrowingResultMapper.throwIllegalStateMessage("Default strategy (VIDEO) is not registered");
                return null;
            }
        }
        return strategy.createViewHolder(parent, from, i);
    }
}
