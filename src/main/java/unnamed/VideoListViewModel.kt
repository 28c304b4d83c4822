/*
 * Holds a video feed screen's state: the list of feed items, its refresh type, empty and bottom
 * flags, fragment visibility, a one-shot scroll request and a separate upload progress banner,
 * each exposed as a StateFlow or SharedFlow for the UI to collect. setPostList keeps only items
 * with a non-blank video URL, attaches the current click listener to each, publishes the refresh
 * type before the list, and then resets the one-shot refresh type. Callbacks and a strategy
 * registry are plain fields that the hosting UI sets and reads.
 */
package unnamed

import com.valrera.petpal.core.entity.square.PostListRefreshType
import com.valrera.petpal.core.entity.square.VideoListClickListenerEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.Unit
import androidx.lifecycle.ViewModel as BaseViewModel

open class VideoListViewModel : BaseViewModel() {
    /**
     * Copied onto items in setPostList; replacing it later does not reach items already published.
     */
    var videoListClickListenerEntity: VideoListClickListenerEntity? = null

    /** 视频播放完成回调: suspend (feedUuid, postId) -> Unit */
    var onVideoCompletedListener: (suspend (feedUuid: String, postId: String) -> Unit)? = null

    /** 图片/文本帖滚动到指定索引回调: suspend (feedUuid, postId, maxVisibleIndex, totalItems) -> Unit */
    var onImageScrollCompletedListener: (suspend (feedUuid: String, postId: String, maxVisibleIndex: Int, totalItems: Int) -> Unit)? =
        null

    /** ViewHolder 绑定回调: (view, data, position) -> Unit */
    var onBindViewHolderListener: ((view: Any, data: Any, position: Int) -> Unit)? = null

    /** 策略注册表 */
    private var strategyRegistry: PostStrategyRegistry? = null

    /** Set by the hosting screen (Main102TabSquareActivity); VideoListFragment reads it for its adapter. */
    fun setStrategyRegistry(registry: PostStrategyRegistry?) {
        strategyRegistry = registry
    }

    fun getStrategyRegistry(): PostStrategyRegistry? = strategyRegistry

    private var TAG = "VideoListUiViewModel"

    /** 请求列表滚动到指定位置 */
    private val _navigateToPosition = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val navigateToPosition = _navigateToPosition.asSharedFlow()

    /** 视频列表数据 */
    val _listViewData = MutableStateFlow<List<FeedItemV2UiEntity>>(emptyList())
    val listViewData: StateFlow<List<FeedItemV2UiEntity>> = _listViewData

    private val _postListRefreshType = MutableStateFlow<PostListRefreshType>(PostListRefreshType.NORMAL)
    val postListRefreshType: StateFlow<PostListRefreshType> = _postListRefreshType

    /**
     * One-shot: used by the next setPostList that passes no explicit type, then reset to NORMAL.
     */
    private var nextRefreshType = PostListRefreshType.NORMAL

    /**
     * True until the first setPostList publishes a non-empty list.
     */
    val _isEmpty = MutableStateFlow(true)
    val isEmpty: StateFlow<Boolean> = _isEmpty

    val _isBottom = MutableStateFlow(false)
    val isBottom: StateFlow<Boolean> = _isBottom

    private val _fragmentVisible = MutableStateFlow(false)
    val fragmentVisible: StateFlow<Boolean> = _fragmentVisible

    fun requestNavigateToPosition(position: Int) {
        PplogHelper.debug(TAG, "\u51fd\u6570\uff08requestNavigateToPosition\uff09\n\u53c2\u6570#position: $position")
        // The result of tryEmit is ignored, so a dropped request goes unnoticed.
        _navigateToPosition.tryEmit(position)
    }

    fun setBottom(bool: Boolean) {
        _isBottom.value = bool
    }

    fun setFragmentVisible(isVisible: Boolean) {
        PplogHelper.debug(TAG, "\u51fd\u6570\uff08setFragmentVisible\uff09\uff0c\u53c2\u6570#isVisible: $isVisible")
        _fragmentVisible.value = isVisible
    }

    fun setNextRefreshType(refreshType: PostListRefreshType) {
        PplogHelper.debug(TAG, "\u51fd\u6570\uff08setNextRefreshType\uff09\uff0c\u53c2\u6570#refreshType: $refreshType")
        nextRefreshType = refreshType
    }

    /**
     * Example: 5 posts, 2 with a null or blank videoUrl, no refreshType argument and
     * setNextRefreshType(X) called earlier publish 3 items with type X, after which the one-shot
     * type returns to NORMAL.
     */
    fun setPostList(postList: List<FeedItemV2UiEntity>, refreshType: PostListRefreshType? = null) {
        val realRefreshType = (refreshType ?: nextRefreshType)

        val filteredList = postList.filter { post ->
            post.videoInfo?.videoUrl?.isNotBlank() == true
        }
        PplogHelper.debug(TAG, buildString {
            append("\u51fd\u6570\uff08setPostList\uff09\n")
            append("\u53c2\u6570#postList.size: ${postList.size}")
            append("\n\u53c2\u6570#filteredList.size: ${filteredList.size}")
            append("\n\u53c2\u6570#refreshType: $realRefreshType")
        })

        // 注入点击监听器到每个 FeedItemV2UiEntity
        filteredList.forEach { it.videoClickListener = videoListClickListenerEntity }

        // Set before the list so a collector that reads postListRefreshType when the new list
        // arrives sees the matching type.
        _postListRefreshType.value = realRefreshType
        _listViewData.value = filteredList

        _isEmpty.value = filteredList.isEmpty()

        // Runs even when an explicit type was passed, so an earlier setNextRefreshType is
        // discarded either way.
        nextRefreshType = PostListRefreshType.NORMAL
    }

    /**
     * 根据 postId 更新列表中对应帖子的收藏状态。
     *
     * @param isLike true 表示已收藏，false 表示取消收藏
     */
    fun updatePostFavoriteStatus(postId: String, isLike: Boolean) {
        val list = _listViewData.value
        // Items are changed in place and the list is not reassigned, so listViewData does not
        // emit; only code that reads the items again sees the change.
        list.forEach { feedItemV2UiEntity ->
            if (feedItemV2UiEntity.postId == postId) {
                feedItemV2UiEntity.isCollect = isLike
            }
        }
    }

    /**
     * 根据 userId 更新列表中对应帖子的关注状态。
     *
     * @param followed 是否已关注
     */
    fun updatePostFollowStatus(postId: String, userId: String, followed: Boolean) {
        // Matching is on userId, so every item by the same author gets the new follow state, again
        // without a new list emission.
        _listViewData.value.forEach { feedItemV2UiEntity ->
            if (feedItemV2UiEntity.userId == userId) {
                feedItemV2UiEntity.isFollowed = followed
            }
        }
    }

    // ==================== 视频上传进度（独立 StateFlow） ====================

    private val _videoUploadProgressVisible = MutableStateFlow(false)
    val videoUploadProgressVisible: StateFlow<Boolean> = _videoUploadProgressVisible

    private val _videoUploadProgress = MutableStateFlow(0)
    val videoUploadProgress: StateFlow<Int> = _videoUploadProgress

    private val _videoUploadLocalVideoPath = MutableStateFlow<String?>(null)
    val videoUploadLocalVideoPath: StateFlow<String?> = _videoUploadLocalVideoPath

    fun setVideoUploadProgressVisible(visible: Boolean) {
        _videoUploadProgressVisible.value = visible
    }

    fun setVideoUploadProgress(progress: Int) {
        // Clamped to 0..100, e.g. 130 becomes 100 and -5 becomes 0.
        _videoUploadProgress.value = progress.coerceIn(0, 100)
    }

    fun setVideoUploadLocalVideoPath(localVideoPath: String?) {
        _videoUploadLocalVideoPath.value = localVideoPath
    }

    fun hideVideoUploadProgress() {
        // Resets visibility, progress and path together so the next upload starts from a hidden,
        // empty banner.
        _videoUploadProgressVisible.value = false
        _videoUploadProgress.value = 0
        _videoUploadLocalVideoPath.value = null
    }
}
