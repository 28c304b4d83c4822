/*
 * Shows a vertical, page-by-page feed in a ViewPager2 and plays media only on the page the user
 * has settled on. Page-change callbacks feed handlePageSelected and handlePageScrollStateIdle,
 * which pause the previous holder's player, rebind the new holder and resume it, all keyed by
 * currentSelectedPosition. Two pull containers wrap the pager. Their gates are recomputed from the
 * current item, the item count and the view model's isBottom after page changes, list updates and
 * resumes, and their gesture hooks are empty here for subclasses to fill. videoListUiViewModel
 * must be set before onViewCreated, because setupViewPager reads it first.
 */
package com.valrera.petpal.ui_feature.square.core

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.databinding.FragmentVideoListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import unnamed.FeedItemAdapter
import unnamed.VideoItemViewHolder
import unnamed.VideoListViewModel
import unnamed.VideoThumbnailCollector

@AndroidEntryPoint
open class VideoListFragment : Fragment() {
    open var TAG = "VideoListFragment"
    var isTop = false
    lateinit var binding: FragmentVideoListBinding
    val systemStateViewModel by activityViewModels<SystemStateViewModel>()
    open lateinit var videoListUiViewModel: VideoListViewModel
    /**
     * -1 means no page has been claimed yet; collectPostList uses it to tell the first list load
     * from later ones.
     */
    var currentSelectedPosition = -1
    lateinit var listAdapter: FeedItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // setupViewPager can finish the activity and return before listAdapter is assigned, so
        // observers start only when the adapter exists, since collectPostList submits into it.
        if (::listAdapter.isInitialized) setupObservers()
    }

    override fun onDestroyView() {
        // Players are released while binding is still valid, before the callback is removed and
        // the view is torn down.
        releaseAllPlayers()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private fun setupUI() {
        // The pager goes first because it assigns listAdapter, and both gesture setups end with
        // gate syncs that return early without it.
        setupViewPager()
        setupPullRefreshGesture()
        setupPullLoadGesture()
    }

    open fun setupPullRefreshGesture() {
        // The container passes untyped values, which are cast to Int and Boolean; any other type
        // would throw ClassCastException.
        binding.container.setOnPullGestureChanged { progress: Any?, isActive: Any? ->
            onPullGestureChanged(progress as Int, isActive as Boolean)
        }
        binding.container.setOnPullGestureLocked {
            onPullGestureLocked()
        }
        binding.container.setOnPullGestureFinished {
            // The reset hook runs at once. The finish hook is suspending, so it is launched in
            // lifecycleScope, because the gesture callback itself cannot suspend.
            onResetPullRefreshGesture()
            lifecycleScope.launch {
                onPullGestureFinished(it as Boolean)
            }
        }
        syncPullGestureGateState()
    }

    open fun setupPullLoadGesture() {
        binding.loadMoreContainer.setOnPullGestureChanged { progress: Any?, isActive: Any? ->
            onPullLoadGestureChanged(progress as Int, isActive as Boolean)
        }
        binding.loadMoreContainer.setOnPullGestureLocked {
            onPullLoadGestureLocked()
        }
        binding.loadMoreContainer.setOnPullGestureFinished {
            // Same order as the refresh container: reset first, then the suspending finish hook.
            onResetPullLoadGesture()
            lifecycleScope.launch {
                onPullLoadGestureFinished(it as Boolean)
            }
        }
        syncPullLoadGestureGateState()
    }

    /*加载更多*/
    open fun onPullLoadGestureChanged(progress: Int, isActive: Boolean) {
    }

    open fun onPullLoadGestureLocked() {
    }

    open suspend fun onPullLoadGestureFinished(isActive: Boolean) {
    }

    open fun onResetPullLoadGesture() {
    }

    /*下拉刷新*/
    open fun onPullGestureChanged(progress: Int, isActive: Boolean) {
    }

    open fun onPullGestureLocked() {
    }

    open suspend fun onPullGestureFinished(isActive: Boolean) {
    }

    open fun onResetPullRefreshGesture() {
    }

    /**
     * Refresh is allowed only on the first item of a nonempty list. With 5 items and currentItem 0
     * the gate opens; on item 2 it closes and the refresh hook is reset. The empty branch returns
     * before the load gate is synced, which is why collectIsEmpty calls both.
     */
    open fun syncPullGestureGateState() {
        if (!::listAdapter.isInitialized) return
        val itemCount = listAdapter.itemCount
        if (itemCount <= 0) {
            binding.container.setGateEnabled(false)
            onResetPullRefreshGesture()
            return
        }
        val atFirstItem = binding.viewPager.currentItem == 0
        binding.container.setGateEnabled(atFirstItem)
        if (!atFirstItem) {
            onResetPullRefreshGesture()
        }
        syncPullLoadGestureGateState()
    }

    open fun syncPullLoadGestureGateState() {
        if (!::listAdapter.isInitialized) return
        val itemCount = listAdapter.itemCount
        if (itemCount <= 0) {
            binding.loadMoreContainer.setGateEnabled(false)
            onResetPullLoadGesture()
            return
        }
        // Example: with 5 items and currentItem 4, atLastItem is true, and the gate opens only
        // while isBottom is false. Once the view model reports the bottom, no load-more pull is
        // offered.
        val atLastItem = binding.viewPager.currentItem == itemCount - 1
        val isLastPage = videoListUiViewModel.isBottom.value
        binding.loadMoreContainer.setGateEnabled(atLastItem && !isLastPage)
        if (!atLastItem) {
            onResetPullLoadGesture()
        }
    }

    fun setupViewPager() {
        // Without a strategy registry no adapter can be built, so the host activity is finished
        // and listAdapter stays unassigned.
        val strategyRegistry = videoListUiViewModel.getStrategyRegistry()
            ?: run {
                activity?.finish()
                return
            }
        // FeedItemAdapter reports each bound item alone (onItemBound(item)); the view model's
        // onBindViewHolderListener takes (view, data, position), which the adapter cannot supply,
        // and nothing sets it, so no per-bind callback is passed.
        val postActionCallback: ((Any?) -> Unit)? = null
        listAdapter = FeedItemAdapter(strategyRegistry, postActionCallback)

        binding.viewPager.apply {
            adapter = listAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            isUserInputEnabled = true
            offscreenPageLimit = 1
            // Unregistering first keeps the callback from being registered twice if setupViewPager
            // runs again on the same pager.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            handlePageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            handlePageScrollStateChanged(state)
        }
    }

    fun handlePageSelected(position: Int) {
        // A repeated selection of the already claimed page is ignored. The launched block
        // re-checks currentItem, so a stale launch for a page the user has already left does
        // nothing.
        if (currentSelectedPosition == position) return
        lifecycleScope.launch {
            if (binding.viewPager.currentItem != position) return@launch
            // Scroll state is read at selection time. If the pager is still moving, playback is
            // left to handlePageScrollStateIdle, which finds this position claimed and only
            // resumes. If the pager is already idle, playback resumes here.
            val isScrollSettled = binding.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE
            pauseCurrentPage()
            currentSelectedPosition = position
            // may be loading page state or empty page
            val videoViewHolder = findViewHolder(position) as? VideoItemViewHolder ?: run {
                syncPullGestureGateState()
                return@launch
            }
            val post = listAdapter.currentList.getOrNull(position) as? FeedItemV2UiEntity
            post?.let { videoViewHolder.onBindViewData(position, it) }
            // An empty or missing URL has no extension, so it counts as a video and playback is
            // attempted.
            if (isScrollSettled && !isImageFile(post?.videoInfo?.videoUrl ?: "")) {
                videoViewHolder.onMediaPlayerResumed()
            }
            syncPullGestureGateState()
        }
    }

    fun handlePageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            handlePageScrollStateIdle()
        }
    }

    private fun handlePageScrollStateIdle() {
        val position = binding.viewPager.currentItem
        // This only rebinds when onPageSelected has not already claimed this position. Otherwise
        // it starts playback of the settled page and refreshes the pull gates.
        if (currentSelectedPosition != position) {
            // New page settled: pause the old player and resume/rebind the new one.
            lifecycleScope.launch {
                // Same stale-launch guard as in handlePageSelected.
                if (binding.viewPager.currentItem != position) return@launch
                pauseCurrentPage()
                currentSelectedPosition = position
                // may be loading page state or empty page
                val videoViewHolder = findViewHolder(position) as? VideoItemViewHolder ?: run {
                    syncPullGestureGateState()
                    return@launch
                }
                val post = listAdapter.currentList.getOrNull(position) as? FeedItemV2UiEntity
                post?.let { videoViewHolder.onBindViewData(position, it) }
                if (!isImageFile(post?.videoInfo?.videoUrl ?: "")) {
                    videoViewHolder.onMediaPlayerResumed()
                }
                syncPullGestureGateState()
            }
            return
        }
        // Usual swipe case: onPageSelected already paused, rebound and claimed this position while
        // the pager settled, so only playback and the gates remain.
        currentSelectedPosition = position
        val settledPost = listAdapter.currentList.getOrNull(position) as? FeedItemV2UiEntity
        if (!isImageFile(settledPost?.videoInfo?.videoUrl ?: "")) {
            resumeCurrentPage()
        }
        syncPullGestureGateState()
    }

    // 检查是否是图片文件
    fun isImageFile(fileName: String): Boolean {
        // File.extension takes the text after the last dot of the last path segment, and it is
        // lowercased here. "clips/Cat.PNG" gives "png" and counts as an image, while "" and "clip"
        // give "" and count as video.
        val extension = File(fileName).extension.lowercase()
        return listOf("jpg", "jpeg", "png", "gif", "webp", "bmp").contains(extension)
    }

    fun handleFragmentVisibilityChanged(visible: Boolean) {
        // Becoming visible only rebinds the current page's data and does not resume playback;
        // hiding pauses the current player.
        if (visible) {
            lifecycleScope.launch {
                val videoViewHolder =
                    findViewHolder(currentSelectedPosition) as? VideoItemViewHolder ?: return@launch
                val post = listAdapter.currentList.getOrNull(currentSelectedPosition) as? FeedItemV2UiEntity ?: return@launch
                videoViewHolder.onBindViewData(currentSelectedPosition, post)
            }
            return
        }
        pauseCurrentPage()
    }

    fun pauseCurrentPage() {
        val holder = findViewHolder(currentSelectedPosition)
        // Positions with no attached holder, or with a non-video holder, are skipped, including -1
        // before any selection.
        val videoViewHolder = holder as? VideoItemViewHolder ?: return
        videoViewHolder.mediaPlayer.pause()
    }

    val pullRefreshThresholdPx: Int
        get() = if (!::binding.isInitialized) 0 else binding.container.getThresholdPx()

    val pullLoadThresholdPx: Int
        get() = if (!::binding.isInitialized) 0 else binding.loadMoreContainer.getThresholdPx()

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector suspends for as long as its flow runs, so each gets its own child
            // coroutine. All are cancelled when the view drops below STARTED and relaunched when
            // it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectVideoUploadCoverImage() }
                launch { collectVideoUploadProgress() }
                launch { collectPostList() }
                launch { collectIsEmpty() }
                launch { collectFragmentVisibility() }
                launch { collectNavigateCommand() }
                launch { collectSoftKeyboardHeight() }
            }
        }
    }

    suspend fun collectVideoUploadCoverImage() {
        videoListUiViewModel.videoUploadLocalVideoPath.collect {
            if (it == null) {
                return@collect
            }
            // Null paths are skipped, and each non-null path goes to a new
            // VideoThumbnailCollector.
            VideoThumbnailCollector(5, this).loadVideoThumbnail(it)
        }
    }

    suspend fun collectVideoUploadProgress() {
        // Visibility and progress are paired so the collector receives both whenever either
        // changes, once each has emitted at least once.
        combine(
            videoListUiViewModel.videoUploadProgressVisible,
            videoListUiViewModel.videoUploadProgress
        ) { progressVisible, progress ->
            progressVisible to progress
        }.collect(VideoThumbnailCollector(7, this))
    }

    suspend fun collectPostList() {
        videoListUiViewModel.listViewData.collect {
            listAdapter.submitList(it)
            // On the first load the full gate sync is posted to the pager's message queue rather
            // than run inside this collect. Later loads recheck only the load gate, since a longer
            // list can move the last item away from the current one.
            if (currentSelectedPosition == -1) {
                binding.viewPager.post {
                    syncPullGestureGateState()
                }
            } else {
                syncPullLoadGestureGateState()
            }
        }
    }

    suspend fun collectIsEmpty() {
        videoListUiViewModel.isEmpty.collect {
            syncPullGestureGateState()
            syncPullLoadGestureGateState()
        }
    }

    suspend fun collectFragmentVisibility() {
        videoListUiViewModel.fragmentVisible.collect { visible ->
            handleFragmentVisibilityChanged(visible == true)
        }
    }

    suspend fun collectNavigateCommand() {
        videoListUiViewModel.navigateToPosition.collect {
            // The emitted value is ignored: every emission jumps to the first item without
            // animation.
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    suspend fun collectSoftKeyboardHeight() {
        systemStateViewModel.softKeyboardHeight.collect(VideoThumbnailCollector(4, this))
    }

    /**
     * Runs on the IO dispatcher. getFrameAtTime(0) asks for the frame at 0 microseconds. Any
     * exception from setDataSource or decoding yields null, and the retriever is released in every
     * case.
     */
    suspend fun extractVideoFrameFromPath(path: String): Bitmap? = withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    override fun onResume() {
        super.onResume()
        syncPullGestureGateState()
    }

    fun resumeCurrentPage() {
        val holder = findViewHolder(currentSelectedPosition)
        val videoViewHolder = holder as? VideoItemViewHolder
        // The holder must still be bound to the selected position; a holder reporting another
        // position or NO_POSITION is left alone.
        if (videoViewHolder != null
            && videoViewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION
            && videoViewHolder.bindingAdapterPosition == currentSelectedPosition
        ) {
            lifecycleScope.launch {
                videoViewHolder.onMediaPlayerResumed()
            }
        }
    }

    private fun findViewHolder(position: Int): RecyclerView.ViewHolder? {
        // ViewPager2's first child is its internal RecyclerView. Only holders that are currently
        // laid out are found, so other positions give null.
        return (binding.viewPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(
            position
        )
    }

    fun releaseAllPlayers() {
        // Only holders attached as children at this moment are reached. playingUrl is cleared
        // alongside each release.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.let { rv ->
            for (i in 0 until rv.childCount) {
                val holder = rv.getChildViewHolder(rv.getChildAt(i))
                if (holder is VideoItemViewHolder) {
                    holder.mediaPlayer.release()
                    holder.playingUrl = null
                }
            }
        }
    }

    fun resumeVideo() {
        // Gates are synced before playback resumes on the claimed page.
        syncPullGestureGateState()
        resumeCurrentPage()
    }
}
