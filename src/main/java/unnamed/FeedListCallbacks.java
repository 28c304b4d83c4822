/*
 * Declares the callbacks a feed list calls into. They cover clicks on an item's content, user,
 * images, more-images, like, comment, more menu and follow, plus three header buttons and
 * suspending refresh and load-more calls that take a string.
 */
package unnamed;

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity;
import kotlin.coroutines.Continuation;

/**
 * 动态列表中的点击/事件回调
 */
public interface FeedListCallbacks {
    void on09ContentClick(FeedItemV2UiEntity feedItemV2UiEntity);

    void on09UserClick(FeedItemV2UiEntity feedItemV2UiEntity);

    void on09ImageClick(FeedItemV2UiEntity feedItemV2UiEntity, int i, String str);

    void on09MoreImagesClick(FeedItemV2UiEntity feedItemV2UiEntity, int i);

    Boolean on09LikeClick(FeedItemV2UiEntity feedItemV2UiEntity, boolean z);

    void on09CommentClick(FeedItemV2UiEntity feedItemV2UiEntity);

    void on09MoreClick(FeedItemV2UiEntity feedItemV2UiEntity);

    boolean on09FollowUserClick(FeedItemV2UiEntity feedItemV2UiEntity);

    /**
     * This is a suspend signature: the Continuation parameter and Object return carry either the
     * result or the coroutine suspension marker. on09LoadMoreList follows the same form.
     */
    Object on09RefreshList(String str, Continuation continuation);

    Object on09LoadMoreList(String str, Continuation continuation);

    void on09HeaderBtn1Click();

    void on09HeaderBtn2Click();

    void on09HeaderBtn3Click();
}
