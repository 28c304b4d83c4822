/*
 * Playback callbacks for a feed video row, with kind choosing the branch. Kind 0 shows the center
 * image, resets progress to zero and returns true. Other kinds take a position and a second long
 * and update the widget's progress and seek bar. Once the position reaches 3000, they pass the
 * post id to the holder's listener and set videoReady so this happens only once per holder state.
 */
package unnamed;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import com.valrera.petpal.ui_feature.business_widget.item.VidVideoItemWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class VideoPlaybackListener implements Function2 {
    public final int kind;
    public final VideoItemViewHolder holder;

    public VideoPlaybackListener(VideoItemViewHolder videoItemViewHolder, int i) {
        this.kind = i;
        this.holder = videoItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        VideoItemViewHolder videoItemViewHolder = this.holder;
        switch (i) {
            case 0:
                // Both arguments are cast but never read, so a wrong argument type still throws
                // ClassCastException.
                Integer integer = (Integer) obj;
                String str = (String) obj2;
                VidVideoItemWidget vidVideoItemWidget = videoItemViewHolder.videoWidget;
                vidVideoItemWidget.setCenterImageVisible(true);
                vidVideoItemWidget.updateProgressFromPosition(0L, 0L);
                return Boolean.TRUE;
            default:
                long longValue = ((Long) obj).longValue();
                long longValue2 = ((Long) obj2).longValue();
                VidVideoItemWidget vidVideoItemWidget2 = videoItemViewHolder.videoWidget;
                vidVideoItemWidget2.updateProgressFromPosition(Long.valueOf(longValue), Long.valueOf(longValue2));
                // Positions are divided by 1000 into whole seconds. Example: 4500 gives 4, and a
                // negative result such as -1 for -1500 is clamped to 0.
                int i2 = (int) (longValue / 1000);
                vidVideoItemWidget2.setSeekBarCurrentPosition(i2 >= 0 ? i2 : 0);
                // Report the post once, after three seconds of playback
                if (!videoItemViewHolder.videoReady && longValue >= 3000) {
                    FeedItemV2UiEntity feedItem = videoItemViewHolder.feedItem;
                    String postId;
                    if (feedItem != null) {
                        postId = feedItem.getPostId();
                    } else {
                        postId = null;
                    }
                    // videoReady is set only for an id that passes StringsKt.isBlank, even with no listener;
                    // otherwise the next progress update tries again.
                    if (postId != null && !StringsKt.isBlank(postId)) {
                        PostIdListener postIdListener = videoItemViewHolder.listener;
                        if (postIdListener != null) {
                            postIdListener.invoke(postId);
                        }
                        videoItemViewHolder.videoReady = true;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
