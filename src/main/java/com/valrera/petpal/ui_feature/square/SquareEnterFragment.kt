/*
 * Hosts the square screen: a tab bar over a pager of feed pages, plus search, location and
 * add-note buttons. The parent listener held by SquareEnterUiViewModel is handed to the four page
 * view models, each wrapped in the adapter type that view model expects. Page changes write the
 * selected tab title back into the view model, and that title then drives the tab colours. Players
 * are paused when page 0 is left or the fragment is hidden. Pull distances from the view model
 * trigger refresh or load-more on the short-video tab once they pass thresholds read from the
 * page-0 VideoListFragment.
 */
package com.valrera.petpal.ui_feature.square

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.valrera.petpal.core.domain.video.VideoPlayerManager
import com.valrera.petpal.core.entity.square.VideoListClickListenerEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.disableOverScroll
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.square.core.VideoListFragment
import com.valrera.petpal.ui_feature.square.databinding.MyfragmentSquareBinding
import com.valrera.petpal.ui_feature.square.main.MainFollowPostUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainPetCirclePostUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainSameCityPostUiViewModel
import com.valrera.petpal.ui_feature.square.main.MainShortVideoUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.FeedListCallbacks
import unnamed.FragmentTaskContinuation
import unnamed.repeatOnLifecycle
import unnamed.FeedListListener
import unnamed.MainPagerAdapter
import unnamed.PplogHelper
import unnamed.SquareEnterListener

@AndroidEntryPoint
class SquareEnterFragment : Hilt_SquareEnterFragment() {

    /**
     * All six view models are activity-scoped, so the listeners set on them here are shared with
     * the pages and outlive this view.
     */
    val systemStateViewModel: SystemStateViewModel by activityViewModels()
    val squareEnterUiViewModel: SquareEnterUiViewModel by activityViewModels()
    private val mainPetCirclePostUiViewModel: MainPetCirclePostUiViewModel by activityViewModels()
    private val mainFollowPostUiViewModel: MainFollowPostUiViewModel by activityViewModels()
    private val mainSameCityPostUiViewModel: MainSameCityPostUiViewModel by activityViewModels()
    private val mainShortVideoUiViewModel: MainShortVideoUiViewModel by activityViewModels()

    private val TAG = "SquareEnterFragment"

    /** The pull gestures act on the first page, the short-video list; its tab key for on06. */
    private val SHORT_VIDEO_TAB = "MainShortVideoFragment"
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException,
     * and the threshold getters catch that and return 0.
     */
    lateinit var binding: MyfragmentSquareBinding
    private var pagerAdapter: MainPagerAdapter? = null

    // 用于检测手势的阈值
    private var pullLoadThresholdPx: Int = 0
    /**
     * A value of 0 means not fetched yet. The collectors fetch it lazily, and while it stays 0 any
     * positive distance passes the check.
     */
    private var pullRefreshThresholdPx: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = MyfragmentSquareBinding.inflate(inflater, container, false)

        // 初始化 ViewModel 中的 TabLayout 高度
        squareEnterUiViewModel.setTabLayoutHeight(56.dpToPx(requireContext()))

        return binding.root
    }

    /**
     * Only hiding pauses playback; showing the fragment again does not resume anything.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        PplogHelper.debug(TAG, "函数（onHiddenChanged）\n参数#hidden: $hidden")
        if (hidden) {
            // Fragment 被隐藏时，暂停所有播放器
            VideoPlayerManager.pauseAllPlayers()
        }
    }

    /**
     * The order matters. Child listeners must be set before the adapter creates pages, the tab
     * binding needs the adapter, and the page-change setup reads tabTitles.value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChildViewModelListeners() // 设置子 ViewModel 监听器
        setupViewPager()
        setupTabLayout()
        setupViewPagerPageChangeListener()
        setupClickListeners()    // 设置所有可点击区域的监听器
        setupObservers()
    }


    /**
     * 创建帖子列表的 FeedListCallbacks
     */
    private fun createPostListener(postListener: SquareEnterListener): FeedListCallbacks {
        // Pure forwarding from the on09 list callbacks to on07, on06 and on17 of the parent
        // listener; return values pass through unchanged.
        return object : FeedListCallbacks {
            override fun on09LikeClick(entity: FeedItemV2UiEntity, isLiked: Boolean): Boolean? =
                postListener.on07LikeClick(entity, isLiked)

            override fun on09CommentClick(entity: FeedItemV2UiEntity) {
                postListener.on07CommentClick(entity)
            }

            override fun on09MoreClick(entity: FeedItemV2UiEntity) {
                postListener.on07MoreClick(entity)
            }

            override fun on09UserClick(entity: FeedItemV2UiEntity) {
                postListener.on07UserClick(entity)
            }

            override fun on09ContentClick(entity: FeedItemV2UiEntity) {
                postListener.on07ContentClick(entity)
            }

            override fun on09FollowUserClick(entity: FeedItemV2UiEntity): Boolean =
                postListener.on07FollowUserClick(entity)

            override fun on09ImageClick(entity: FeedItemV2UiEntity, index: Int, imageUrl: String) {
                postListener.on07ImageClick(entity, index, imageUrl)
            }

            override fun on09MoreImagesClick(entity: FeedItemV2UiEntity, index: Int) {
                postListener.on07MoreImagesClick(entity, index)
            }

            // The list passes its fragment's class name, which is also the tab key of on06.
            override suspend fun on09RefreshList(fragmentTag: String): Any? =
                postListener.on06RefreshList(fragmentTag)

            override suspend fun on09LoadMoreList(fragmentTag: String): Any? =
                postListener.on06LoadMoreList(fragmentTag)

            override fun on09HeaderBtn1Click() {
                postListener.on17HeaderBtn1Click()
            }

            override fun on09HeaderBtn2Click() {
                postListener.on17HeaderBtn2Click()
            }

            override fun on09HeaderBtn3Click() {
                postListener.on17HeaderBtn3Click()
            }
        }
    }

    /**
     * 创建 FeedListListener。
     */
    private fun createFeedListener(uiListener: SquareEnterListener): FeedListListener {
        // Only the like, content, long-click, refresh and load-more callbacks reach the parent
        // listener; the video and help callbacks do nothing here.
        return object : FeedListListener {

            override fun onCreateVideoClick() {}

            override fun onPlayVideo(
                position: Int,
                onSeekTo: Function1<Long, Unit>,
                onLifeSpiralToggled: Function0<Unit>
            ) {}

            override fun onTriggerLifeSpiral() {}

            override fun onPlayVideoComplete() {}

            override fun onTriggerHelp() {}

            override fun onOpenVideoPlaySpeed() {}

            override fun onImproveClick() {}

            override fun onNicePerformanceClick() {}

            /**
             * The nullable result of on07LikeClick is returned unchanged to the caller.
             */
            override fun onLikeClick(entity: FeedItemV2UiEntity, liked: Boolean): Boolean? =
                uiListener.on07LikeClick(entity, liked)

            override fun onContentClick(entity: FeedItemV2UiEntity) {
                uiListener.on07ContentClick(entity)
            }

            // A long press opens the post's more-operations, as on the video list.
            override fun onContentLongClick(entity: FeedItemV2UiEntity) {
                uiListener.on07MoreClick(entity)
            }

            /**
             * Whatever on06RefreshList returns is dropped; this override returns Unit.
             */
            override suspend fun on06RefreshList(currentTab: String) {
                uiListener.on06RefreshList(currentTab)
            }

            override suspend fun on06LoadMoreList(currentTab: String) {
                uiListener.on06LoadMoreList(currentTab)
            }
        }
    }

    /**
     * 创建 VideoListClickListenerEntity
     */
    private fun createVideoListClickCallbacks(postListener: SquareEnterListener): VideoListClickListenerEntity {
        // The lambdas are positional, so their order must match the entity's constructor
        // parameters. Each one casts its Any arguments, and a wrong type throws
        // ClassCastException. The third and eleventh slots both open more-operations, and the
        // eighth ignores its argument and calls on13AddNoteClick.
        return VideoListClickListenerEntity(
            { entity: Any, isLiked: Any -> postListener.on07LikeClick(entity as FeedItemV2UiEntity, isLiked as Boolean) },
            { entity: Any -> postListener.on07CommentClick(entity as FeedItemV2UiEntity) },
            { entity: Any -> postListener.on07MoreClick(entity as FeedItemV2UiEntity) },
            { entity: Any -> postListener.on07UserClick(entity as FeedItemV2UiEntity) },
            { entity: Any -> postListener.on07ContentClick(entity as FeedItemV2UiEntity) },
            { entity: Any -> postListener.on07FollowUserClick(entity as FeedItemV2UiEntity) },
            { entity: Any, isFavorite: Any -> postListener.on07FavoriteClick(entity as FeedItemV2UiEntity, isFavorite as Boolean) },
            { _: Any -> postListener.on13AddNoteClick() },
            { entity: Any, position: Any, url: Any -> postListener.on07ImageClick(entity as FeedItemV2UiEntity, position as Int, url as String) },
            { entity: Any, position: Any -> postListener.on07MoreImagesClick(entity as FeedItemV2UiEntity, position as Int) },
            { entity: Any -> postListener.on07MoreClick(entity as FeedItemV2UiEntity) },
            { entity: Any -> postListener.on07PetCardClick(entity as FeedItemV2UiEntity) },
        )
    }

    /**
     * 设置 ViewPager
     */
    private fun setupViewPager() {
        // The adapter is built on this fragment, and the threshold getters look up page 0 in
        // childFragmentManager under the tag "f<pager id>:0".
        pagerAdapter = MainPagerAdapter(this@SquareEnterFragment)
        binding.viewPager.adapter = pagerAdapter
        disableOverScroll(binding.viewPager)
    }

    /**
     * 设置 TabLayout 和 ViewPager 的关联
     */
    private fun setupTabLayout() {
        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed. It
        // re-binds the tabs on every new title list, including while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            squareEnterUiViewModel.tabTitles.collect { titles ->
                @Suppress("UNCHECKED_CAST")
                binding.tabLayout.setupWithViewPager(binding.viewPager, titles as List<String>)
            }
        }
    }

    /**
     * 设置 ViewPager 的页面监听并同步 currentInnerTabName 到 ViewModel
     */
    private fun setupViewPagerPageChangeListener() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The bounds check skips the name update when the pager has more pages than there are
            // titles.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val titles = squareEnterUiViewModel.tabTitles.value as List<*>
                if (position >= 0 && position < titles.size) {
                    squareEnterUiViewModel.setCurrentInnerTabName(titles[position] as String)
                }
                // Page 0 is the short-video list, so every other page pauses all players.
                if (position != 0) {
                    VideoPlayerManager.pauseAllPlayers()
                }
                binding.ivAddNote.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        })
        // The same sync runs once for the current item, so state is right before any page change.
        // For example, with titles [A, B, C] and the pager at 2, the name becomes "C", players
        // pause and add-note shows.
        val titles = squareEnterUiViewModel.tabTitles.value as List<*>
        val currentPosition = binding.viewPager.currentItem
        if (currentPosition >= 0 && currentPosition < titles.size) {
            squareEnterUiViewModel.setCurrentInnerTabName(titles[currentPosition] as String)
        }
        if (currentPosition != 0) {
            VideoPlayerManager.pauseAllPlayers()
        }
        // 控制 iv_add_note 的显示：第一个 tab（推荐）时不显示，其他情况显示
        binding.ivAddNote.visibility = if (currentPosition == 0) View.GONE else View.VISIBLE
    }

    /**
     * 更新 TabLayout 颜色
     *
     * 设置 TabLayout 的未选中/选中颜色并调用 updateTabColors() 同步刷新，
     * 同时更新指示器和搜索图标颜色
     */
    fun updateTabLayoutColors(isLightStatusBar: Boolean) {

        // True comes from collectTabLayoutColors when the current tab is the first title: white
        // text, a white indicator and a white search icon. Any other tab gets the tertiary,
        // primary and accent semantic colours.
        if (isLightStatusBar) {
            // 白色文字与指示器
            val selectedColor = requireContext().getColor(R.color.color125_semantic_white)
            val unselectedColor = requireContext().getColor(R.color.color263_square_enter_tab_unselected_text_recommend)

            // 设置 TabLayout 颜色
            binding.tabLayout.apply {
                this.unselectedColor = unselectedColor
                this.selectedColor = selectedColor
                // The two colours are set first so that updateTabColors repaints the existing tabs
                // with them; the indicator is set separately afterwards.
                updateTabColors()
                indicatorColor = selectedColor
            }

            // 设置搜索图标颜色
            binding.ivSearch.setColorFilter(selectedColor)

        } else {

            val unselectedColor = requireContext().getColor(R.color.color021_semantic_text_tertiary)
            val selectedColor = requireContext().getColor(R.color.color016_semantic_text_primary)
            val indicatorColor = requireContext().getColor(R.color.color015_semantic_primary)

            // 设置 TabLayout 颜色
            binding.tabLayout.apply {
                this.unselectedColor = unselectedColor
                this.selectedColor = selectedColor
                updateTabColors()
                this.indicatorColor = indicatorColor
            }

            // 设置搜索图标颜色
            binding.ivSearch.setColorFilter(selectedColor)
        }
    }

    /**
     * 设置所有可点击区域的监听器
     */
    private fun setupClickListeners() {
        // The listener is read at click time, so clicks do nothing while it is null.
        binding.ivSearch.setClickDebounce {
            squareEnterUiViewModel.listener?.on13SearchClick()
        }

        binding.ivLocation.setClickDebounce {
            squareEnterUiViewModel.listener?.on13LocationClick()
        }

        binding.ivAddNote.setClickDebounce {
            squareEnterUiViewModel.listener?.on13AddNoteClick()
        }
    }

    /**
     * 收集所有 Flow
     */
    private fun setupObservers() {
        // The collectors and the top and bottom safe-area listeners (FragmentTaskContinuation case 14), each in its
        // own child coroutine, run while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(this@SquareEnterFragment, null, 14))
        }
    }

    // 定位权限状态
    suspend fun collectNeedLocationPermission() {
        // The location button is shown only while the view model reports that permission is still
        // needed.
        squareEnterUiViewModel.needLocationPermission.collect { needPermission ->
            binding.ivLocation.visibility = if (needPermission) View.VISIBLE else View.GONE
        }
    }

    // 上拉加载逻辑
    suspend fun collectPullLoadGesture() {
        // Fetched once per collection start. If page 0 is not attached yet it stays 0 and is
        // fetched again on the next start.
        if (pullLoadThresholdPx == 0) {
            pullLoadThresholdPx = getPullLoadThresholdPx()
        }
        // There is no latch, so every emission above the threshold calls load-more again. With a
        // threshold of 120, distances 150 and 160 give two calls.
        squareEnterUiViewModel.pullLoadDistancePx.collect { distance ->
            if (distance > pullLoadThresholdPx) {
                squareEnterUiViewModel.listener?.on06LoadMoreList(SHORT_VIDEO_TAB)
            }
        }
    }

    // 下拉刷新逻辑
    suspend fun collectPullRefreshGesture() {
        // Same lazy fetch as the load threshold, read from the page-0 fragment's refresh
        // threshold.
        if (pullRefreshThresholdPx == 0) {
            pullRefreshThresholdPx = getPullRefreshThresholdPx()
        }
        // Each emission above the threshold triggers a refresh of the short-video tab; 0 or below
        // does nothing.
        squareEnterUiViewModel.pullRefreshDistancePx.collect { distance ->
            if (distance > pullRefreshThresholdPx) {
                squareEnterUiViewModel.listener?.on06RefreshList(SHORT_VIDEO_TAB)
            }
        }
    }

    // 当前内部 Tab 名称 → TabLayout 颜色
    suspend fun collectTabLayoutColors() {
        // With an empty title list firstOrNull is null, so any non-null name selects the dark-text
        // colours.
        squareEnterUiViewModel.currentInnerTabName.collect { innerTabName ->
            updateTabLayoutColors(innerTabName == (squareEnterUiViewModel.tabTitles.value as List<*>).firstOrNull())
        }
    }

    /**
     * Reads the threshold from the page-0 fragment whatever page is current. It returns 0 when
     * that fragment is missing or not a VideoListFragment, or when any exception is thrown.
     */
    fun getPullLoadThresholdPx(): Int {
        return try {
            // Page 0 is looked up by this tag in childFragmentManager; if no fragment has it, the
            // result is 0.
            val currentFragmentTag = "f${binding.viewPager.id}:0"
            val currentFragment = childFragmentManager.findFragmentByTag(currentFragmentTag)
            if (currentFragment is VideoListFragment) {
                currentFragment.pullLoadThresholdPx
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Same lookup and fallbacks as the load threshold, but reads pullRefreshThresholdPx.
     */
    fun getPullRefreshThresholdPx(): Int {
        return try {
            val currentFragmentTag = "f${binding.viewPager.id}:0"
            val currentFragment = childFragmentManager.findFragmentByTag(currentFragmentTag)
            if (currentFragment is VideoListFragment) {
                currentFragment.pullRefreshThresholdPx
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 将父级 listener 分发给各子 ViewModel
     */
    private fun setupChildViewModelListeners() {
        // If no parent listener is set when the view is created, nothing is assigned, the page
        // view models keep whatever listeners they had, and this is not retried later.
        val parentListener = squareEnterUiViewModel.listener ?: return

        // 创建各种 Listener
        val mainPetCirclePostUiListener = createPostListener(parentListener)
        // One FeedListListener instance serves both the follow and same-city view models.
        val mainFollowPostUiFeedListener = createFeedListener(parentListener)
        val videoListClickListeners = createVideoListClickCallbacks(parentListener)

        mainPetCirclePostUiViewModel.listener = mainPetCirclePostUiListener

        mainFollowPostUiViewModel.listener = mainFollowPostUiFeedListener

        mainSameCityPostUiViewModel.listener = mainFollowPostUiFeedListener

        // The short-video view model gets the positional lambda entity rather than a listener
        // interface.
        mainShortVideoUiViewModel.videoListClickListenerEntity = videoListClickListeners
    }
}
