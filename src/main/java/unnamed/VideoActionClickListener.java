/*
 * One-argument callback for a feed item's video actions that forwards to a callback on an optional
 * VideoListClickListenerEntity, with the kind set at construction choosing which one. Kind 0
 * passes the item and the boolean argument to the like callback, and kind 1 does the same with the
 * favorite callback. Any other kind calls the follow callback with the item only. The callback's
 * result is returned, or null when the listener or the chosen callback is missing.
 */
package unnamed;

import com.valrera.petpal.core.entity.square.VideoListClickListenerEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoActionClickListener implements Function1 {

    public final VideoListClickListenerEntity listener;

    public final FeedItemV2UiEntity item;

    /**
     * Not validated; unlisted values take the follow branch.
     */
    public final int kind;

    public VideoActionClickListener(VideoListClickListenerEntity videoListClickListenerEntity, FeedItemV2UiEntity feedItemV2UiEntity, int i) {
        this.kind = i;
        this.listener = videoListClickListenerEntity;
        this.item = feedItemV2UiEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 followUserClick;
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1 the argument must be a Boolean, or this cast throws.
                boolean isLiked = ((Boolean) obj).booleanValue();
                Function2 onLikeClick = this.listener != null ? this.listener.getOnLikeClick() : null;
                // Yields null when the listener or its like callback is absent; else the state the button shows.
                Object invoke = onLikeClick != null ? onLikeClick.invoke(this.item, Boolean.valueOf(isLiked)) : null;
                return invoke;
            case 1:
                boolean isFav = ((Boolean) obj).booleanValue();
                Function2 onFavoriteClick = this.listener != null ? this.listener.getOnFavoriteClick() : null;
                // Same null handling as the like branch: a missing listener or favorite callback
                // yields null.
                Object invoke2 = onFavoriteClick != null ? onFavoriteClick.invoke(this.item, Boolean.valueOf(isFav)) : null;
                return invoke2;
            default:
                // Kind 2 and any other value land here and ignore the argument. A missing listener
                // or callback gives null.
                return this.listener != null && (followUserClick = this.listener.getFollowUserClick()) != null ? followUserClick.invoke(this.item) : null;
        }
    }
}
