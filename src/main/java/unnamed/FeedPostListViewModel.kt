/*
 * Holds a feed's post list as state flows for observers and derives the empty flag from each list
 * it stores. The two update methods rebuild the list with changed posts. They publish it through
 * setPostList only when something changed, so isEmpty stays in step with postList. The bottom flag
 * and tab bar height are stored as given.
 */
package unnamed

import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel as BaseViewModel

open class FeedPostListViewModel : BaseViewModel() {

    var listener: FeedListCallbacks? = null

    /**
     * This mutable flow is public, and writing it directly skips the isEmpty update that
     * setPostList performs.
     */
    val _postList: MutableStateFlow<List<FeedItemV2UiEntity>> = MutableStateFlow(emptyList())

    val postList: StateFlow<List<FeedItemV2UiEntity>> = _postList

    val _isEmpty: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val isEmpty: StateFlow<Boolean> = _isEmpty

    val _isBottom: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isBottom: StateFlow<Boolean> = _isBottom

    private val _topTabBarHeight: MutableStateFlow<Int> = MutableStateFlow(0)

    val topTabBarHeight: StateFlow<Int> = _topTabBarHeight

    open fun setBottom(isBottom: Boolean) {
        _isBottom.value = isBottom
    }

    open fun setPostList(postList: List<FeedItemV2UiEntity>) {
        _postList.value = postList
        _isEmpty.value = postList.isEmpty()
    }

    fun setTopTabBarHeight(topTabBarHeight: Int) {
        _topTabBarHeight.value = topTabBarHeight
    }

    /**
     * Changes the count only on a real change: an uncollected post with count 5 that is favorited
     * gives 6, and a collected post with count 0 that is unfavorited stays 0.
     */
    open fun updatePostFavoriteStatus(postId: String, isFavorite: Boolean) {
        val list = _postList.value
        val arrayList = list.map { post ->
            if (post.postId == postId) {
                val i = if (isFavorite) {
                    if (!post.isCollect) post.collectCount + 1 else post.collectCount
                } else if (post.isCollect) {
                    (post.collectCount - 1).coerceAtLeast(0)
                } else {
                    post.collectCount
                }
                post.copy(collectCount = i, isCollect = isFavorite)
            } else {
                post
            }
        }
        // List equality compares element by element, so when no post id matches, the mapped list
        // equals the old one and nothing is emitted.
        if (arrayList != list) {
            setPostList(arrayList)
        }
    }

    /**
     * Matches on authorId and sets the follow flag on every post by that author.
     */
    open fun updatePostFollowStatus(postId: String, authorId: String, followStatus: Boolean) {
        val list = _postList.value
        val arrayList = list.map { post ->
            if (post.userId == authorId) {
                post.copy(isFollowed = followStatus)
            } else {
                post
            }
        }
        if (arrayList != list) {
            setPostList(arrayList)
        }
    }
}
