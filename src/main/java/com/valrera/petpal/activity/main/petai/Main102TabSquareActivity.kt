/*
 * Hosts the square tab: it creates the square entry fragment, starts four feed lists (short video,
 * pet circle, follow, same city) and links their paging view models to their UI view models
 * through state collectors. A SquareEnterListener stored on squareEnterUiViewModel sends user
 * actions to helpers that check login, navigate, or pick a list to refresh or page by the
 * fragment's name. Location permission is requested once automatically and again only on a manual
 * tap. Location is then fed to the same-city list. Short-video upload and download callbacks drive
 * the upload progress banner and toasts. ensureSquareHostBindings must run before any list state
 * is used, and its guard keeps it to one run per instance.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.activity.main.petai.SquareFollowObserver as FollowPostStateCollector
import com.valrera.petpal.activity.main.petai.SquareLocationObserver as LocationStateCollector
import com.valrera.petpal.activity.main.petai.SquarePetCircleObserver as PetCirclePostStateCollector
import com.valrera.petpal.activity.main.petai.SquareSameCityObserver as SameCityPostStateCollector
import com.valrera.petpal.activity.main.petai.SquareShortVideoObserver as ShortVideoPostStateCollector
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.post_list.MainFollowListViewModel
import com.valrera.petpal.core.domain.square.post_list.MainPetCircleListViewModel
import com.valrera.petpal.core.domain.square.post_list.MainSameCityListViewModel
import com.valrera.petpal.core.domain.square.post_list.MainShortVideoListViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus
import com.valrera.petpal.core.entity.square.PostContentType
import com.valrera.petpal.core.entity.square.PostListRefreshType
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.square.SquareEnterFragment
import com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainFollowPostUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainPetCirclePostUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainSameCityPostUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainShortVideoFragment
import com.valrera.petpal.ui_feature.square.main.MainShortVideoUiViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import java.util.Locale

import unnamed.PostStrategyRegistry
import unnamed.SquareEnterListener
import unnamed.VideoPageStrategy

/**
 * 首页广场 tab。
 *
 * 广场包含多个内容列表，每个列表对应一个 Fragment：
 * - **短视频列表（`MainShortVideoFragment`）**
 * - **宠圈列表（`MainPetCirclePostFragment`）**
 * - **关注列表（`MainFollowPostFragment`）**
 * - **同城列表（`MainSameCityPostFragment`）**：按定位城市请求内容
 *
 * 每个列表的数据通过各自独立的 ViewModel 管理，支持加载更多和下拉刷新。
 * 顶部提供快捷操作入口：搜索、发布笔记、定位。
 *
 * @see MainShortVideoFragment 短视频列表
 * @see MainPetCircleListViewModel 宠圈列表数据管理
 */
@AndroidEntryPoint
open class Main102TabSquareActivity : Hilt_Main102TabSquareActivity() {

    private var TAG = "Main15TabSquareActivity"

    /**
     * Exposes the mutable TAG field through the base class's accessor pair, so setTAG changes what
     * getTAG returns afterwards.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Guard for ensureSquareHostBindings. Both createSquareFragment and a restoring onCreate call
     * that method, and without the flag every collector and the listener would be registered
     * twice.
     */
    private var squareHostBindingsInitialized = false

    // ==================== ViewModel（广场首页级） ====================
    val followNetViewModel: FollowNetViewModel by viewModels()
    // 4 个列表 ViewModel（分页数据管理）
    private val mainPetCircleListViewModel: MainPetCircleListViewModel by viewModels()
    private val mainFollowListViewModel: MainFollowListViewModel by viewModels()
    private val mainSameCityListViewModel: MainSameCityListViewModel by viewModels()
    private val mainShortVideoListViewModel: MainShortVideoListViewModel by viewModels()

    // 广场入口 ViewModel（位置权限管理）
    val squareEnterUiViewModel: SquareEnterUiViewModel by viewModels()

    // 列表 UI ViewModel
    val mainPetCirclePostUiViewModel: MainPetCirclePostUiViewModel by viewModels()
    val mainFollowPostUiViewModel: MainFollowPostUiViewModel by viewModels()
    val mainSameCityPostUiViewModel: MainSameCityPostUiViewModel by viewModels()
    val mainShortVideoUiViewModel: MainShortVideoUiViewModel by viewModels()

    /**
     * The flag is set before any setup runs, so a second call returns at once even if setup is
     * still in progress. Collectors start first, then the listener, then the video strategy and
     * visibility hooks.
     */
    private fun ensureSquareHostBindings() {
        if (squareHostBindingsInitialized) return
        squareHostBindingsInitialized = true
        setupSquareObserve()
        setupSquareEnterFragmentListeners()
        setupShortVideoEnvironment()
    }

    /**
     * Each call refreshes all four lists from the network, but bindings are made only on the first
     * call. The returned fragment is a new instance every time.
     */
    override fun createSquareFragment(): Fragment {
        ensureSquareHostBindings()
        requestAllListFromNet()
        return SquareEnterFragment()
    }

    /**
     * On a restore (non-null state), bindings are made here, so collectors and the listener exist
     * even if createSquareFragment is not called again. This path does not trigger the four-list
     * refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            ensureSquareHostBindings()
        }
    }

    override fun handleTabClick(tab: String): Boolean {
        // Only the exact tab label is handled here. The method returns true without calling super,
        // and every other label goes to the base implementation.
        if (tab == "广场") {
            lifecycleScope.launch {
                // The missing-permission flag is raised first. The automatic getLocationAddress
                // call that follows may then only re-raise it, if the permission dialog was
                // already shown once.
                if (!hasLocationPermission()) {
                    squareEnterUiViewModel.setNeedLocationPermission(true)
                }
                getLocationAddress()
            }
            // A throwaway, never-attached View carrying the tracking id exists only so
            // trackClickByView can read that id.
            View(this).apply { id = R.id.track21 }.let { view ->
                clickTrackerViewModel.trackClickByView(view)
            }
            return true
        }
        return super.handleTabClick(tab)
    }

    /**
     * 观察页面级业务状态。
     * 包括广场列表和短视频列表的分页状态，以及地理位置更新。
     */
    private fun setupSquareObserve() {
        // 列表分页状态（4 路并行）
        lifecycleScope.launch {
            // Each collect suspends for as long as the flow runs, so every stream gets its own
            // launch. Put into one coroutine, the second collect would never start.
            mainShortVideoListViewModel.postDataState.collect(
                ShortVideoPostStateCollector(this@Main102TabSquareActivity, mainShortVideoListViewModel)
            )
        }
        lifecycleScope.launch {
            mainPetCircleListViewModel.postDataState.collect(
                PetCirclePostStateCollector(this@Main102TabSquareActivity, mainPetCircleListViewModel)
            )
        }
        lifecycleScope.launch {
            mainFollowListViewModel.postDataState.collect(
                FollowPostStateCollector(this@Main102TabSquareActivity, mainFollowListViewModel)
            )
        }
        lifecycleScope.launch {
            mainSameCityListViewModel.postDataState.collect(
                SameCityPostStateCollector(this@Main102TabSquareActivity, mainSameCityListViewModel)
            )
        }

        // 地理位置更新
        lifecycleScope.launch {
            // Location updates from mapAction feed a separate collector that is given only the
            // activity.
            mapAction.location.collect(
                LocationStateCollector(this@Main102TabSquareActivity)
            )
        }
    }

    /**
     * 设置 SquareEnterFragment 的回调监听器。
     */
    private fun setupSquareEnterFragmentListeners() {
        // The listener is stored in a view model the fragment can reach. The refresh and load-more
        // callbacks suspend and choose the list by the fragment name passed in.
        this.squareEnterUiViewModel.listener = object : SquareEnterListener {
            override suspend fun on06RefreshList(currentTab: String) = createOnRefreshList(currentTab)
            override suspend fun on06LoadMoreList(currentTab: String) = createOnLoadMoreList(currentTab)
            override fun on07LikeClick(entity: FeedItemV2UiEntity, nowStatus: Boolean) = createLikeClick().invoke(entity, nowStatus)
            // When logged out, returns null and opens login. Otherwise it returns nowStatus
            // unchanged at once, while handleFavoriteClick runs later in the lifecycle scope.
            override fun on07FavoriteClick(entity: FeedItemV2UiEntity, nowStatus: Boolean): Boolean? {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return null
                }
                this@Main102TabSquareActivity.lifecycleScope.launch { handleFavoriteClick(entity, nowStatus) }
                return nowStatus
            }
            override fun on07CommentClick(entity: FeedItemV2UiEntity) {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return
                }
                showSquareVideoCommentFragment(entity.postId, entity.userId, entity.commentCount)
            }
            // The return convention is the reverse of the favorite handler. It returns true when
            // logged out (login opened) and false once the follow request has been launched.
            override fun on07FollowUserClick(entity: FeedItemV2UiEntity): Boolean {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return true
                }
                this@Main102TabSquareActivity.lifecycleScope.launch { handleFollowUserClick(entity) }
                return false
            }
            override fun on07MoreClick(entity: FeedItemV2UiEntity) {
                createOnMoreClick().invoke(entity)
            }
            // Clicks on the extra-images area are accepted and ignored.
            override fun on07MoreImagesClick(entity: FeedItemV2UiEntity, imageLineNum: Int) {}
            override fun on07ContentClick(entity: FeedItemV2UiEntity) {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return
                }
                createContentClick().invoke(entity)
            }
            override fun on07UserClick(entity: FeedItemV2UiEntity) {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return
                }
                createUserClick().invoke(entity)
            }

            // No login check here. Chat opens only for a non-empty poster id other than one's own;
            // for example, own id "a" and poster "a" does nothing.
            override fun on07PetCardClick(entity: FeedItemV2UiEntity) {
                val myUserId = userViewModel.obtainUserId()
                if (entity.userId.isNotEmpty() && entity.userId != myUserId) {
                    toChatPrivateChatActivity(entity.userId)
                }
            }
            override fun on07ImageClick(entity: FeedItemV2UiEntity, lineNum: Int, fields: String) {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return
                }
                createImageClick().invoke(entity, lineNum, fields)
            }
            // Search, location and add-note act without the login check that the content, user,
            // image and header buttons apply.
            override fun on13SearchClick() = createOnSearchClick()
            override fun on13LocationClick() = createOnLocationClick()
            override fun on13AddNoteClick() = createOnAddNoteClick()
            override fun on17HeaderBtn1Click() {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return
                }
                createOnHeaderBtn1Click().invoke()
            }
            override fun on17HeaderBtn2Click() {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return
                }
                createOnHeaderBtn2Click().invoke()
            }
            override fun on17HeaderBtn3Click() {
                if (!userViewModel.hasUserLogin()) {
                    toLoginActivity()
                    return
                }
                createOnHeaderBtn3Click().invoke()
            }
        }
    }

    /**
     * Passes true, so the permission dialog is requested even when it was already shown before.
     */
    private fun createOnLocationClick() {
        lifecycleScope.launch { getLocationAddress(true) }
    }

    private fun createOnSearchClick() = toSquareSearchCenterActivity()
    private fun createOnAddNoteClick() = showAddNoteOptionsAndNavigate()
    /**
     * These helpers return lambdas rather than acting, and the listener invokes them at click
     * time.
     */
    private fun createOnHeaderBtn1Click() = { toShareCenterActivity() }
    private fun createOnHeaderBtn2Click() = { toSellCenterActivity() }
    private fun createOnHeaderBtn3Click() = { toBuyCenterActivity() }
    private fun createOnMoreClick() = { item: FeedItemV2UiEntity -> sharePost(item.postId) }

    /**
     * The tab string must equal one of these four fragment names exactly. Any other value matches
     * no branch and does nothing.
     */
    private suspend fun createOnRefreshList(currentTab: String) {
        when (currentTab) {
            "MainShortVideoFragment" -> requestData4ShortVideo(true)
            "MainPetCirclePostFragment" -> requestData4PetCircle(true)
            "MainFollowPostFragment" -> requestData4Follow(true)
            "MainSameCityPostFragment" -> requestData4SameCity(true)
        }
    }

    /**
     * Same dispatch as refresh, but isRefresh is false, so cached data is kept and only the next
     * request is issued.
     */
    private suspend fun createOnLoadMoreList(currentTab: String) {
        when (currentTab) {
            "MainShortVideoFragment" -> requestData4ShortVideo()
            "MainPetCirclePostFragment" -> requestData4PetCircle()
            "MainFollowPostFragment" -> requestData4Follow()
            "MainSameCityPostFragment" -> requestData4SameCity()
        }
    }

    /**
     * 获取地理位置地址。
     * 如果已有权限，自动初始化地理位置 SDK 并请求定位。
     * 如果没有权限：
     * - 手动点击刷新时，显示系统权限弹窗
     * - 自动获取时，先检查是否已显示过权限弹窗，如果已显示过则跳过，避免重复弹出
     * @param isManualRefresh 是否为用户手动点击刷新，true 时强制显示权限弹窗
     */
    private suspend fun getLocationAddress(isManualRefresh: Boolean = false) {
        // Three outcomes. With permission, location starts. Without it, a manual tap or a first
        // automatic attempt asks the user. An automatic attempt after the dialog was already shown
        // only raises the flag; for example, no permission plus isManualRefresh=false plus
        // shown-before gives no dialog.
        if (hasLocationPermission()) {
            handleLocationWithPermission()
        } else if (isManualRefresh || !shouldSkipPermissionRequest()) {
            requestLocationPermissionAndInit()
        } else {
            // 后台获取且已显示过权限弹窗，不重复显示，标记为需要权限
            squareEnterUiViewModel.setNeedLocationPermission(true)
        }
    }

    /**
     * 处理已有权限的情况，初始化地图并请求定位。
     */
    private suspend fun handleLocationWithPermission() {
        // 已有权限，清除权限缺失状态
        squareEnterUiViewModel.setNeedLocationPermission(false)
        // 初始化地理位置SDK
        mapAction.init()
        // 开始请求位置
        mapAction.requestLocation()
    }

    /**
     * 检查是否应该跳过权限请求（已显示过权限弹窗）。
     */
    private suspend fun shouldSkipPermissionRequest(): Boolean {
        // Reads the flag that requestLocationPermissionAndInit sets after each request.
        return globalViewModel.hasShownLocationPermissionRequest()
    }

    /**
     * 请求位置权限并初始化地图。
     */
    private suspend fun requestLocationPermissionAndInit() {
        // 请求定位权限，获取授权结果
        val permissionResult = requestPermission4Location()
        // 标记权限请求已显示，避免下次重复弹出
        globalViewModel.markLocationPermissionRequestShown()
        // 更新权限状态
        squareEnterUiViewModel.setNeedLocationPermission(!hasLocationPermission())

        // The request is marked as shown and the missing flag is recomputed from the real
        // permission before the result is checked. That way a denied dialog still counts as shown.
        // Only these two result values start the map; any other leaves it uninitialised.
        if (permissionResult == "全部授权" || permissionResult == "") {
            // 权限同意后初始化地图
            mapAction.init()
            // 开始请求位置
            mapAction.requestLocation()
        }
    }

    /**
     * 依次刷新所有列表的数据。
     */
    private fun requestAllListFromNet() {
        // All four requests run in sequence in one coroutine, each starting after the previous
        // suspend call returns. Same-city therefore reads the city code only after the other three
        // lists have been requested.
        lifecycleScope.launch {
            requestData4ShortVideo(true)
            requestData4PetCircle(true)
            requestData4Follow(true)
            requestData4SameCity(true)
        }
    }

    // 刷新时先清空缓存，再请求关注列表
    suspend fun requestData4Follow(isRefresh: Boolean = false) {
        if (isRefresh) {
            // Refresh differs from load-more only by this cache reset before the same
            // requestNetPosts call.
            mainFollowListViewModel.resetCacheData()
        }
        mainFollowListViewModel.requestNetPosts(Unit)
    }

    // 刷新时先清空缓存，再请求宠圈列表
    suspend fun requestData4PetCircle(isRefresh: Boolean = false) {
        if (isRefresh) {
            // Same reset-then-request pattern as the follow list.
            mainPetCircleListViewModel.resetCacheData()
        }
        mainPetCircleListViewModel.requestNetPosts(Unit)
    }

    // 按当前定位的城市编码请求同城列表
    suspend fun requestData4SameCity(isRefresh: Boolean = false) {
        if (isRefresh) {
            mainSameCityListViewModel.resetCacheData()
        }
        val location: GaoDeLocationCacheEntity? = mapAction.location.value
        // The city code is read from mapAction at call time and passed as the request argument.
        // The other lists pass Unit.
        mainSameCityListViewModel.requestNetPosts(mapAction.obtainLocationCityCode())
    }

    // 短视频列表需先告知 UI 本次是下拉刷新还是加载更多
    suspend fun requestData4ShortVideo(isRefresh: Boolean = false) {
        if (isRefresh) {
            // The refresh type is set before the request so the UI model already holds
            // PULL_REFRESH or PULL_LOAD when the new page is delivered.
            mainShortVideoUiViewModel.setNextRefreshType(PostListRefreshType.PULL_REFRESH)
            mainShortVideoListViewModel.resetCacheData()
        } else {
            mainShortVideoUiViewModel.setNextRefreshType(PostListRefreshType.PULL_LOAD)
        }
        mainShortVideoListViewModel.requestNetPosts(Unit)
    }

    // 全局更新指定 postId 的关注状态，同步到所有列表
    internal fun updatePostFollowStatus(postId: String, userId: String, nowStatus: Boolean) {
        // The same post and user ids go to all four UI models, so a post shown in several lists
        // shows the same follow state.
        mainShortVideoUiViewModel.updatePostFollowStatus(postId, userId, nowStatus)
        mainPetCirclePostUiViewModel.updatePostFollowStatus(postId, userId, nowStatus)
        mainFollowPostUiViewModel.updatePostFollowStatus(postId, userId, nowStatus)
        mainSameCityPostUiViewModel.updatePostFollowStatus(postId, userId, nowStatus)
    }

    // 全局更新指定 postId 的收藏状态
    internal fun updatePostFavoriteStatus(postId: String, nowStatus: Boolean) {
        // Favorite state is pushed to all four UI models in the same way, keyed by postId only.
        mainShortVideoUiViewModel.updatePostFavoriteStatus(postId, nowStatus)
        mainPetCirclePostUiViewModel.updatePostFavoriteStatus(postId, nowStatus)
        mainFollowPostUiViewModel.updatePostFavoriteStatus(postId, nowStatus)
        mainSameCityPostUiViewModel.updatePostFavoriteStatus(postId, nowStatus)
    }

    override fun onStart() {
        super.onStart()
        // On every start, the banner is rebuilt from the first UPLOADING task only. Later
        // uploading tasks are not shown, and with none uploading the banner is left as it was.
        val uploadingTasks = ShortVidUploadTaskManager.getTasksByStatus(ShortVidUploadTaskStatus.UPLOADING)
        if (uploadingTasks.isNotEmpty()) {
            val task = uploadingTasks.first()
            mainShortVideoUiViewModel.setVideoUploadProgressVisible(true)
            mainShortVideoUiViewModel.setVideoUploadProgress(task.progress)
            task.param.localVideoPath?.let { mainShortVideoUiViewModel.setVideoUploadLocalVideoPath(it) }
        }
    }

    /**
     * Each progress tick also forces the banner visible, so progress shows even if no UPLOADING
     * status change was seen.
     */
    override fun onShortVidUploadProgress(task: ShortVidUploadTaskEntity, progress: Int) {
        super.onShortVidUploadProgress(task, progress)
        mainShortVideoUiViewModel.setVideoUploadProgressVisible(true)
        mainShortVideoUiViewModel.setVideoUploadProgress(progress)
    }

    override fun onShortVidUploadStatusChanged(task: ShortVidUploadTaskEntity) {
        super.onShortVidUploadStatusChanged(task)
        // PENDING leaves the banner unchanged. Any of the three final statuses hides it.
        when (task.status) {
            ShortVidUploadTaskStatus.UPLOADING -> {
                mainShortVideoUiViewModel.setVideoUploadProgressVisible(true)
                task.param.localVideoPath?.let { mainShortVideoUiViewModel.setVideoUploadLocalVideoPath(it) }
            }
            ShortVidUploadTaskStatus.SUCCESS,
            ShortVidUploadTaskStatus.FAILED,
            ShortVidUploadTaskStatus.CANCELLED -> {
                mainShortVideoUiViewModel.hideVideoUploadProgress()
            }
            ShortVidUploadTaskStatus.PENDING -> {}
        }
    }

    override fun onShortVidUploadThumbnailExtracted(task: ShortVidUploadTaskEntity, thumbnailPath: String?) {
        super.onShortVidUploadThumbnailExtracted(task, thumbnailPath)
        // A non-blank thumbnail path wins. A null or blank one falls back to the task's local
        // video path, if that is set.
        if (!thumbnailPath.isNullOrBlank()) {
            mainShortVideoUiViewModel.setVideoUploadLocalVideoPath(thumbnailPath)
        } else {
            task.param.localVideoPath?.let { mainShortVideoUiViewModel.setVideoUploadLocalVideoPath(it) }
        }
    }

    override fun onShortVidUploadSuccess(task: ShortVidUploadTaskEntity) {
        super.onShortVidUploadSuccess(task)
        // The preview path is cleared only when a non-blank imageUrl came back, and the success
        // toast needs a non-blank videoId. Each condition is checked on its own.
        task.imageUrl?.takeIf { it.isNotBlank() }?.let {
            mainShortVideoUiViewModel.setVideoUploadLocalVideoPath(null)
        }
        task.videoId?.takeIf { it.isNotBlank() }?.let {
            toast("视频上传成功", this)
        }
    }

    override fun onShortVidUploadFailure(task: ShortVidUploadTaskEntity, errorMessage: String?) {
        super.onShortVidUploadFailure(task, errorMessage)
        // A null error message gives no toast.
        errorMessage?.let { toast(it, this) }
    }

    /**
     * Unlike the upload callbacks, these overrides do not call super. Only tasks whose file name
     * has a video extension produce a toast.
     */
    override fun onImageDownloadSuccess(task: DownloadTaskEntity) {
        if (isVideoDownloadTask(task)) {
            toast("视频已保存到相册", this)
        }
    }

    override fun onImageDownloadFailure(task: DownloadTaskEntity, errorMessage: ResultEntity) {
        if (isVideoDownloadTask(task)) {
            // Prefers the user-facing message, then the developer message, then a fixed fallback
            // text.
            val message = errorMessage.errorUserMessage ?: errorMessage.errorDevMessage ?: "未知错误"
            toast("视频保存失败：$message", this)
        }
    }

    /**
     * Download progress is ignored.
     */
    override fun onImageDownloadProgress(task: DownloadTaskEntity, progress: Int) {
    }

    private fun isVideoDownloadTask(task: DownloadTaskEntity): Boolean {
        val fileName = task.fileName ?: return false
        val videoExtensions = setOf("mp4", "mov", "avi", "mkv", "webm", "3gp")
        // Takes the text after the last dot, or "" if there is none, and lowercases it with
        // Locale.ROOT so the result does not depend on device language. For example, "clip.MP4"
        // gives "mp4" (true), "a.tar.mkv" gives "mkv" (true) and "video" gives "" (false).
        return fileName.substringAfterLast('.', "").lowercase(Locale.ROOT) in videoExtensions
    }

    // 短视频环境：注册视频策略并监听 MainShortVideoFragment 的可见性
    private fun setupShortVideoEnvironment() {
        // The strategy registry is set before the visibility listener is registered.
        setupShortVideoStrategies()
        setupShortVideoFragmentVisibilityListener()
    }

    // MainShortVideoFragment 可见性变化时同步到短视频 UI ViewModel
    private fun setupShortVideoFragmentVisibilityListener() {
        // The key is built from the runtime class name. The callback acts only when the changed
        // fragment is a MainShortVideoFragment and passes its shouldShow flag through.
        registerFragmentVisibilityListener(
            key = "MainShortVideoFragment_${javaClass.name}",
            listener = { currentFragment, shouldShow ->
                if (currentFragment is MainShortVideoFragment) {
                    mainShortVideoUiViewModel.setFragmentVisible(shouldShow)
                }
            }
        )
    }

    // 为 VIDEO 类型内容注册播放策略
    private fun setupShortVideoStrategies() {
        // A new registry is built on each setup with only the VIDEO content type registered. The
        // player, square and user view models come from the activity.
        val registry = PostStrategyRegistry()
        registry.register(
            PostContentType.VIDEO,
            VideoPageStrategy(videoPlayer, squareNetViewModel, userViewModel)
        )
        mainShortVideoUiViewModel.setStrategyRegistry(registry)
    }
}
