package unnamed

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

/**
 * Events of the square home page (feed lists, feed items, header buttons), held by
 * SquareEnterUiViewModel.listener and implemented by the square tab activity.
 */
interface SquareEnterListener {
    suspend fun on06RefreshList(currentTab: String)

    suspend fun on06LoadMoreList(currentTab: String)

    fun on07LikeClick(entity: FeedItemV2UiEntity, nowStatus: Boolean): Boolean

    /** Returns the new favorite state, or null when the user had to log in first. */
    fun on07FavoriteClick(entity: FeedItemV2UiEntity, nowStatus: Boolean): Boolean?

    fun on07CommentClick(entity: FeedItemV2UiEntity)

    /** Returns true when the user was sent to log in instead. */
    fun on07FollowUserClick(entity: FeedItemV2UiEntity): Boolean

    fun on07MoreClick(entity: FeedItemV2UiEntity)

    fun on07MoreImagesClick(entity: FeedItemV2UiEntity, imageLineNum: Int)

    fun on07ContentClick(entity: FeedItemV2UiEntity)

    fun on07UserClick(entity: FeedItemV2UiEntity)

    fun on07PetCardClick(entity: FeedItemV2UiEntity)

    fun on07ImageClick(entity: FeedItemV2UiEntity, lineNum: Int, fields: String)

    fun on13SearchClick()

    fun on13LocationClick()

    fun on13AddNoteClick()

    fun on17HeaderBtn1Click()

    fun on17HeaderBtn2Click()

    fun on17HeaderBtn3Click()
}
