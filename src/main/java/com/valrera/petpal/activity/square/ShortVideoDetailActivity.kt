/*
 * Hosts the short-video detail screen: it reads the feed id from the intent, shows a
 * ShortVideoDetailFragment and routes that fragment's UI view model events to network requests and
 * navigation. onCreate reads the intent first, then registers loading handling and builds the
 * fragment, whose listeners are attached in createInitFragment before it is returned. When the
 * fragment fires the load-data listener, loadVideoData fetches the feed detail and copies its
 * fields into the UI view model. The click handlers, comment handling and download callbacks then
 * read feedId, feedDetailUIEntity and the view model's userId and videoUrl from that shared state.
 */
package com.valrera.petpal.activity.square

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base28FragmentManagerActivity
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.net.NoteNetViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.entity.map.toFeedDetailUIEntity
import com.valrera.petpal.core.entity.map.toFollowRelationType
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.square.FeedDetailUIEntity
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.square.ShortVideoDetailFragment
import com.valrera.petpal.ui_feature.square.ShortVideoDetailUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class ShortVideoDetailActivity : Hilt_ShortVideoDetailActivity() {

    /**
     * Kept as a var so setTAG can replace it; getTAG always returns the current value.
     */
    private var TAG = "ShortVideoDetailActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    private val followNetViewModel: FollowNetViewModel by viewModels()
    val shortVideoDetailUIViewModel: ShortVideoDetailUIViewModel by viewModels()

    /**
     * Assigned only in getIntentData from the "FEED_ID" extra; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedId: String
    lateinit var from: String
    /**
     * Stays null until loadVideoData maps a fetched detail; onCommentClick does nothing while it
     * is null.
     */
    var feedDetailUIEntity: FeedDetailUIEntity? = null

    override fun createInitFragment(): Fragment {
        // Listeners are attached before the fragment instance is handed back, so every callback
        // already has a handler when the fragment starts using the view model.
        setupShortVideoDetailUIViewModel()
        return ShortVideoDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: it sets feedId and pushes the feed and current user ids into the view
        // model that later steps and handlers read.
        getIntentData()
        setupLoadingObserver()
        setContentViewByFragment()

        /**
         * 返回键事件处理
         * - 结果取决于当前是否正在显示视频拖动进度
         */
        addDefaultBackPressedCallback {
            val isLongLikeClicked = shortVideoDetailUIViewModel.isShowSeekVideoProgress.value
            !isLongLikeClicked // 正在显示拖动进度时返回 false
        }
    }
    /**
     * 文件下载状态回调
     */
    override fun onImageDownloadProgress(downloadTaskEntity: DownloadTaskEntity, progress: Int) {
        // 不处理下载进度
    }

    /**
     * Downloads for other files are ignored, so only a save of the playing video shows a toast.
     */
    override fun onImageDownloadSuccess(downloadTaskEntity: DownloadTaskEntity) {
        // 处理文件下载成功
        if (isCurrentVideoDownloadTask(downloadTaskEntity))
            toast("视频已保存到相册", this)
    }

    override fun onImageDownloadFailure(
        downloadTaskEntity: DownloadTaskEntity,
        resultEntity: ResultEntity
    ) {
        // 处理文件下载失败
        if (isCurrentVideoDownloadTask(downloadTaskEntity)) {
            // Prefers the user-facing message, then the developer message, then a fixed fallback
            // text.
            val errorMessage = resultEntity.errorUserMessage
                ?: resultEntity.errorDevMessage
                ?: "未知错误"
            toast("视频保存失败：${errorMessage}", this)
        }

    }
    
    /**
     * 根据downloadTaskEntity，判断是否是当前视频对应的文件下载
     */
    private fun isCurrentVideoDownloadTask(downloadTaskEntity: DownloadTaskEntity): Boolean {
        // Until loadVideoData sets a URL the value is empty, so every download callback is treated
        // as unrelated to this video.
        val videoUrl = shortVideoDetailUIViewModel.videoUrl.value
        return (videoUrl.isNotEmpty() && downloadTaskEntity.fileUrl == videoUrl)
    }
    
    
    /**
     * 注册加载状态变化方法
     * - 在 Activity 初始化时调用
     */
    private fun setupLoadingObserver() {
        // 注册加载状态变化处理器，并处理获取视频详情失败的错误
        setupDefaultLoading(binding.progressIndicator) { state ->
            if (state is NetState.Error && state.request == "obtainFeedDetailFromNet") {
                // 获取视频数据失败时显示错误
                state.message.message?.let { message ->
                    toast(message, this)
                }
            }
        }

        // 注册 ViewModel 到加载状态更新系统
        registerNetViewModels(noteViewModel)
    }
    
    /**
     * Without FEED_ID the activity finishes and returns early; a missing FROM only becomes an
     * empty string.
     */
    private fun getIntentData() {
        intent.getStringExtra("FEED_ID")?.let { feedId ->
            this.feedId = feedId
        } ?: run {
            finish()
            return
        }

        intent.getStringExtra("FROM")?.let { from ->
            this.from = from
        } ?: run {
            this.from = ""
        }

        shortVideoDetailUIViewModel.setFeedId(feedId)
        // Storing the viewer's id lets the view model compare it with the author's id.
        shortVideoDetailUIViewModel.setCurrentUserId(userViewModel.obtainUserInfo().userId)
    }

    /**
     * 加载视频数据
     */
    private fun loadVideoData() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed; a null
        // detail returns without touching any state.
        lifecycleScope.launch {
            val feedDetail = noteViewModel.obtainFeedDetailFromNet(RequestFeedIdNetEntity(feedId))
            val feedDetailUIEntity = feedDetail?.let { data ->
                val videoInfo = data.videoInfo
                if (videoInfo != null) {
                    val videoId = videoInfo.videoId
                    // finish() does not stop this coroutine, so for an id without a playable URL
                    // the entity is still mapped and applied below.
                    if (videoId != null && !videoId.isBlank()) {
                        val url = videoInfo.url
                        if (url == null || url.isBlank()) {
                            // 有视频 id 但还没有播放地址时，提示审核中并关闭页面
                            toast("作品审核中，无法查看", this@ShortVideoDetailActivity)
                            finish()
                        }
                    }
                }
                data.toFeedDetailUIEntity()
            } ?: run{
                return@launch
            }

            // 更新数据
            this@ShortVideoDetailActivity.feedDetailUIEntity = feedDetailUIEntity
            shortVideoDetailUIViewModel.apply {
                // Inside the nested apply, id and bizType are read from the entity while the
                // setters are called on the view model.
                feedDetailUIEntity.apply {
                    setFeedId(id)
                    setBizType(bizType)
                }
                feedDetailUIEntity.userInfo?.apply {
                    setUserId(userId)
                    setUserAvatar(userImage)
                    setUserNickname(nickname)
                }

                // 没有视频信息时不再更新其余数据
                (feedDetailUIEntity.videoInfo ?: return@launch).apply {
                    setVideoId(videoId)
                    setVideoUrl(videoUrl)
                    setVideoCover(cover)
                    setVideoDuration(duration)
                    setVideoWidth(width)
                    setVideoHeight(height)
                }
                setContent(feedDetailUIEntity.content)
                setDate(feedDetailUIEntity.issueDate)
                setLocation(feedDetailUIEntity.placeDesc)
                setLikeCount(feedDetailUIEntity.likeCount)
                setIsLike(feedDetailUIEntity.isLike)
                setCollectCount(feedDetailUIEntity.collectCount)
                setIsCollect(feedDetailUIEntity.isCollect)
                setCommentCount(feedDetailUIEntity.commentCount)

                // Only the followed part of the relation is used: the follow button shows while the author is not followed.
                val (isFollowed, _) = feedDetailUIEntity.followRelationType.toFollowRelationType()
                setIsFollowButtonVisible(!isFollowed)
                setPetCardInfo(feedDetailUIEntity.petCardInfo)
                
                // The view is tracked only after every field has been filled, so partial details
                // without video info are never counted.
                clickTrackerViewModel.trackView("view_square_short_video_detail")
            }
        }
    }
    
    /**
     * Open so subclasses can replace the wiring; each listener only forwards to a handler in this
     * class.
     */
    open fun setupShortVideoDetailUIViewModel() {
        shortVideoDetailUIViewModel.setOnBackListener {
            finish()
        }

        shortVideoDetailUIViewModel.setOnUserAvatarListener {
            onUserAvatarClick()
        }

        shortVideoDetailUIViewModel.setOnFollowBtnListener { isFollowed ->
            onFollowBtnClick(isFollowed)
        }

        shortVideoDetailUIViewModel.setOnLikeListener { isLike ->
            onLikeClick(isLike)
        }

        shortVideoDetailUIViewModel.setOnFavoriteListener { isCollected ->
            onFavoriteClick(isCollected)
        }

        shortVideoDetailUIViewModel.setOnCommentListener {
            onCommentClick()
        }

        shortVideoDetailUIViewModel.setOnShareListener {
            onShareClick()
        }

        shortVideoDetailUIViewModel.setOnSearchClickListener {
            onSearchClick()
        }

        shortVideoDetailUIViewModel.setOnLoadVideoDataListener {
            loadVideoData()
        }

        shortVideoDetailUIViewModel.setOnLongClickListener {
            // A long press reuses the share flow rather than having its own handler.
            onShareClick()
        }

        shortVideoDetailUIViewModel.setOnPetCardClickListener {
            onPetCardClick()
        }

    }
    
    /**
     * 点击分享按钮
     */
    private fun onShareClick() {
        lifecycleScope.launch {
            // The feed id is passed with one callback that finishes this activity and one that
            // does nothing.
            operationPost(
                feedId,
                { _ -> finish() }
            ) { _ -> }
        }
    }
    
    /**
     * 点击评论按钮
     */
    private fun onCommentClick() {
        feedDetailUIEntity?.let {
            // An entity without user info passes an empty author id.
            val userId = it.userInfo?.userId?:""
            showSquareVideoCommentFragment(
                feedId,
                userId,
                it.commentCount
            )
        }
    }
    
    /**
     * 点击收藏按钮
     */
    private fun onFavoriteClick(isCollected: Boolean): Boolean? {
        // The request runs asynchronously; the caller gets the requested state at once, before any
        // server reply.
        lifecycleScope.launch {
            if (isCollected) {
                likeNetViewModel.requestPostCollectByNet(feedId)
            } else {
                likeNetViewModel.cancelPostCollectByNet(feedId)
            }
        }
        return isCollected
    }
    
    /**
     * 点击点赞按钮
     */
    private fun onLikeClick(isLike: Boolean): Boolean? {
        // Uses the view model's feed id rather than the field, and returns null without any
        // request when it is unset.
        val feedId = shortVideoDetailUIViewModel.feedId.value ?: return null
        lifecycleScope.launch {
            if (isLike) {
                likeNetViewModel.requestPostLikeByNet(feedId)
            } else {
                likeNetViewModel.cancelPostlikeByNet(feedId)
            }
        }
        return isLike
    }

    /**
     * 点击关注按钮
     */
    private fun onFollowBtnClick(isFollow: Boolean): Boolean {
        if (!userViewModel.hasUserLogin()) { // 如果用户没有登录
            toLoginActivity()
            // Example: tapping follow passes true and gets false back, so the button stays in its
            // not-followed state after the login redirect.
            return !isFollow // 未登录时返回与请求相反的状态
        }
        lifecycleScope.launch {
            val userId = shortVideoDetailUIViewModel.userId.value
            // An empty author id or the viewer's own id sends no request, yet the method still
            // returns the requested state.
            if (userId.isNotEmpty() && userId != userViewModel.obtainUserInfo().userId) {
                if (isFollow) {
                    followNetViewModel.requestUserFollowByNet(userId, this@ShortVideoDetailActivity)
                } else {
                    followNetViewModel.cancelUserFollowByNet(userId, this@ShortVideoDetailActivity)
                }
            }
        }
        return isFollow
    }
    
    /**
     * 点击右上方的搜索按钮
     */
    private fun onSearchClick() {
        toSquareSearchCenterActivity()
    }

    /**
     * 点击头像
     */
    private fun onUserAvatarClick() {
        val currentUserId = userViewModel.obtainUserId()
        val targetUserId = shortVideoDetailUIViewModel.userId.value
        // Tapping your own avatar opens your own user center instead of the other-user page.
        if (targetUserId == currentUserId) {
            toMineUserCenterActivity()
        } else {
            toOtherUserCenterActivity(targetUserId)
        }
    }

    /**
     * 点击宠物卡片，跳转到与作者的私聊
     */
    private fun onPetCardClick() {
        val currentUserId = userViewModel.obtainUserId()
        val targetUserId = shortVideoDetailUIViewModel.userId.value
        // No chat opens for an unknown author or for the viewer's own post.
        if (targetUserId.isNotEmpty() && targetUserId != currentUserId) {
            toChatPrivateChatActivity(targetUserId)
        }
    }

}
