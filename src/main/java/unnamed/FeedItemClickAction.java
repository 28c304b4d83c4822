/*
 * Wraps one feed item and a click-listener bundle as a no-argument Kotlin function, so a view can
 * keep it as a click callback and later pass the item to the matching handler. The int type set at
 * construction picks the handler: 0 comment, 1 more, 2 user, 3 add-note, 4 long click, and any
 * other value pet card. A null listener bundle or a null handler makes the call a no-op, and every
 * path returns Unit.
 */
package unnamed;

import com.valrera.petpal.core.entity.square.VideoListClickListenerEntity;
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FeedItemClickAction implements Function0 {
   public final int type;
   public final VideoListClickListenerEntity videoListClickListener;
   public final FeedItemV2UiEntity feedItem;

   public FeedItemClickAction(VideoListClickListenerEntity videoListClickListener, FeedItemV2UiEntity feedItem, int type) {
      this.type = type;
      this.videoListClickListener = videoListClickListener;
      this.feedItem = feedItem;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Function1 onClick;
      VideoListClickListenerEntity listener = this.videoListClickListener;
      switch (this.type) {
         case 0:
            // The handler is read into onClick inside the condition, so a null bundle and a null
            // handler are each tested once before the item is passed on.
            if (listener != null && (onClick = listener.getOnCommentClick()) != null) {
               onClick.invoke(this.feedItem);
            }

            return unit;
         case 1:
            if (listener != null && (onClick = listener.getOnMoreClick()) != null) {
               onClick.invoke(this.feedItem);
            }

            return unit;
         case 2:
            if (listener != null && (onClick = listener.getOnUserClick()) != null) {
               onClick.invoke(this.feedItem);
            }

            return unit;
         case 3:
            if (listener != null && (onClick = listener.getOnAddNoteClick()) != null) {
               onClick.invoke(this.feedItem);
            }

            return unit;
         case 4:
            if (listener != null && (onClick = listener.getOnLongClick()) != null) {
               onClick.invoke(this.feedItem);
            }

            return unit;
         // Any type outside 0 to 4, negatives included, falls through to the pet card handler.
         default:
            if (listener != null && (onClick = listener.getOnPetCardClick()) != null) {
               onClick.invoke(this.feedItem);
            }

            return unit;
      }
   }
}
