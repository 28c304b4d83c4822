/*
 * Shows feed entities in a RecyclerView with three view types: 0 for header entities, 2 for the
 * item at the last position, and 1 for every other post. Every click callback comes in through the
 * constructor and is handed to a holder once, when that holder is created, so binding only
 * supplies the entity. The last-position type is a PostWidgetBinder that also receives the
 * SystemStateViewModel, ordinary posts use FeedViewHolder, and the header uses HeaderViewHolder
 * with its three button callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.widget.PostWidget;
import com.valrera.petpal.ui_feature.square.databinding.ItemHeaderBinding;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeedAdapter extends BaseListAdapter<FeedItemV2UiEntity, RecyclerView.ViewHolder> {
    public static final FeedCompanion Companion = new FeedCompanion();
    public final Function3<FeedItemV2UiEntity, Integer, String, ?> onImageClick;
    public final SystemStateViewModel systemState;
    public final Function2<FeedItemV2UiEntity, Integer, ?> onMoreImagesClick;
    public final Function2<FeedItemV2UiEntity, Boolean, ?> onLikeClick;
    public final Function1<FeedItemV2UiEntity, ?> onMoreClick;
    public final Function1<FeedItemV2UiEntity, ?> onFollowUserClick;
    public final Function1<FeedItemV2UiEntity, ?> onCommentClick;
    public final Function1<FeedItemV2UiEntity, ?> onContentClick;
    public final Function1<FeedItemV2UiEntity, ?> onUserClick;
    public final Function0<?> onHeaderBtn1Click;
    public final Function0<?> onHeaderBtn3Click;
    public final Function0<?> onHeaderBtn2Click;

    public FeedAdapter(Function2<FeedItemV2UiEntity, Boolean, ?> onLikeClick, Function1<FeedItemV2UiEntity, ?> onCommentClick, Function1<FeedItemV2UiEntity, ?> onMoreClick, Function1<FeedItemV2UiEntity, ?> onUserClick, Function1<FeedItemV2UiEntity, ?> onContentClick, Function1<FeedItemV2UiEntity, ?> onFollowUserClick, Function3<FeedItemV2UiEntity, Integer, String, ?> onImageClick, Function2<FeedItemV2UiEntity, Integer, ?> onMoreImagesClick, Function0<?> onHeaderBtn1Click, Function0<?> onHeaderBtn2Click, Function0<?> onHeaderBtn3Click, SystemStateViewModel systemState) {
        super(new ListItemDiffCallback<FeedItemV2UiEntity>(0xb));
        // getClass() throws NullPointerException right here if systemState is null, rather than
        // later when the last-position holder is built.
        systemState.getClass();
        this.onLikeClick = onLikeClick;
        this.onCommentClick = onCommentClick;
        this.onMoreClick = onMoreClick;
        this.onUserClick = onUserClick;
        this.onContentClick = onContentClick;
        this.onFollowUserClick = onFollowUserClick;
        this.onImageClick = onImageClick;
        this.onMoreImagesClick = onMoreImagesClick;
        this.onHeaderBtn1Click = onHeaderBtn1Click;
        this.onHeaderBtn2Click = onHeaderBtn2Click;
        this.onHeaderBtn3Click = onHeaderBtn3Click;
        this.systemState = systemState;
    }

    @Override
    public final int getItemViewType(int i) {
        FeedItemV2UiEntity entity = getItem(i);
        if(entity == null) {
            return 1;
        }
        // A missing item counts as an ordinary post, and header beats last position. Example: with
        // 5 items, position 4 is type 2 unless it is a header. Because type 2 depends on position,
        // appending items changes the former last item's type, so it is rebound in a different
        // holder class.
        return entity.isHeader() ? 0 : (i == getItemCount() - 1 ? 2 : 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast assumes every holder came from onCreateViewHolder; getClass() only null-checks.
        // PostWidgetBinder is tested first, and a holder of neither class gets no bind call here.
        BaseViewHolder2 holder = (BaseViewHolder2) viewHolder;
        holder.getClass();
        if(holder instanceof PostWidgetBinder) {
            PostWidgetBinder binder = (PostWidgetBinder) holder;
            FeedItemV2UiEntity entity = getItem(i);
            // A null item at this position is skipped, so the holder keeps whatever it showed
            // before.
            if(entity == null) {
                return;
            }
            binder.bind(entity);
        } else if(holder instanceof FeedViewHolder) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            FeedItemV2UiEntity entity = getItem(i);
            if(entity == null) {
                return;
            }
            feedViewHolder.bind(entity);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        PostWidgetBinder binder;
        FeedViewHolder feedViewHolder;
        // Nested from the inside out: type 2 builds the binder with systemState, type 1 a plain
        // FeedViewHolder, type 0 the header; any other type is logged and null is returned.
        if(i != 0) {
            if(i != 1) {
                if(i == 2) {
                    Context context = viewGroup.getContext();
                    binder = new PostWidgetBinder(new PostWidget(Objects.requireNonNull(context)), this.systemState);
                    // Listeners are attached once per holder, not per bind, so a recycled holder
                    // keeps the same callbacks.
                    binder.bindListeners(this.onLikeClick, this.onCommentClick, this.onMoreClick, this.onUserClick, this.onContentClick, this.onFollowUserClick, this.onImageClick, this.onMoreImagesClick);
                    return binder;
                }
                AppLogger.error("Unknown view type: " + i);
                return null;
            }
            Context context = viewGroup.getContext();
            feedViewHolder = new FeedViewHolder(new PostWidget(Objects.requireNonNull(context)));
            feedViewHolder.bindListeners(this.onLikeClick, this.onCommentClick, this.onMoreClick, this.onUserClick, this.onContentClick, this.onFollowUserClick, this.onImageClick, this.onMoreImagesClick);
            return feedViewHolder;
        }
        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        return new HeaderViewHolder(ItemHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.onHeaderBtn1Click, this.onHeaderBtn2Click, this.onHeaderBtn3Click);
    }
}
