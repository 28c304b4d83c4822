package unnamed

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

/**
 * Clicks of the feed lists (FeedListViewModel.listener). The square pages implement the callbacks their list
 * shows; every callback does nothing unless overridden. Callbacks on the square entity types are declared by
 * the square pages' part.
 */
interface FeedListListener {
    /** A post's like toggled by the user; liked is the new state. Returns the state to show, or null to keep it. */
    fun onLikeClick(entity: FeedItemV2UiEntity, liked: Boolean): Boolean? = null

    /** A post of the list opened. */
    fun onContentClick(entity: FeedItemV2UiEntity) {}

    /** A post of the list long-pressed. */
    fun onContentLongClick(entity: FeedItemV2UiEntity) {}

    fun onFeedClick(feedId: Long) {}

    fun onLikeClick(feedId: Long) {}

    fun onCommentClick(feedId: Long) {}

    fun onAuthorClick(authorId: Long) {}

    fun onCreateVideoClick() {}

    fun onPlayVideo(position: Int, onSeekTo: Function1<Long, Unit>, onLifeSpiralToggled: Function0<Unit>) {}

    fun onTriggerLifeSpiral() {}

    fun onPlayVideoComplete() {}

    fun onTriggerHelp() {}

    fun onOpenVideoPlaySpeed() {}

    fun onImproveClick() {}

    fun onNicePerformanceClick() {}

    fun onAddImageClick() {}

    fun onAddVideoClick() {}

    /** Pull to refresh / load more of the list shown under the tab named currentTab (FeedFlowCollector). */
    suspend fun on06RefreshList(currentTab: String) {}

    suspend fun on06LoadMoreList(currentTab: String) {}
}
