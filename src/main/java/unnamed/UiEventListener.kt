package unnamed

import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity

/**
 * Events of the user-list screens (fans, follow, recent chats): back, a user row, its follow button, and paging of the
 * list by query. Every event does nothing unless the screen's listener overrides it.
 */
interface UiEventListener {
    fun on02BackClick() {}

    fun on16UserClick(searchUserItem: SearchUserItemUiEntity) {}

    fun on16FollowClick(searchUserItem: SearchUserItemUiEntity, isFollow: Boolean) {}

    suspend fun on16RefreshList(query: String) {}

    suspend fun on16LoadMoreList(query: String) {}
}
