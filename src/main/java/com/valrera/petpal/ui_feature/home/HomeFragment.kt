/*
 * Runs the home screen: a looping mascot GIF that plays a random cached action on tap, check-in
 * reward bubbles placed around the mascot, a two-page vertical flip carousel for festival texts
 * and icons, and a pull-to-refresh layout. State comes from flows on the activity-scoped
 * HomeUIViewModel, which are collected in the view lifecycle scope. Taps are forwarded to the view
 * model's nullable listener callbacks. One main-thread Handler drives both the festival timer and
 * the mascot's loop-end callbacks, so onDestroyView clears it together with every Glide target.
 * setupUI must run before setupHomeObservers so that bubblesView exists when the bubble flow first
 * emits.
 */
package com.valrera.petpal.ui_feature.home

import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.valrera.petpal.core.entity.homepage.AtmosphereNetEntity
import com.valrera.petpal.core.entity.user.CheckInAwardUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.home.databinding.FragmentHomeBinding
import com.valrera.petpal.ui_feature.widget.FloatingBubblesView
import com.valrera.petpal.ui_feature.widget.HomeBubbleItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.HomeMascotGifStore
import unnamed.MascotGifSpec
import java.io.File

/**
 * Because of activityViewModels, this fragment shares its view model instances with the hosting
 * activity, which is how the activity's listeners and data reach it.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private val TAG = "HomeFragment"

    /**
     * Activity-scoped, so the flows and listener properties read here are the same ones the
     * hosting activity sets.
     */
    private val homeUIViewModel: HomeUIViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Provides the top and bottom bar heights collected in setupSafeArea.
     */
    val systemStateViewModel: SystemStateViewModel by activityViewModels()


    // MascotView 版本 GIF 管理

    /** 精灵静息 GIF（兜底资源） */
    private val mascotIdleDrawableRes = R.drawable.style506_home_mascot_idle_gif

    /** 过渡节奏点 GIF */
    val homePointDrawableRes = R.drawable.style515_home_festival_start_point_gif

    /**
     * Stays null until setupBubblesArea runs; updateBubblesWithData does nothing while it is null.
     */
    private var bubblesView: FloatingBubblesView? = null

    /** 当前精灵 GIF 的加载 Target */
    var mascotTarget: CustomTarget<GifDrawable>? = null

    /** 精灵预加载目标列表（用于生命周期管理与清除） */
    private val mascotPreloadTargets: MutableList<Target<GifDrawable>> = mutableListOf()

    /**
     * Main-looper handler shared by the festival rotation and by mascot loop-end callbacks;
     * onDestroyView removes everything queued on it.
     */
    val mascotHandler: Handler = Handler(Looper.getMainLooper())


    /** 首页持有的节日氛围项 */
    var festivalAtmosphere: AtmosphereNetEntity? = null

    /**
     * 当前展示的是第几页：0 或 1。
     * 只有 ll_festival_page_0 / ll_festival_page_1 两个可见 item，轮播只在这两页之间做垂直翻牌展示。
     */
    var festivalPageCurrent: Int = 0

    /**
     * 当前页在 placeholder 列表里的描述索引（循环下标），
     * 下一页展示的 index = (festivalRotateIndex + 1) % placeholderMax。
     */
    var festivalRotateIndex: Int = 0

    /**
     * The runnable reposts itself only while this field is non-null, so setting it to null in
     * stopFestivalRotate also stops a repost from a run already in progress.
     */
    private var festivalRotateRunnable: Runnable? = null

    /** 翻牌动画时长（毫秒） */
    private val festivalFlipDurationMs: Long = 300L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext().applicationContext
        HomeMascotGifStore.prefetch(context)
        // Preloading only covers files that are already cached when the view is created; files
        // that arrive later are loaded when the mascot is tapped.
        preloadMascotGifs()

        setupUI()
        setupHomeObservers()
        setupClickListeners()
    }

    /**
     * Fragments toggled with show/hide get no onResume, so this repeats the onResume refresh
     * whenever the page becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // The greeting is replaced with the view model's nextMessage each time the page is
            // shown again.
            binding.tvStartAgent.text = homeUIViewModel.nextMessage()
            homeUIViewModel.onResumeCallListener?.invoke()
            restoreRefreshLayoutWhenShown()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tvStartAgent.text = homeUIViewModel.nextMessage()
        homeUIViewModel.onResumeCallListener?.invoke()
        restoreRefreshLayoutWhenShown()
    }

    /**
     * Preloads, the festival timer, queued handler work and the current mascot target are all
     * released before super, so no posted callback loads into a destroyed view.
     */
    override fun onDestroyView() {
        clearMascotPreloads()
        stopFestivalRotate()
        // Passing null removes every pending runnable, including loop-end callbacks posted from
        // onAnimationEnd that would otherwise call loadMascotGif later.
        mascotHandler.removeCallbacksAndMessages(null)
        mascotTarget?.let { Glide.with(this).clear(it) }
        mascotTarget = null
        super.onDestroyView()
    }

    /**
     * 重新显示时收起加载更多并滚动回顶部
     */
    private fun restoreRefreshLayoutWhenShown() {
        // Ends a load-more state that may still be open and resets the scroll to the top.
        binding.refreshLayout.finishLoadMore()
        binding.nestedScrollView.scrollTo(0, 0)
    }

    /**
     * 预加载静息 GIF 与已缓存的精灵 GIF，避免切换时闪烁
     */
    private fun preloadMascotGifs() {
        // Earlier targets are released first, so calling this again does not pile up targets.
        clearMascotPreloads()
        val ctx = requireContext().applicationContext
        val cached = HomeMascotGifStore.getCachedFiles(ctx)
        // The list mixes a drawable resource id with cached File objects; Glide's load accepts
        // either as the model.
        val list = listOf(mascotIdleDrawableRes) + cached
        val glide = Glide.with(this)
        list.forEach { any ->
            val target = glide.asGif().load(any).preload()
            mascotPreloadTargets.add(target)
        }
    }

    private fun clearMascotPreloads() {
        if (mascotPreloadTargets.isEmpty()) return
        val glide = Glide.with(this)
        mascotPreloadTargets.forEach { glide.clear(it) }
        mascotPreloadTargets.clear()
    }

    /**
     * A positive top bar height becomes the title row's top margin.
     */
    fun applyTopbarHeight(height: Int) {
        // A zero or negative height is ignored, which leaves the layout's own margin in place.
        if (height > 0) {
            binding.llTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = height
            }
        }
    }

    /**
     * 系统状态栏、底部手势区安全距离
     */
    private fun setupSafeArea() {
        // Each flow gets its own coroutine because collect suspends until the view lifecycle scope
        // is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.topbarHeight.collect { height -> applyTopbarHeight(height) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.bottombarHeight.collect { gestureHeight ->
                binding.refreshLayout.updatePadding(bottom = gestureHeight)
            }
        }

    }

    /**
     * 初始化UI
     */
    private fun setupUI() {
        // Safe-area collectors start first, then the mascot, the bubble overlay and the refresh
        // layout.
        setupSafeArea()
        setupMascot()
        setupBubblesArea()
        setupRefreshLayout()
    }


    /**
     * 初始化运动精灵
     */
    private fun setupMascot() {
        // A loop count of -1 is Glide's loop-forever value, so the idle GIF never reaches
        // onAnimationEnd.
        loadMascotGif(mascotIdleDrawableRes, -1)
    }


    /**
     * Builds a fresh CustomTarget for each call. Once the GIF is ready it is shown, the previous
     * target is released, the loop count is applied and playback starts. onLoopCountReached runs
     * on mascotHandler after the last loop, and onLoadFailed runs if Glide cannot decode the
     * model.
     */
    private fun loadMascotGif(
        model: Any?, maxLoopCount: Int, onLoopCountReached: (() -> Unit)? = null, onLoadFailed: (() -> Unit)? = null
    ) {
        // The previous target is captured now because mascotTarget is overwritten below, before
        // this load completes.
        val prev = mascotTarget
        val target = object : CustomTarget<GifDrawable>() {
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                binding.ivMascot.setImageDrawable(resource)
                // 新 GIF 显示后再释放上一个 Target
                prev?.let { Glide.with(this@HomeFragment).clear(it) }
                // With a count of 1 the action plays once, then onAnimationEnd fires.
                resource.setLoopCount(maxLoopCount)
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        // Unregistering makes the callback fire only once for this drawable.
                        resource.unregisterAnimationCallback(this)
                        // Posting moves the next load out of the drawable's callback and puts it
                        // on the handler that onDestroyView empties.
                        onLoopCountReached?.let { callback -> mascotHandler.post { callback() } }
                    }
                })
                resource.start()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onLoadFailed?.invoke()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        // Set before the load starts, so a quick second call treats this still-pending target as
        // its prev.
        mascotTarget = target
        Glide.with(this).asGif().load(model).into(target)
    }

    /**
     * 随机播放一个已缓存的精灵动作 GIF，播放一次后回到静息 GIF
     */
    private fun playMascotActiveAnimation() {
        // The action GIF is picked only from files the store has already cached on disk.
        val ctx = requireContext().applicationContext
        val cachedFiles = HomeMascotGifStore.getCachedFiles(ctx)

        // Unless exactly 8 cached files are present, the store is asked to prefetch again and the
        // idle GIF is reloaded.
        if (cachedFiles.size != 8) {
            HomeMascotGifStore.prefetch(ctx)
            loadMascotGif(mascotIdleDrawableRes, -1)
            return
        }

        // random() returns an element typed by the store, so it is cast to File here.
        val randomFile = cachedFiles.random() as File
        // The trailing lambda is the onLoadFailed handler; on success the idle GIF resumes after
        // one loop.
        loadMascotGif(randomFile, 1, onLoopCountReached = { loadMascotGif(mascotIdleDrawableRes, -1) }) {
            // 播放失败：丢弃损坏的缓存文件并重新拉取
            if (HomeMascotGifStore.mascots.any { (it as MascotGifSpec).fileName == randomFile.name }) {
                // The cache list is emptied and the file deleted only when the file name matches a
                // known mascot spec; prefetch and the idle fallback happen in every failure case.
                HomeMascotGifStore.cachedFiles = emptyList<File>()
                HomeMascotGifStore.deleteQuietly(randomFile)
            }
            HomeMascotGifStore.prefetch(ctx)
            loadMascotGif(mascotIdleDrawableRes, -1)
        }
    }


    /**
     * 主菜单的数据改变监听
     */
    private fun setupHomeObservers() {
        // 氛围列表（公共）：读取 home_ 前缀，保存用于节日轮播（含 bgSize 倍率）
        viewLifecycleOwner.lifecycleScope.launch {
            // The view model holds the home page's atmosphere (set by the hosting activity).
            homeUIViewModel.atmosphere.collect { atmosphere ->
                festivalAtmosphere = atmosphere as AtmosphereNetEntity?
                startFestivalRotate()
            }
        }

        // 积分 / 能量：the view model keeps one total score, shown in the energy label
        viewLifecycleOwner.lifecycleScope.launch {
            // A null score shows as empty text.
            homeUIViewModel.userTotalScore.collect { score ->
                binding.tvEnergyTotal.text = score?.toString().orEmpty()
            }
        }

        // 签到气泡：bubblesStatus is a change counter; the list itself is homeUIViewModel.bubbles
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission reads the current bubbles list and passes a copy made with toList.
            homeUIViewModel.bubblesStatus.collect {
                updateBubblesWithData(homeUIViewModel.bubbles.toList())
            }
        }
    }



    /**
     * 初始化功能气泡区域
     */
    private fun setupBubblesArea() {
        // Created in code and layered over clMascot; a height of 0 with top and bottom constraints
        // makes it fill the parent's height.
        val bubbles = FloatingBubblesView(requireContext())
        bubblesView = bubbles
        binding.clMascot.addView(
            bubbles, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, 0
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
        // Brings the overlay above the mascot and the other children of clMascot.
        bubbles.bringToFront()

        // 设置收起目标为能量View
        bubbles.setMinimizeTargetView(binding.llEnergy)

        // 设置气泡点击回调，未设置监听时默认消费点击
        bubbles.setOnBubbleTapListener { bubble ->
            homeUIViewModel.onBubbleTapListener?.invoke(bubble) ?: true
        }

        // 首次初始化为空气泡列表
        updateBubblesWithData(emptyList())
    }

    /**
     * Pulling down does not reload anything: it ends the refresh at once and opens the
     * vocalization entry. Pulling up ends load-more and asks to switch tabs.
     */
    private fun setupRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(HomeVocalizationRefreshHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(HomeSquareRefreshFooter(requireContext()))

        binding.refreshLayout.setEnableLoadMore(true)
        // With auto load-more off, only a manual pull-up reaches the load-more listener.
        binding.refreshLayout.setEnableAutoLoadMore(false)

        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh()
            homeUIViewModel.onHomeVocalizationClickListener?.invoke(binding.root)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMore()
            homeUIViewModel.onSwitchToSquareTabListener?.invoke()
        }
    }

    /**
     * 设置首页子项点击事件
     */
    private fun setupClickListeners() {
        // Every entry below except the mascot uses setClickDebounce, and each handler passes the
        // tapped view to a listener on the view model when one is set.
        binding.llAgentSourceTrack1.setClickDebounce { homeUIViewModel.onAiDataFromClickListener?.invoke(it) }
        binding.llStartAgentTrack4.setClickDebounce { homeUIViewModel.onHomeStartAgentClickListener?.invoke(it) }
        // The festival container and llStartAgentTrack4 share the same start-agent listener.
        binding.clStartAgentFestival.setClickDebounce { homeUIViewModel.onHomeStartAgentClickListener?.invoke(it) }
        binding.ivExchangeGift.setClickDebounce { homeUIViewModel.onExchangeGiftClickListener?.invoke(it) }
        binding.ivGetEnergy.setClickDebounce { homeUIViewModel.onGetEnergyClickListener?.invoke(it) }
        binding.llEnergy.setClickDebounce { homeUIViewModel.onEnergyClickListener?.invoke(it) }
        // 点击精灵播放随机动作 GIF
        binding.ivMascot.setOnClickListener { playMascotActiveAnimation() }

        binding.llHomeVocalization.setClickDebounce { homeUIViewModel.onHomeVocalizationClickListener?.invoke(it) }

        binding.llHomeNutrition.setClickDebounce { homeUIViewModel.onHomeNutritionClickListener?.invoke(it) }

        binding.llHomePerception.setClickDebounce { homeUIViewModel.onHomePerceptionClickListener?.invoke(it) }

        binding.llHomeStress.setClickDebounce { homeUIViewModel.onHomeStressClickListener?.invoke(it) }

        binding.llHomePhotoIdentification.setClickDebounce { homeUIViewModel.onHomePhotoIdentificationClickListener?.invoke(it) }

        binding.clHomeBreedIdentification.setClickDebounce { homeUIViewModel.onHomePerceptionClickListener?.invoke(it) }

        binding.clHomeInquiry.setClickDebounce { homeUIViewModel.onHomeInquiryClickListener?.invoke(it) }

        binding.clHomePetEncyclopedia.setClickDebounce { homeUIViewModel.onHomePetEncyclopediaClickListener?.invoke(it) }

        binding.clHomeMore.setClickDebounce { homeUIViewModel.onHomeMoreClickListener?.invoke(it) }

    }




    /**
     * 开始节日轮播：描述多于一条时，每 8 秒以垂直翻牌展示下一条。
     */
    fun startFestivalRotate() {
        // Stopping first keeps repeated atmosphere emissions from stacking several timers on the
        // handler.
        stopFestivalRotate()
        val atmosphere = festivalAtmosphere ?: return
        val placeholderText = atmosphere.placeholderText.orEmpty()
        val placeholderIcon = atmosphere.placeholderIcon.orEmpty()
        // The carousel length is the longer of the two lists; for example 3 texts and 2 icons give
        // 3.
        val placeholderMax = maxOf(placeholderText.size, placeholderIcon.size)
        // With zero or one entry no timer is scheduled.
        if (placeholderMax <= 1) return
        // The first flip runs 8000 ms after start, and each run schedules the next one 8000 ms
        // later.
        festivalRotateRunnable = Runnable {
            performFlipToNext()
            festivalRotateRunnable?.let { mascotHandler.postDelayed(it, 8000L) }
        }
        festivalRotateRunnable?.let { mascotHandler.postDelayed(it, 8000L) }
    }

    /** 停止节日轮播轮询。 */
    fun stopFestivalRotate() {
        festivalRotateRunnable?.let { mascotHandler.removeCallbacks(it) }
        festivalRotateRunnable = null
    }

    /**
     * 执行一次自下而上的垂直翻牌展示（仅显示两页循环）：
     * - 将当前可见页（current）向上移出并淡出；
     * - 将另一页（next）从下方移入，视觉上像从下往上覆盖；
     * - 动画结束后更新 festivalPageCurrent / festivalRotateIndex，为下一次轮播准备。
     * 循环只在两页之间复用，不新建子项。
     */
    private fun performFlipToNext() {
        // Lengths are read again on each tick because the atmosphere can be replaced between
        // ticks.
        val atmosphere = festivalAtmosphere ?: return
        val placeholderText = atmosphere.placeholderText.orEmpty()
        val placeholderIcon = atmosphere.placeholderIcon.orEmpty()
        val placeholderMax = maxOf(placeholderText.size, placeholderIcon.size)
        if (placeholderMax <= 1) return

        // 保证布局高度已经测量完成：若尚未测量（高度为 0），则等待下一轮再尝试
        val containerHeight = binding.llFestivalStartTextAndIcon.height
        // Returning here skips only this tick, because the runnable still reposts itself and tries
        // again 8 s later.
        if (containerHeight <= 0) return

        // 计算当前页/下一页及要展示的内容
        val currentPage = festivalPageCurrent
        val nextPage = 1 - currentPage
        // For example, with rotate index 2 and 3 entries, the next index is 0; if page 1 is
        // showing, page 0 is filled and brought in.
        val nextIndex = (festivalRotateIndex + 1) % placeholderMax
        // 将下一条的文案与图标预置到目标页
        applyFestivalPairToPage(nextPage, nextIndex)

        val currentLayout = if (currentPage == 0) binding.llFestivalPage0 else binding.llFestivalPage1
        val nextLayout = if (nextPage == 0) binding.llFestivalPage0 else binding.llFestivalPage1

        // 重置目标页：放到下方并设为不透明
        nextLayout.translationY = containerHeight.toFloat()
        nextLayout.alpha = 1f

        // 当前页向上移出并淡出
        currentLayout.animate()
            .translationY(-containerHeight.toFloat())
            .alpha(0f)
            .setDuration(festivalFlipDurationMs)
            .start()

        // 目标页从下往上进入，完成后更新页码与下标
        nextLayout.animate()
            .translationY(0f)
            .setDuration(festivalFlipDurationMs)
            .withEndAction {
                // 动画结束后将移出的页复位到底部并恢复不透明，为下一轮做准备
                currentLayout.translationY = containerHeight.toFloat()
                currentLayout.alpha = 1f
                festivalPageCurrent = nextPage
                festivalRotateIndex = nextIndex
            }
            .start()
    }

    /**
     * 将指定页（0 或 1）的文字与图标设置为第 index 个 placeholder 对。
     * 页0 对应 ll_festival_page_0/tv_festival_start_agent_0/iv_festival_start_ic_0，
     * 页1 对应 ll_festival_page_1/tv_festival_start_agent_1/iv_festival_start_ic_1。
     * @param page 0 或 1
     * @param index placeholder 下标（会对列表长度取模）
     */
    fun applyFestivalPairToPage(page: Int, index: Int) {
        // Fills the chosen page's text and icon views; page 0 picks the page-0 views and any other
        // value picks page 1.
        val atmosphere = festivalAtmosphere ?: return
        val placeholderText = atmosphere.placeholderText.orEmpty()
        val placeholderIcon = atmosphere.placeholderIcon.orEmpty()
        val max = maxOf(placeholderText.size, placeholderIcon.size)
        // 若 max==0 则不处理。index 超过 max 时也应无效
        if (max == 0 || index < 0 || index >= max) return

        val tvAgent = if (page == 0) binding.tvFestivalStartAgent0 else binding.tvFestivalStartAgent1
        val ivFestivalStart = if (page == 0) binding.ivFestivalStartIc0 else binding.ivFestivalStartIc1

        // Each list is indexed modulo its own size; with 3 texts, 2 icons and index 2, text[2] and
        // icon[0] are shown.
        tvAgent.text = if (placeholderText.isEmpty()) "" else placeholderText[index % placeholderText.size]
        val url = if (placeholderIcon.isEmpty()) null else placeholderIcon[index % placeholderIcon.size]
        // A missing or blank URL hides the icon instead of leaving an old image in place.
        if (!url.isNullOrBlank()) {
            ivFestivalStart.visibility = View.VISIBLE
            Glide.with(this).load(url).into(ivFestivalStart)
        } else {
            ivFestivalStart.visibility = View.GONE
        }
    }

    /**
     * 根据签到奖励列表，向 FloatingBubblesView 交付气泡与目标点位置。
     * 气泡 UI 的构建交给 createBubble，这里只负责计算位置。
     *
     * @param rewards 签到奖励列表；未签到的项生成气泡，为空则不显示
     */
    fun updateBubblesWithData(rewards: List<CheckInAwardUIEntity>) {
        val bubbles = bubblesView ?: return
        // Only rewards whose isCheckIn is false become bubbles.
        val filteredRewards = rewards.filter {
            !it.isCheckIn
        }
        // 构建气泡 View 列表
        val bubbleViews = filteredRewards.map {
            createBubble(it.number, it.desc)
        }
        // 气泡为空时不显示
        if (bubbleViews.isEmpty()) {
            // Clearing right away removes any old bubbles without waiting for layout.
            bubbles.setBubbles(emptyList<View>(), emptyList<PointF>())
            return
        }
        // 等 clMascot 完成布局后再测量各子 View 的位置
        binding.clMascot.post {
            /**
             * 计算 child 相对于 binding.clMascot 的矩形，
             * 使用 getLocationOnScreen 差值法，不受中间父布局偏移的影响。
             */
            fun calcRectInParent(child: View): RectF {
                val childLoc = IntArray(2);
                val parentLoc = IntArray(2)
                child.getLocationOnScreen(childLoc)
                binding.clMascot.getLocationOnScreen(parentLoc)
                // Subtracting screen positions gives the offset within clMascot; a child at (300,
                // 500) in a parent at (0, 200) gets left 300 and top 300.
                val left = (childLoc[0] - parentLoc[0]).toFloat()
                val top = (childLoc[1] - parentLoc[1]).toFloat()
                return RectF(left, top, left + child.width, top + child.height)
            }

            val ctx = requireContext()
            // The 70 dp diameter matches the bubble size in createBubble, giving a 35 dp radius.
            val bubbleRadius = 70f.dpToPxF(ctx) / 2f        // 单个气泡半径
            val safeMargin = 16f.dpToPxF(ctx)             // 边距
            val mascotRect = calcRectInParent(binding.ivMascot)
            val topLimit = binding.llTitle.bottom.toFloat()              // 顶部禁区
            val bottomLimit = minOf(                                       // 最低点
                calcRectInParent(binding.ivExchangeGift).top, calcRectInParent(binding.ivGetEnergy).top
            ).toFloat()
            // 可用区间（气泡圆心允许出现的 Y 范围）
            val minAvail = topLimit + bubbleRadius         // 气泡不要探出顶部
            // Example at 3x density: the radius is 105 px, so topLimit 100 and bottomLimit 900
            // allow centre Y values from 205 to 795.
            val maxAvail = bottomLimit - bubbleRadius         // 气泡不要探出最低点
            // 区间不足时不显示
            if (maxAvail <= minAvail) {
                bubbles.setBubbles(emptyList<View>(), emptyList<PointF>())
                return@post
            }
            val clampedTargets = mutableListOf<PointF>()
            // 第1个气泡固定在精灵左上方
            if (bubbleViews.isNotEmpty()) {
                // The first bubble's centre sits one radius plus a margin left of the mascot, but
                // never closer than margin plus radius to the left edge.
                val mascotX = (mascotRect.left - bubbleRadius - safeMargin).coerceAtLeast(safeMargin + bubbleRadius)
                // It sits 28 dp above the mascot's top, clamped into the allowed Y range.
                val fixedY = (mascotRect.top - 28f.dpToPxF(ctx)).coerceIn(minAvail, maxAvail)
                clampedTargets += PointF(mascotX, fixedY)
            }
            // 其余气泡交替放在精灵左右两列
            val bubbleLeft = (mascotRect.left - bubbleRadius - 2f * safeMargin).coerceAtLeast(bubbleRadius + safeMargin)
            // The right column is kept at least one radius plus a margin inside clMascot's width.
            val bubbleRight = (mascotRect.right + bubbleRadius + 2f * safeMargin)
                .coerceAtMost(binding.clMascot.width - bubbleRadius - safeMargin)
            // Y 轴均匀分配剩余气泡
            val yRange = maxAvail - minAvail
            // Index 1 goes to the left column, index 2 to the right, and so on, alternating.
            for (i in 1 until bubbleViews.size) {
                val col = if ((i - 1) % 2 == 0) bubbleLeft else bubbleRight
                // Example: with 4 bubbles the divider is 3 and yRange 590 px from 205, so i = 1,
                // 2, 3 start at 205, about 402 and about 598; the bottom of the range is never a
                // starting point.
                val dividerCount = (bubbleViews.size - 1).coerceAtLeast(1)
                val baseY = (minAvail + yRange / dividerCount.toFloat() * (i - 1)).coerceIn(minAvail, maxAvail)
                var assignedY = baseY
                // 偏移参数：最小间距、下移步长、重试次数
                val minDistance = bubbleRadius * 1.5f
                val shiftStep = bubbleRadius * 0.6f
                val maxTries = 5
                var shift = 0f
                var tries = 0
                // 与已放置的气泡过近时向下偏移，直到不重叠、到达底部或用完重试次数
                while (tries < maxTries && clampedTargets.isNotEmpty()) {
                    val overlapped = clampedTargets.any { p ->
                        val dx = p.x - col
                        val dy = p.y - assignedY
                        // Comparing squared distances avoids a square root.
                        dx * dx + dy * dy < minDistance * minDistance
                    }
                    if (!overlapped || assignedY + minDistance > maxAvail) break
                    shift += shiftStep
                    assignedY = (baseY + shift).coerceAtMost(maxAvail)
                    tries++
                }
                clampedTargets += PointF(col, assignedY)
            }
            // 交付气泡与目标点
            bubbles.setBubbles(bubbleViews, clampedTargets)
        }
    }


    /**
     * 创建单个功能气泡（num + desc 双行布局）
     */
    private fun createBubble(num: String, desc: String): HomeBubbleItemView {
        // The bubble is a 70 dp square pinned to the top-start corner, so FloatingBubblesView can
        // position it from that origin.
        val sizePx = 70f.dpToPx(requireContext())
        return HomeBubbleItemView(requireContext()).apply {
            titleView.text = num
            subtitleView.text = desc
            layoutParams = FrameLayout.LayoutParams(sizePx, sizePx).apply {
                gravity = Gravity.START or Gravity.TOP
            }
        }
    }


}
