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

/**
 * Feed list with three view types: header (0), a regular post (1), and the item at the last
 * position (2).
 */
public final class FeedAdapter extends BaseListAdapter<FeedItemV2UiEntity, RecyclerView.ViewHolder> {
    public static final FeedCompanion Companion = new FeedCompanion();
    public final LambdaDispatcher imageLoader;
    public final SystemStateViewModel systemState;
    public final FeedItemCallback avatarClickListener;
    public final FeedItemCallback topicClickListener;
    public final ItemListener commentListener;
    public final ItemListener followListener;
    public final ItemListener likeListener;
    public final ItemListener moreListener;
    public final ItemListener shareListener;
    public final ViewListener footerListener;
    public final ViewListener loadMoreListener;
    public final ViewListener retryListener;

    /**
     * Only systemState is null-checked. The listeners are stored as given and handed to every post
     * holder.
     */
    public FeedAdapter(FeedItemCallback topicClickListener, ItemListener likeListener, ItemListener commentListener, ItemListener shareListener, ItemListener followListener, ItemListener moreListener, LambdaDispatcher imageLoader, FeedItemCallback avatarClickListener, ViewListener footerListener, ViewListener retryListener, ViewListener loadMoreListener, SystemStateViewModel systemState) {
        super(new ListItemDiffCallback(0xb));
        systemState.getClass();
        this.topicClickListener = topicClickListener;
        this.likeListener = likeListener;
        this.commentListener = commentListener;
        this.shareListener = shareListener;
        this.followListener = followListener;
        this.moreListener = moreListener;
        this.imageLoader = imageLoader;
        this.avatarClickListener = avatarClickListener;
        this.footerListener = footerListener;
        this.retryListener = retryListener;
        this.loadMoreListener = loadMoreListener;
        this.systemState = systemState;
    }

    /**
     * A null item counts as a regular post. The last position gets type 2 even if it is a normal
     * post, unless it is a header.
     */
    @Override
    public final int getItemViewType(int i) {
        FeedItemV2UiEntity entity = (FeedItemV2UiEntity) getItem(i);
        if(entity == null) {
            return 1;
        }
        return entity.isHeader() ? 0 : (i == getItemCount() - 1 ? 2 : 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder2<?> holder = (BaseViewHolder2<?>) viewHolder;
        holder.getClass();
        if(holder instanceof PostWidgetBinder) {
            PostWidgetBinder<?> binder = (PostWidgetBinder<?>) holder;
            FeedItemV2UiEntity entity = (FeedItemV2UiEntity) getItem(i);
            if(entity == null) {
                return;
            }
            binder.bind(entity);
        } else if(holder instanceof FeedViewHolder) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            FeedItemV2UiEntity entity = (FeedItemV2UiEntity) getItem(i);
            if(entity == null) {
                return;
            }
            feedViewHolder.bind(entity);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        PostWidgetBinder<PostWidget> binder;
        FeedViewHolder feedViewHolder;
        // An unknown view type is logged and yields null.
        if(i != 0) {
            if(i != 1) {
                if(i == 2) {
                    Context context = viewGroup.getContext();
                    // Only the last-position binder receives systemState.
                    binder = new PostWidgetBinder<>(new PostWidget((Context) Objects.requireNonNull(context), null, 0x06, 0x00), this.systemState);
                    binder.bindListeners(this.topicClickListener, this.likeListener, this.commentListener, this.shareListener, this.followListener, this.moreListener, this.imageLoader, this.avatarClickListener);
                    return binder;
                }
                AppLogger.error(DebugUtils.concatIntString(i, "Unknown view type: "));
                return null;
            }
            Context context = viewGroup.getContext();
            feedViewHolder = new FeedViewHolder(new PostWidget((Context) Objects.requireNonNull(context), null, 0x06, 0x00));
            feedViewHolder.bindListeners(this.topicClickListener, this.likeListener, this.commentListener, this.shareListener, this.followListener, this.moreListener, this.imageLoader, this.avatarClickListener);
            return feedViewHolder;
        }
        return new HeaderViewHolder(ItemHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this.footerListener, this.retryListener, this.loadMoreListener);
    }
}
