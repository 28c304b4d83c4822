/*
 * Recycler view strategy for feed items shown as full-size video pages. createViewHolder builds a
 * VidVideoItemWidget, gives it its own player instance from the injected IVideoPlayer and wraps
 * both in a VideoItemViewHolder. bindViewHolder then copies a FeedItemV2UiEntity's fields into
 * that widget and attaches fresh click listeners built from the item's video click listener. Since
 * those listeners dispatch the clicks, handleClick and handleLongClick report every item as not
 * handled, and bind leaves holders of any other type untouched.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.domain.square.IRecycleViewHolderStrategy;
import com.valrera.petpal.core.domain.square.net.SquareNetViewModel;
import com.valrera.petpal.core.domain.user.MyAccountViewModel;
import com.valrera.petpal.core.domain.video.IVideoPlayer;
import com.valrera.petpal.core.entity.square.PostVideoCacheEntity;
import com.valrera.petpal.core.entity.square.VideoListClickListenerEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.ui_feature.business_widget.item.VidVideoItemWidget;

import java.util.Objects;
import java.util.UUID;

public final class VideoPageStrategy implements IRecycleViewHolderStrategy {
    public static final VideoPageStrategyCompanion Companion = new VideoPageStrategyCompanion();
    public final MyAccountViewModel accountViewModel;
    public final SquareNetViewModel netViewModel;
    /**
     * Factory for per-holder player instances, each created under a name.
     */
    public final IVideoPlayer videoPlayer;

    public VideoPageStrategy(IVideoPlayer iVideoPlayer, SquareNetViewModel squareNetViewModel, MyAccountViewModel myAccountViewModel) {
        this.videoPlayer = iVideoPlayer;
        this.netViewModel = squareNetViewModel;
        this.accountViewModel = myAccountViewModel;
    }

    @Override // com.valrera.petpal.core.domain.square.IRecycleViewHolderStrategy
    public final boolean handleClick(FeedItemV2UiEntity feedItemV2UiEntity, RecyclerView.ViewHolder holder) {
        return false;
    }

    @Override // com.valrera.petpal.core.domain.square.IRecycleViewHolderStrategy
    public final boolean handleLongClick(FeedItemV2UiEntity feedItemV2UiEntity, RecyclerView.ViewHolder holder) {
        return false;
    }

    @Override // com.valrera.petpal.core.domain.square.IRecycleViewHolderStrategy
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater, int viewType) {
        // requireNonNull throws NullPointerException if the parent has no context.
        VidVideoItemWidget vidVideoItemWidget = new VidVideoItemWidget(Objects.requireNonNull(viewGroup.getContext()));
        // The widget fills the parent in both directions.
        vidVideoItemWidget.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StringBuilder sb2 = new StringBuilder();
        sb2.append("VideoPageS01Strategy_");
        // A random UUID suffix gives each holder's player a distinct name, even when many holders
        // come from this one strategy.
        sb2.append(UUID.randomUUID());
        return new VideoItemViewHolder(vidVideoItemWidget, this.videoPlayer.createNewInstance(sb2.toString()), new ViewClickDispatcher2(23, this, vidVideoItemWidget));
    }

    @Override // com.valrera.petpal.core.domain.square.IRecycleViewHolderStrategy
    public final int getViewType() {
        return 1001;
    }

    @Override // com.valrera.petpal.core.domain.square.IRecycleViewHolderStrategy
    public final void bindViewHolder(RecyclerView.ViewHolder holder, FeedItemV2UiEntity feedItemV2UiEntity) {
        if (holder instanceof VideoItemViewHolder) {
            VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
            VidVideoItemWidget vidVideoItemWidget = videoItemViewHolder.getVideoWidget();
            vidVideoItemWidget.getClass();
            vidVideoItemWidget.setUserAvatarUrl(feedItemV2UiEntity.getUserAvatarUrl());
            vidVideoItemWidget.setNickname(feedItemV2UiEntity.getUserName());
            vidVideoItemWidget.setDate(feedItemV2UiEntity.getPublishTimeStr());
            vidVideoItemWidget.setLocationText(feedItemV2UiEntity.getAddress());
            // Like and favorite states and counts come straight from the item, so each bind
            // overwrites what the widget showed for its previous item.
            vidVideoItemWidget.setLikeStatus(feedItemV2UiEntity.isLiked());
            vidVideoItemWidget.setLikeCount(feedItemV2UiEntity.getLikeCount());
            vidVideoItemWidget.setCommentCount(feedItemV2UiEntity.getCommentCount());
            vidVideoItemWidget.setFavoriteStatus(feedItemV2UiEntity.isCollect());
            vidVideoItemWidget.setFavoriteCount(feedItemV2UiEntity.getCollectCount());
            vidVideoItemWidget.setDescriptionText(feedItemV2UiEntity.getContent());
            // The description and location rows show only for non-empty text, so an empty content
            // string hides the description.
            vidVideoItemWidget.setDescriptionVisible(feedItemV2UiEntity.getContent().length() > 0);
            // The follow button is hidden once the author is already followed.
            vidVideoItemWidget.setFollowButtonVisible(!feedItemV2UiEntity.isFollowed());
            VideoListClickListenerEntity videoClickListener = feedItemV2UiEntity.getVideoClickListener();
            // The last argument picks the action. The action listener uses 0 to 2 (like, favorite,
            // follow), and the user listener uses 0 to 5 (comment, share and more, user, add note, long
            // click, pet card).
            vidVideoItemWidget.setOnLikeClickListener(new VideoActionClickListener(videoClickListener, feedItemV2UiEntity, 0));
            vidVideoItemWidget.setOnCommentClickListener(new FeedItemClickAction(videoClickListener, feedItemV2UiEntity, 0));
            vidVideoItemWidget.setOnFavoriteClickListener(new VideoActionClickListener(videoClickListener, feedItemV2UiEntity, 1));
            vidVideoItemWidget.setOnShareClickListener(new FeedItemClickAction(videoClickListener, feedItemV2UiEntity, 1));
            // Share and more both use mode 1, so both lead to the same action.
            vidVideoItemWidget.setOnMoreClickClickListener(new FeedItemClickAction(videoClickListener, feedItemV2UiEntity, 1));
            vidVideoItemWidget.setOnUserClickListener(new FeedItemClickAction(videoClickListener, feedItemV2UiEntity, 2));
            vidVideoItemWidget.setOnFollowUserClickListener(new VideoActionClickListener(videoClickListener, feedItemV2UiEntity, 2));
            vidVideoItemWidget.setAiGeneratedLabelVisible(feedItemV2UiEntity.isAIGC());
            vidVideoItemWidget.setPetCardInfo(feedItemV2UiEntity.getPetCardInfo());
            vidVideoItemWidget.setLocationVisible(feedItemV2UiEntity.getAddress().length() > 0);
            VideoListClickListenerEntity videoClickListener2 = feedItemV2UiEntity.getVideoClickListener();
            vidVideoItemWidget.setOnAddNoteClickListener(new FeedItemClickAction(videoClickListener2, feedItemV2UiEntity, 3));
            vidVideoItemWidget.setOnLongClickListener(new FeedItemClickAction(videoClickListener2, feedItemV2UiEntity, 4));
            vidVideoItemWidget.setPetCardClickListener(new FeedItemClickAction(videoClickListener2, feedItemV2UiEntity, 5));
            // The item is stored both as the view tag and on the holder, so a lookup through
            // either finds the bound item.
            holder.itemView.setTag(feedItemV2UiEntity);
            videoItemViewHolder.setFeedItem(feedItemV2UiEntity);
            // Holders are recycled, so the ready flag and center image are reset on each bind
            // rather than carried over from the previous item.
            videoItemViewHolder.setVideoReady(false);
            vidVideoItemWidget.setCenterImageVisible(false);
            PostVideoCacheEntity videoInfo = feedItemV2UiEntity.getVideoInfo();
            // The size is applied only when both dimensions are positive. A missing info object or
            // a zero dimension, such as 0 by 720, skips setVideoSize.
            if (videoInfo != null && videoInfo.getWidth() > 0 && videoInfo.getHeight() > 0) {
                vidVideoItemWidget.setVideoSize(videoInfo.getWidth(), videoInfo.getHeight());
            }
        }
    }
}
