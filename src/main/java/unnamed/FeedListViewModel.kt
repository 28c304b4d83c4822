/*
 * Holds a feed's post list and UI flags as state flows and rewrites single posts when their
 * favorite or follow state changes. Every list change made through setPostList also recomputes
 * isEmpty, so the two stay in step. The update methods map the current list to a new one, copying
 * only the matching posts, and publish only when the result differs.
 */
package unnamed

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel as BaseViewModel

open class FeedListViewModel : BaseViewModel() {

    var listener: FeedListListener? = null

    val _postList = MutableStateFlow<List<FeedItemV2UiEntity>>(emptyList())
    val postList: StateFlow<List<FeedItemV2UiEntity>> = _postList

    val _isEmpty = MutableStateFlow(true)
    val isEmpty: StateFlow<Boolean> = _isEmpty

    val _isBottom = MutableStateFlow(false)
    val isBottom: StateFlow<Boolean> = _isBottom

    private val _topTabBarHeight = MutableStateFlow(0)
    val topTabBarHeight: StateFlow<Int> = _topTabBarHeight

    open fun setPostList(postList: List<FeedItemV2UiEntity>) {
        _postList.value = postList
        // Derived from the same list on each call, so an empty list sets it true and any non-empty
        // list sets it false.
        _isEmpty.value = postList.isEmpty()
    }

    open fun setBottom(isBottom: Boolean) {
        _isBottom.value = isBottom
    }


    fun setTopTabBarHeight(height: Int) {
        _topTabBarHeight.value = height
    }

    /**
     * 更新指定帖子的收藏状态
     */
    open fun updatePostFavoriteStatus(postId: String, isFavorite: Boolean) {
        val currentList = postList.value
        val updatedList = currentList.map { post ->
            if (post.postId == postId) {
                // Only an actual state change moves the count: with count 5, favoriting an
                // uncollected post gives 6, favoriting an already collected post keeps 5, and
                // unfavoriting a collected post at 0 stays 0.
                val newCollectCount = when {
                    isFavorite -> if (!post.isCollect) post.collectCount + 1 else post.collectCount
                    !isFavorite && post.isCollect -> {
                        // 取消收藏且当前是已收藏状态，减1后不低于0
                        val decremented = post.collectCount - 1
                        if (decremented < 0) 0 else decremented
                    }
                    else -> post.collectCount
                }
                post.copy(
                    isCollect = isFavorite,
                    collectCount = newCollectCount
                )
            } else {
                post
            }
        }
        // The copied items are compared by equality, so when no post matches or nothing changed,
        // no new list is published.
        if (updatedList != currentList) {
            setPostList(updatedList)
        }
    }

    /**
     * 更新指定用户所有帖子的关注状态
     */
    open fun updatePostFollowStatus(postId: String, userId: String, followed: Boolean) {
        val currentList = postList.value
        // Matches by author, so every post by that user gets the same followed flag.
        val updatedList = currentList.map { post ->
            if (post.userId == userId) {
                post.copy(isFollowed = followed)
            } else {
                post
            }
        }
        if (updatedList != currentList) {
            setPostList(updatedList)
        }
    }
}
