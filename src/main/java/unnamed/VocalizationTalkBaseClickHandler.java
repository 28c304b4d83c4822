package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.domain.vocalization.IVocalizationTalkTypeStrategy;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkClickCallbacks;
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity;

import java.util.List;

/**
 * The talk list strategy of one item type (VocalizationTalkAdapter looks it up through the
 * register): viewType, holder creation and binding come from its config. Clicks and long clicks
 * are left to the adapter (false); VocalizationTalkClickHandler overrides the click of the
 * network status row.
 */
public class VocalizationTalkBaseClickHandler implements IVocalizationTalkTypeStrategy {
    private final VocalizationTalkStrategyConfig config;

    public VocalizationTalkBaseClickHandler(VocalizationTalkStrategyConfig config) {
        this.config = config;
    }

    @Override
    public int getViewType() {
        return config.viewType;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return (RecyclerView.ViewHolder) config.createViewHolder.invoke(inflater, parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, VocalizationTalkItemUiEntity item, boolean isDog, VocalizationTalkClickCallbacks callbacks) {
        config.bindViewHolder.invoke(holder, item, isDog, callbacks);
    }

    /** Only the first payload the config applies counts, as in the adapter's video rows. */
    @Override
    public boolean handlePayload(RecyclerView.ViewHolder holder, VocalizationTalkItemUiEntity item, List<?> payloads, boolean isDog) {
        for (Object payload : payloads) {
            if ((Boolean) config.bindPayload.invoke(holder, item, payload, isDog)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean handleClick(VocalizationTalkItemUiEntity item, RecyclerView.ViewHolder holder, VocalizationTalkClickCallbacks callbacks) {
        return false;
    }

    @Override
    public boolean handleLongClick(VocalizationTalkItemUiEntity item, RecyclerView.ViewHolder holder, VocalizationTalkClickCallbacks callbacks) {
        return false;
    }
}
