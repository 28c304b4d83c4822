package unnamed

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

/**
 * Callbacks of the own user-centre page (MineUserCenterEnterUiViewModel.listener), set by its host
 * activity: toolbar, follow/fans counts, feed items and list paging with the request keyword.
 */
interface FeedClickListenerA {
    fun on05BackClick()

    fun on05MenuActionMoreClick()

    /** Returns the new like state, or null when it is unchanged. */
    fun on05LikeClick(feed: FeedItemV2UiEntity, isLike: Boolean): Boolean?

    fun on05FollowCountClick()

    fun on05FansCountClick()

    fun on05ContentClick(feed: FeedItemV2UiEntity)

    fun on05ContentLongClick(feed: FeedItemV2UiEntity)

    suspend fun on05LoadMoreList(requestKeyWord: String)

    suspend fun on05RefreshList(requestKeyWord: String)
}
