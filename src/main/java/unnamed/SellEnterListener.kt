package unnamed

import android.view.View
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

/**
 * Events of the sell (give a pet) center page: its top bar and filter (on12) and its feed lists (on09).
 */
interface SellEnterListener {
    fun on12BackClick()

    fun on12AddNoteClick()

    fun on12ApplyFilterConditionsClick(view: View)

    fun on12ResetFilterConditionsClick()

    fun on09HeaderBtn1Click()

    fun on09HeaderBtn2Click()

    fun on09HeaderBtn3Click()

    /** Returns the new like state, or null when the like could not be applied. */
    fun on09LikeClick(feedItem: FeedItemV2UiEntity, isLike: Boolean): Boolean?

    fun on09UserClick(feedItem: FeedItemV2UiEntity)

    fun on09MoreClick(feedItem: FeedItemV2UiEntity)

    /** Returns whether the follow request was started (false when the user must log in first). */
    fun on09FollowUserClick(feedItem: FeedItemV2UiEntity): Boolean

    fun on09ContentClick(feedItem: FeedItemV2UiEntity)

    fun on09CommentClick(feedItem: FeedItemV2UiEntity)

    fun on09ImageClick(feedItem: FeedItemV2UiEntity, index: Int, uri: String)

    fun on09MoreImagesClick(feedItem: FeedItemV2UiEntity, index: Int)

    /** Reloads the list shown under [fragmentTag] from its first page. */
    suspend fun on09RefreshList(fragmentTag: String)

    /** Loads the next page of the list shown under [fragmentTag]. */
    suspend fun on09LoadMoreList(fragmentTag: String)
}
