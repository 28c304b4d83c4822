/*
 * Runs a pet vocalization screen with two sections: a sound-analysis list that switches between a
 * cat list and a dog list, and a video-analysis list with a three-step stage bar. onViewCreated
 * sets safe-area padding, the initial UI state and the three RecyclerViews, then starts flow
 * collectors on the activity-scoped VocalizationUIViewModel, then wires debounced click handlers.
 * Most user actions are passed to nullable callbacks on the view model. The fragment itself owns
 * the expand and collapse of the two sections, which share llMain's height. Resting heights are
 * cached from a 475:224 weight split, and the isSoundsExpanded and isVideoExpanded flags track
 * which section is full height.
 */
package com.valrera.vocalization

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.VocalizationSoundsAdapter as ClickHandlers
import unnamed.VideoRecognitionAdapter
import unnamed.ViewHeightAnimatorListener

/**
 * Marks the fragment for Hilt injection; Hilt requires the hosting activity to be an entry point
 * too.
 */
@AndroidEntryPoint
class VocalizationFragment : Fragment() {

    // 基础组件
    lateinit var binding: FragmentVocalizationBinding
    /**
     * Scoped to the host activity, so its flows and callbacks outlive this fragment's view;
     * onDestroyView clears the one callback this fragment assigns.
     */
    val vocalizationUIViewModel: VocalizationUIViewModel by activityViewModels()
    /**
     * Supplies the top and bottom bar heights that setupSafeArea applies as padding.
     */
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    companion object {
        // 总间距（dp）
        private const val TOTAL_GAP_DP = 36
        // 结果视图高度比例
        private const val WEIGHT_SOUNDS = 224f
        // The video section gets 475/699 and the sounds section 224/699 of the space left after
        // the gap; for example, 1000 px available gives 679 and 320 after truncation.
        private const val WEIGHT_VIDEO = 475f

        // 动画时长（300ms）
        private const val ANIM_DURATION = 300L
    }

    // dp 转 px（使用当前页面的屏幕密度）
    private val Float.dp: Float
        get() = this * resources.displayMetrics.density
    /**
     * Both extensions read resources, so they may only be used while the fragment is attached.
     */
    private val Int.dp: Float
        get() = toFloat().dp

    // 缓存结果视图的原始高度（从layout中读取，不能写死）
    var soundsOriginalHeight = 0
    /**
     * Both stay 0 until cacheOriginalHeights runs on llMain's first pre-draw; the collapse
     * animations use them as their end heights.
     */
    var videoOriginalHeight = 0

    // 状态标记：是否全屏
    private var isSoundsExpanded = false
    /**
     * Each flag turns true only when an expand animation ends and false only when a collapse
     * animation ends, so during an animation it still holds the previous state.
     */
    private var isVideoExpanded = false

    // 噪音分析结果Adapter
    lateinit var soundsAdapterCat: ClickHandlers
    /**
     * Cat and dog sounds have separate adapters and lists; collectCurrentPetType shows one
     * RecyclerView and hides the other.
     */
    lateinit var soundsAdapterDog: ClickHandlers

    // 视频分析结果Adapter
    lateinit var videoAnalyzeAdapter: VideoRecognitionAdapter

    // 上一条视频分析ID
    var lastVideoAnalyzeItemId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentVocalizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI must run before setupObservers, because the collectors submit lists to the
        // adapters and write to views that setupUI creates.
        setupUI()
        setupObservers()
        // Runs last; besides the buttons, it assigns onExpandVideoAreaListener so the view model
        // can request the video expansion.
        setupClickListeners()
    }

//region 视图初始化
    private fun setupUI() {
        setupSafeArea()
        initUIState()
        // Both adapters are created here and must exist before any list collector emits.
        initSoundsRecyclerView()
        initVideoAnalyzeRecyclerView()
    }

    /**
     * 适配安全区域
     */
    private fun setupSafeArea() {
        // This version's page has no top/bottom spacer views: the title bar takes the top inset as
        // its top padding and the main area the bottom inset as its bottom padding (the decompiled
        // unnamed/VocalizationUiUpdater, modes 5 and default).
        viewLifecycleOwner.lifecycleScope.launch {
            // Each flow is collected in its own child coroutine, since collect suspends for as
            // long as the flow runs and would keep a second sequential collect from ever starting.
            launch {
                systemStateViewModel.topbarHeight.collect { top ->
                    binding.llTitle.updatePadding(top = top)
                }
            }
            launch {
                // cacheOriginalHeights subtracts llMain's bottom padding, so the cached heights
                // include this value only if it has been applied before the first pre-draw.
                systemStateViewModel.bottombarHeight.collect { bottom ->
                    binding.llMain.updatePadding(bottom = bottom)
                }
            }
        }
    }

    /**
     * 初始化页面UI状态
     */
    private fun initUIState() {
        // 初始隐藏返回列表按钮
        binding.btnSoundsBackViewAll.visibility = View.GONE
        // isVideoExpanded is still false here, so this shows the expand icon.
        updateVideoExpandIcon()
        // 初始显示对方猫
        updateTabSelection(true)

        // 设置噪音分析区域圆角
        binding.llVocalizationSounds.apply {
            // Clipping to the background outline makes the section's children, including the sound
            // lists, follow the shape of its background.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }

        // 等待主体布局绘制完成后缓存原始高度
        binding.llMain.doOnPreDraw {
            // 缓存原始高度（此时llMain已经有实际尺寸）
            cacheOriginalHeights()
        }
    }

    /**
     * 从layout中缓存结果视图的原始高度
     */
    private fun cacheOriginalHeights() {
        // 父布局的总可用高度（扣除36dp间距）
        val parentAvailableHeight = binding.llMain.height - binding.llMain.paddingBottom - TOTAL_GAP_DP.dp.toInt()
        // 按比例分配原始高度
        val totalWeight = WEIGHT_VIDEO + WEIGHT_SOUNDS
        // Example: llMain is 2000 px tall with 100 px bottom padding at density 3, so 2000 - 100 -
        // 108 = 1792, giving video 1217 and sounds 574. Because each result is truncated, the two
        // can sum to up to 1 px less than the space available.
        videoOriginalHeight = (parentAvailableHeight * (WEIGHT_VIDEO / totalWeight)).toInt()
        soundsOriginalHeight = (parentAvailableHeight * (WEIGHT_SOUNDS / totalWeight)).toInt()
    }

    /**
     * 初始化噪音分析结果
     */
    private fun initSoundsRecyclerView() {
        // 初始化猫的噪音分析结果Adapter
        soundsAdapterCat = ClickHandlers(
            1,
            { count, soundVoiceContent ->
                vocalizationUIViewModel.onSoundContentClickListener?.invoke(count, soundVoiceContent)
            },
            { count, soundFeedContent ->
                vocalizationUIViewModel.onFeedbackClickListener?.invoke(count, soundFeedContent)
            }
        )
        // The click lambdas above read the view-model callbacks when a click happens, so callbacks
        // assigned later are still reached, and a null callback makes the click do nothing.
        binding.rvVocalizationSoundsCat.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = soundsAdapterCat
        }
        // 初始化狗的噪音分析结果Adapter
        soundsAdapterDog = ClickHandlers(
            2,
            { count, soundVoiceContent ->
                vocalizationUIViewModel.onSoundContentClickListener?.invoke(count, soundVoiceContent)
            },
            { count, soundFeedContent ->
                vocalizationUIViewModel.onFeedbackClickListener?.invoke(count, soundFeedContent)
            }
        )
        // Set up the same way as the cat list, except for the first adapter argument.
        binding.rvVocalizationSoundsDog.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = soundsAdapterDog
        }
    }

    /**
     * 初始化视频分析结果
     */
    private fun initVideoAnalyzeRecyclerView() {
        // Each of the six lambdas passes its arguments to the matching nullable view-model
        // callback when it is invoked; if that callback is unset, the action is dropped.
        videoAnalyzeAdapter = VideoRecognitionAdapter(
            { audioUrl, waveUrl ->
                vocalizationUIViewModel.onRecommendAudioClickListener?.invoke(audioUrl, waveUrl)
            },
            { audioUrl, waveUrl ->
                vocalizationUIViewModel.onWaveformAudioClickListener?.invoke(audioUrl, waveUrl)
            },
            { videoId ->
                vocalizationUIViewModel.onVideoClickListener?.invoke(videoId)
            },
            { videoId ->
                vocalizationUIViewModel.onAnalysisResultFeedbackClickListener?.invoke(videoId)
            },
            { videoId ->
                vocalizationUIViewModel.onShareClickListener?.invoke(videoId)
            },
            { description, entity ->
                vocalizationUIViewModel.onNurseToAgentClickListener?.invoke(description, entity)
            }
        )

        binding.rvVocalizationVideo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = videoAnalyzeAdapter
        }
    }

    /**
     * 设置页面事件监听器
     */
    private fun setupClickListeners() {
        // 返回按钮:
        binding.ivBack.setClickDebounce {
            // Back navigation is left entirely to the view model's callback.
            vocalizationUIViewModel.onBackListener?.invoke()
        }
        // 导航头：对方猫
        binding.ivSoundsTabCat.setClickDebounce {
            // switchTab updates the tab icons immediately, and the view model decides whether
            // currentPetType changes.
            switchTab(true)
        }
        // 导航头：对方狗
        binding.ivSoundsTabDog.setClickDebounce {
            switchTab(false)
        }
        // 噪音分析：观看更多
        binding.ivSoundsViewAll.setClickDebounce {
            // Guarded by isSoundsExpanded, so a tap while the section is already full height does
            // nothing.
            handleSoundsViewAllClick()
        }
        // 噪音分析：返回重新选择
        binding.btnSoundsBackViewAll.setClickDebounce {
            // This button is visible only after the sounds expansion ends, and collapse is guarded
            // by the same flag.
            handleSoundsBackViewAllClick()
        }
        // 视频分析：右上角i
        binding.ivVideoAnalyzeInfo.setClickDebounce {
            vocalizationUIViewModel.onVideoAnalyzeInfoClickListener?.invoke()
        }
        // 视频分析：展开按钮
        binding.ivVideoAnalyzeExpandToggle.setClickDebounce {
            // Toggles on the flag alone, so the icon and the action stay paired only after each
            // animation has ended.
            handleVideoExpandToggleClick()
        }
        // 视频分析：从相册上传
        binding.ivVideoAnalyzeGallery.setClickDebounce {
            // Both upload buttons pass an entry value to the same callback; the video list
            // collector disables both while the newest item is busy.
            vocalizationUIViewModel.onVideoAnalyzeUploadVideoClickListener?.invoke(VocalizationVideoUploadEntry.ALBUM)
        }
        // 视频分析：拍摄上传
        binding.ivVideoAnalyzeCamera.setClickDebounce {
            vocalizationUIViewModel.onVideoAnalyzeUploadVideoClickListener?.invoke(VocalizationVideoUploadEntry.CAMERA)
        }
        // 全局：视频区域展开
        vocalizationUIViewModel.onExpandVideoAreaListener = { onVideoExpandRequest() }
    }

    override fun onDestroyView() {
        // Cleared before the view goes away because the lambda captures this fragment and its
        // binding, while the activity-scoped view model lives on.
        vocalizationUIViewModel.onExpandVideoAreaListener = null
        super.onDestroyView()
    }
//endregion 视图初始化
//region 视图状态更新
    /**
     * 设置观察者：观察ViewModel数据变化并更新UI
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector gets its own child coroutine because each collect suspends
            // indefinitely; all of them are cancelled when the view lifecycle is destroyed.
            launch { collectCurrentPetType() }
            launch { collectVideoAnalyzeListStatus() }
            launch { collectCurrentVideoAnalyzeStage() }
            launch { collectCatVoiceListStatus() }
            launch { collectDogVoiceListStatus() }
        }
    }

    /**
     * 观察页面数据变化
     */
    suspend fun collectCurrentPetType() {
        vocalizationUIViewModel.currentPetType.collect { petType ->
            // This version's pet type is an Int: 1 is the cat, anything else the dog. Only the
            // chosen pet's sound list is shown (decompiled VocalizationUiUpdater mode 1).
            val isCat = petType == 1
            updateTabSelection(isCat)
            // List visibility is set only here, so until the first emission both lists keep the
            // visibility the layout gives them.
            binding.rvVocalizationSoundsCat.isVisible = isCat
            binding.rvVocalizationSoundsDog.isVisible = !isCat
        }
    }
    suspend fun collectCurrentVideoAnalyzeStage() {
        // Each emission repaints all three stage labels through updateVideoAnalyzeStageUI.
        vocalizationUIViewModel.currentVideoAnalyzeStage.collect { stage ->
            updateVideoAnalyzeStageUI(stage as Int)
        }
    }
    suspend fun collectVideoAnalyzeListStatus() {
        // This version's status is a change counter; the list itself is the view model's
        // (decompiled VocalizationUiUpdater mode 4).
        vocalizationUIViewModel.videoAnalyzeListStatus.collect { _ ->
            val items = vocalizationUIViewModel.videoAnalyzeList.toList()
            // items is a toList copy, so later changes to the view model's collection do not alter
            // the list that was submitted; latest is null when the list is empty.
            val latest = items.lastOrNull()
            lastVideoAnalyzeItemId = latest?.id
            // The newest item that carries a stage drives the stage bar; with none the stage stays.
            items.lastOrNull { it.stage != null }?.stage?.let {
                vocalizationUIViewModel.setCurrentVideoAnalyzeStage(it)
            }
            // While the newest item is loading, uploading or being analysed, both upload buttons
            // are off.
            val busy = latest != null &&
                (latest.loading != null || latest.userUpload != null || latest.videoAnalyse != null)
            // Example: if the newest item has only loading set, busy is true and both buttons are
            // disabled; an empty list enables both.
            binding.ivVideoAnalyzeCamera.isEnabled = !busy
            binding.ivVideoAnalyzeGallery.isEnabled = !busy
            // The same snapshot drives the stage, the busy check and the adapter, so all three
            // reflect one state of the list.
            videoAnalyzeAdapter.submitList(items)
        }
    }
    suspend fun collectCatVoiceListStatus() {
        // This version's status is a change counter; each change reloads the view model's list
        // (decompiled VocalizationUiUpdater modes 0 and 3).
        vocalizationUIViewModel.catVoiceListStatus.collect { _ ->
            soundsAdapterCat.submitList(vocalizationUIViewModel.catVoiceList.toList())
        }
    }
    suspend fun collectDogVoiceListStatus() {
        // This version's status is a change counter; each change reloads the view model's list
        // (decompiled VocalizationUiUpdater modes 0 and 3).
        vocalizationUIViewModel.dogVoiceListStatus.collect { _ ->
            soundsAdapterDog.submitList(vocalizationUIViewModel.dogVoiceList.toList())
        }
    }
    /**
     * 视频分析结果 阶段UI
     */
    fun updateVideoAnalyzeStageUI(stage: Int) {
        // Stages are 1-based. Stage 2 paints item 1 finished, item 2 loading and item 3 not
        // started; stage 0 leaves all three not started, and stage 4 or above marks all three
        // finished.
        updateStageItem(binding.tvVideoAnalyzeStage1, 1, stage)
        updateStageItem(binding.tvVideoAnalyzeStage2, 2, stage)
        updateStageItem(binding.tvVideoAnalyzeStage3, 3, stage)
    }
    private fun updateStageItem(view: TextView, itemIndex: Int, currentStage: Int) {
        when {
            // In this branch the text color is set after setTextAppearance so that it overrides
            // the color from the style; the other two branches take their color from the
            // appearance alone.
            currentStage > itemIndex -> {
                view.setBackgroundResource(R.drawable.style263_bg_stage_finish)
                view.setTextAppearance(R.style.Text_H5_12_Regular)
                view.setTextColor(resources.getColor(R.color.color077_vocalization_stage_completed_text, null))
            }
            currentStage == itemIndex -> {
                view.setBackgroundResource(R.drawable.style264_bg_stage_loading)
                view.setTextAppearance(R.style.Text_H5_12_Medium_OnDark)
            }
            else -> {
                view.setBackgroundResource(R.drawable.style165_bg_stage_not_start)
                view.setTextAppearance(R.style.Text_H5_12_Regular_Primary)
            }
        }
    }
//endregion 视图状态更新
//region 视图事件处理
    /**
     * 切换宠物类型
     */
    private fun switchTab(isCat: Boolean) {
        // The icons change before the view model is notified; list visibility follows only when
        // currentPetType emits.
        updateTabSelection(isCat)
        if (isCat) {
            vocalizationUIViewModel.onCatTabClickListener?.invoke()
        } else {
            vocalizationUIViewModel.onDogTabClickListener?.invoke()
        }
    }

    /**
     * 更新标签选中状态
     */
    private fun updateTabSelection(isCat: Boolean) {
        // Each branch sets both icons, so exactly one tab is shown as selected after any call.
        if (isCat) {
            binding.ivSoundsTabCat.setImageResource(R.drawable.style206_tab_cat_selected)
            binding.ivSoundsTabDog.setImageResource(R.drawable.style207_tab_dog_normal)
        } else {
            binding.ivSoundsTabCat.setImageResource(R.drawable.style324_vocalization_tab_cat_normal)
            binding.ivSoundsTabDog.setImageResource(R.drawable.style325_vocalization_tab_dog_selected)
        }
    }

    /**
     * 点击”观看更多“：全屏展开噪音分析结果
     */
    private fun handleSoundsViewAllClick() {
        // The flag turns true only at the end of the animation, so it does not block taps made
        // while the expansion is running.
        if (!isSoundsExpanded) {
            expandSoundsToFullScreen()
        }
    }

    /**
     * 点击”重新选择“：收起噪音分析结果
     */
    private fun handleSoundsBackViewAllClick() {
        // The back button is hidden at the start of the collapse, so it cannot be tapped again
        // mid-animation.
        if (isSoundsExpanded) {
            collapseSoundsFromFullScreen()
        }
    }

    /**
     * 点击展开/收起按钮
     */
    private fun handleVideoExpandToggleClick() {
        // Chooses by the flag alone: expanded means collapse, anything else means expand.
        if (isVideoExpanded) {
            collapseVideoFromFullScreen()
        } else {
            expandVideoToFullScreen()
        }
    }

    /**
     * 展开噪音检测结果
     */
    private fun expandSoundsToFullScreen() {
        // If the video section's flag is set, it is collapsed first; the two height animations
        // then run at the same time.
        if (isSoundsExpanded) return
        if (isVideoExpanded) {
            collapseVideoFromFullScreen()
        }
        // 设置Z轴，避免被挡住
        val layout = binding.llVocalizationSounds
        // bringToFront moves the section to the end of its parent's child order, and elevation 1
        // draws it above its sibling while it grows past its resting height.
        layout.bringToFront()
        layout.elevation = 1f
        // 目标高度：父布局可用高度
        val targetHeight = calculateTargetFullscreenHeight()
        // Starts from the current height, so a section caught mid-animation continues from where
        // it is. The height is startHeight plus progress times the difference: at progress 0.5
        // from 574 to 1928 it is 1251. The end height and onAnimationEnd are handed to
        // ViewHeightAnimatorListener.
        animateHeightChange(
            view = layout,
            startHeight = layout.height.toFloat(),
            endHeight = targetHeight,
            onAnimationEnd = { onSoundsExpandEnd() }
        )
    }

    /** End of the sounds section's expand animation (VocalizationFragmentSupplier index 0). */
    fun onSoundsExpandEnd() {
        // The back button appears only once the section has reached full height.
        isSoundsExpanded = true
        binding.btnSoundsBackViewAll.visibility = View.VISIBLE
    }

    /** The global expand-video-area request (VocalizationFragmentSupplier index 1). */
    fun onVideoExpandRequest() {
        // Ignores the request while the flag is set; otherwise it expands, collapsing the sounds
        // section first if needed.
        if (!isVideoExpanded) {
            expandVideoToFullScreen()
        }
    }

    /** End of the video section's expand animation (VocalizationFragmentSupplier's other indexes). */
    fun onVideoExpandEnd() {
        // The icon switches to collapse only after the expansion completes.
        isVideoExpanded = true
        updateVideoExpandIcon()
    }

    /**
     * 收起噪音检测结果
     */
    private fun collapseSoundsFromFullScreen() {
        if (!isSoundsExpanded) return
        // 隐藏返回列表按钮
        binding.btnSoundsBackViewAll.visibility = View.GONE
        val layout = binding.llVocalizationSounds
        // The collapse starts from the current height and ends at soundsOriginalHeight; elevation
        // and flag reset in the end callback.
        layout.clearAnimation()
        // 动画收回到原始高度
        animateHeightChange(
            view = layout,
            startHeight = layout.height.toFloat(),
            endHeight = soundsOriginalHeight.toFloat(),
            onAnimationEnd = {
                layout.elevation = 0f
                layout.translationY = 0f
                isSoundsExpanded = false
            }
        )
    }

    /**
     * 全屏展示视频分析结果
     */
    private fun expandVideoToFullScreen() {
        if (isVideoExpanded) return
        // The sounds section is collapsed first if its flag is set, mirroring
        // expandSoundsToFullScreen.
        if (isSoundsExpanded) {
            collapseSoundsFromFullScreen()
        }
        // 设置Z轴，避免被挡住
        val layout = binding.llVocalizationVideoAnalyze
        layout.bringToFront()
        layout.elevation = 1f
        // 目标高度：父布局可用高度
        val targetHeight = calculateTargetFullscreenHeight()
        // Same animation path as the sounds expansion, ending in onVideoExpandEnd.
        animateHeightChange(
            view = layout,
            startHeight = layout.height.toFloat(),
            endHeight = targetHeight,
            onAnimationEnd = { onVideoExpandEnd() }
        )
    }

    /**
     * 收起视频分析结果
     */
    private fun collapseVideoFromFullScreen() {
        if (!isVideoExpanded) return
        val layout = binding.llVocalizationVideoAnalyze
        // Returns to videoOriginalHeight, and the end callback restores the expand icon after
        // clearing the flag.
        layout.clearAnimation()
        // 动画收回到原始高度
        animateHeightChange(
            view = layout,
            startHeight = layout.height.toFloat(),
            endHeight = videoOriginalHeight.toFloat(),
            onAnimationEnd = {
                layout.elevation = 0f
                layout.translationY = 0f
                isVideoExpanded = false
                updateVideoExpandIcon()
            }
        )
    }

    /**
     * 计算全屏目标高度
     *
     * 当前主体内可用的剩余高度
     */
    private fun calculateTargetFullscreenHeight(): Float {
        // 扣除顶部/底部间距：上下各12dp（共24dp）
        val extraSpace = 24f.dp.toInt()
        // 父布局（llMain）的总可用高度 - 额外间距 → 真实可展开高度
        val totalAvailableHeight = binding.llMain.height - extraSpace
        // 返回这个高度
        return totalAvailableHeight.toFloat()
    }

    /**
     * 高度变化动画
     */
    private fun animateHeightChange(
        view: View,
        startHeight: Float,
        endHeight: Float,
        onAnimationEnd: () -> Unit
    ) {
        // 创建数字动画
        ValueAnimator.ofFloat(0f, 1f).apply {
            // 设置动画时长
            duration = ANIM_DURATION
            // 设置动画插值器
            interpolator = DecelerateInterpolator()

            // 更新动画状态
            addUpdateListener {
                // 获取动画状态
                val progress = it.animatedValue as Float
                // 计算当前进度高度
                val currentHeight = (endHeight - startHeight) * progress + startHeight
                // 更新view高度
                updateViewHeight(view, currentHeight.toInt())
            }

            // 注册动画事件监听器
            addListener(ViewHeightAnimatorListener(this@VocalizationFragment, view, endHeight, onAnimationEnd))

            // 开始动画
            start()
        }
    }

    /**
     * 更新视图高度
     */
    fun updateViewHeight(view: View, height: Int) {
        // Called on every animation frame with the height truncated to Int. It changes the
        // existing LayoutParams in place and reassigns them, so the view must already have
        // LayoutParams.
        view.layoutParams = view.layoutParams.apply {
            this.height = height
        }
        view.requestLayout()
    }

    /**
     * 更新视频展开按钮图标
     */
    private fun updateVideoExpandIcon() {
        // Reads isVideoExpanded, so it must be called after the flag changes for the icon to
        // match.
        val iconRes = if (isVideoExpanded) {
            R.drawable.style326_vocalization_ic_collapse
        } else {
            R.drawable.style210_ic_expand
        }
        binding.ivVideoAnalyzeExpandToggle.setImageResource(iconRes)
    }
//endregion 视图事件处理
}
