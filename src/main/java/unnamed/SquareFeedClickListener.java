/*
 * Extends FeedClickListener with click callbacks for feed items and for header buttons. Item
 * callbacks receive the clicked FeedItemV2UiEntity, and the image callbacks also receive an index
 * and URL, or a size.
 */
package unnamed;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;

public interface SquareFeedClickListener extends FeedClickListener {
    void on07PetCardClick(FeedItemV2UiEntity feedItem);

    void on07UserClick(FeedItemV2UiEntity feedItem);

    /**
     * Follow returns a boolean, and like and favorite return a nullable Boolean, so
     * implementations report an outcome back to the caller.
     */
    boolean on07FollowUserClick(FeedItemV2UiEntity feedItem);

    void on07ImageClick(FeedItemV2UiEntity feedItem, int imageIndex, String imageUrl);

    void on07MoreImagesClick(FeedItemV2UiEntity feedItem, int size);

    void on07ContentClick(FeedItemV2UiEntity feedItem);

    Boolean on07LikeClick(FeedItemV2UiEntity feedItem, boolean isLiked);

    Boolean on07FavoriteClick(FeedItemV2UiEntity feedItem, boolean isCollected);

    void on07CommentClick(FeedItemV2UiEntity feedItem);

    void on07MoreClick(FeedItemV2UiEntity feedItem);

    void on13LocationClick();

    void on13SearchClick();

    void on13AddNoteClick();

    void on17HeaderBtn1Click();

    void on17HeaderBtn2Click();

    void on17HeaderBtn3Click();
}
