package unnamed

import android.view.View
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity

/**
 * Events of the square search page (filter panel, result lists, search button), held by
 * SearchCenterEnterUiViewModel.listener and implemented by the search activity.
 */
interface SearchEnterListener {
    fun on11ApplyFilterConditionsClick(v: View)

    fun on11ResetFilterConditionsClick()

    fun on11BackClick()

    fun on11LikeClick(feedItem: FeedItemV2UiEntity, isSelected: Boolean): Boolean

    suspend fun on11LoadMoreList(tag: String)

    suspend fun on11RefreshList(tag: String)

    fun on11SearchUserClick(userItem: SearchUserItemUiEntity)

    fun on11SearchUserFollowClick(user: SearchUserItemUiEntity, isSelected: Boolean)

    /** Returns whether the search may go ahead. */
    suspend fun on11SearchClick(): Boolean

    fun on11ContentClick(feedItem: FeedItemV2UiEntity)
}
