package unnamed

import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

/**
 * Callbacks of another user's centre page (OtherUserCenterEnterUiViewModel.listener), set by its host
 * activity: toolbar, avatar, counts, follow and message buttons, pets, feed items and list paging.
 */
interface FeedClickListenerB {
    fun on08BackClick()

    fun on08UserAvatarClick()

    fun on08FollowCountClick()

    fun on08FansCountClick()

    fun on08FollowUserBtnClick(isFollowed: Boolean)

    fun on08PrivateMessageBtnClick()

    fun on08PetClick(entity: PetDisplayInfoUiEntity)

    fun on08ContentClick(entity: FeedItemV2UiEntity)

    /** Returns the new like state, or null when it is unchanged. */
    fun on08LikeClick(entity: FeedItemV2UiEntity, currentState: Boolean): Boolean?

    fun on08MenuActionMoreClick()

    suspend fun on08RefreshList(tag: String)

    suspend fun on08LoadMoreList(tag: String)
}
