/*
 * Builds a video feed item on top of BaseDouyinItemWidget's binding. init puts a VideoProgressBar
 * into progressBarContainer, adds a TextureView to contentLayout with an aspect-ratio constraint,
 * and sends long presses and debounced clicks to listeners that callers set later. setVideoSize
 * stores new dimensions and re-applies the constraints through applyAspectRatio. Callers drive the
 * seek bar and the thin progress bar. isSeekBarLocked is set by the seek bar's drag callback and
 * blocks position writes during a drag. hideSeekBar brings the normal overlay back and notifies
 * the visibility listener, and a pending hide on mainHandler is cancelled on drag, hide and
 * detach.
 */
package com.valrera.petpal.ui_feature.business_widget.item

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrera.petpal.core.entity.square.PetCardUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.video.VideoProgressBar

/**
 * 视频 item 布局容器。
 * 在基类布局之上额外叠加一层 [TextureView] 用于渲染视频画面，本类仅负责布局与 UI 状态管理。
 */
class VidVideoItemWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseDouyinItemWidget(context, attrs, defStyleAttr) {

    /**
     * Reads and writes videoSeekBar's position. A write is dropped while isSeekBarLocked is true,
     * and the drag-state callback in init keeps that flag matched to the user's finger.
     */
    var seekBarCurrentPosition: Int
        get() = binding.videoSeekBar.getCurrentPosition()
        set(value) {
            // 用户拖动进度条时不覆盖其当前位置
            if (isSeekBarLocked) return
            binding.videoSeekBar.setCurrentPositionForce(value)
        }

    /**
     * Passes straight through to videoSeekBar. Unlike seekBarCurrentPosition, no drag lock applies
     * to the duration.
     */
    var seekBarDuration: Int
        get() = binding.videoSeekBar.getDuration()
        set(value) {
            binding.videoSeekBar.setDuration(value)
        }

    /** 供外部视频解码器绑定的 [TextureView]，已按默认宽高比（9:16）添加到 contentLayout。 */
    val textureView: TextureView = TextureView(context)

    /**
     * Thin progress bar that init places in progressBarContainer. updateProgressFromPosition feeds
     * it a 0–100 percentage.
     */
    private val progressBar = VideoProgressBar(context)

    /**
     * Local copy of the seek bar's visibility. It is what seekBarVisibilityListener receives, and
     * hideSeekBar checks it to skip a second hide.
     */
    private var seekBarVisible = false

    /**
     * True only between the seek bar reporting a drag start and a drag end.
     */
    private var isSeekBarLocked = false
    private var seekBarVisibilityListener: ((visible: Boolean) -> Unit)? = null
    private var videoClickListener: (() -> Unit)? = null
    private var longClickListener: (() -> Unit)? = null

    /** 进度条自动隐藏的延迟任务。 */
    private var hideRunnable: Runnable? = null
    /**
     * Main-looper handler from which cancelPendingHide removes hideRunnable.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Default 9:16 ratio for the first layout, used until setVideoSize reports real dimensions.
     * applyAspectRatio reads these two fields.
     */
    private var videoWidth = 9
    private var videoHeight = 16

    init {
        // Clears whatever the inflated layout put in the container, so only this VideoProgressBar
        // is left.
        binding.progressBarContainer.removeAllViews()
        val progressLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        progressLp.gravity = Gravity.CENTER_VERTICAL
        progressBar.layoutParams = progressLp
        binding.progressBarContainer.addView(progressBar)

        // Starting a drag locks position writes and cancels any pending auto-hide, so the bar
        // stays up while dragged. Ending a drag only unlocks.
        binding.videoSeekBar.setOnDragStateChangeListener { isDragging ->
            isSeekBarLocked = isDragging
            if (isDragging) cancelPendingHide()
        }

        // The height of 0 is overwritten by applyAspectRatio. Constraining all four edges to the
        // parent centres the texture in contentLayout.
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0).apply {
            applyAspectRatio(this)
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.contentLayout.addView(textureView, lp)

        // Returning true consumes the long press even when longClickListener is null.
        binding.touch.setLongClickable(true)
        binding.touch.setOnLongClickListener {
            longClickListener?.invoke()
            true
        }


        // contentLayout shares the click and long-press listeners with the touch overlay. Its
        // clicks pass through setClickDebounce before reaching videoClickListener.
        binding.contentLayout.isClickable = true
        binding.contentLayout.isFocusable = false
        binding.contentLayout.setClickDebounce { videoClickListener?.invoke() }
        binding.contentLayout.setLongClickable(true)
        binding.contentLayout.setOnLongClickListener {
            longClickListener?.invoke()
            true
        }
    }

    /** 按视频宽高比设置 [TextureView] 的尺寸约束。 */
    fun applyAspectRatio(lp: ConstraintLayout.LayoutParams) {
        // Landscape sources fill the width and portrait or square sources fill the height. For
        // example, 1920x1080 gives width MATCH_PARENT, height 0 and "W,1920:1080". The default
        // 9x16 gives width 0, height MATCH_PARENT and "H,9:16".
        if (videoWidth > videoHeight) {
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            lp.height = 0
            lp.dimensionRatio = "W,$videoWidth:$videoHeight"
            return
        }
        lp.width = 0
        lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        lp.dimensionRatio = "H,$videoWidth:$videoHeight"
    }

    /**
     * Non-positive sizes are ignored, and an unchanged size returns before any relayout. Only
     * ConstraintLayout params are updated. The parent constraints are set again and
     * setLayoutParams requests the new layout.
     */
    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth <= 0 || videoHeight <= 0) return
        if (this.videoWidth == videoWidth && this.videoHeight == videoHeight) return
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        val lp = textureView.getLayoutParams()
        if (lp is ConstraintLayout.LayoutParams) {
            applyAspectRatio(lp)
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID; lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID; lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            textureView.setLayoutParams(lp)
        }
    }

    /**
     * Read by the debounced click set up in init. With null, clicks do nothing.
     */
    fun setOnVideoClickListener(listener: (() -> Unit)?) {
        videoClickListener = listener
    }

    /**
     * Null also makes contentLayout not long-clickable, but the touch overlay stays long-clickable
     * and still consumes the press.
     */
    fun setOnLongClickListener(listener: (() -> Unit)?) {
        longClickListener = listener
        binding.contentLayout.setLongClickable(listener != null)
    }

    /**
     * Handed directly to videoSeekBar, which decides when and with what value it fires.
     */
    fun setOnSeekBarSeekListener(listener: ((Int) -> Unit)?) {
        binding.videoSeekBar.setOnSeekListener(listener)
    }

    /**
     * A non-null listener gets the current seekBarVisible on a posted callback, so it starts in
     * step before any change happens.
     */
    fun setOnSeekBarVisibilityChangeListener(listener: ((visible: Boolean) -> Unit)?) {
        seekBarVisibilityListener = listener
        if (listener != null) post { notifySeekBarVisibility() }
    }

    /**
     * Null hides the card. Otherwise every field is filled in before the card is made visible.
     */
    fun setPetCardInfo(info: PetCardUiEntity?) {
        if (info == null) {
            setPetCardVisible(false)
            return
        }
        setPetCardType(info.type)
        setPetCardName(info.petType)
        setPetCardSex(info.isFemale)
        setPetCardDescription(info.petDec)
        setPetCardVisible(true)
    }

    fun setProgressBarProgress(progress: Int) {
        progressBar.setProgress(progress)
    }

    /**
     * Uses GONE rather than INVISIBLE, so the container gives up its space.
     */
    fun setProgressBarVisible(visible: Boolean) {
        binding.progressBarContainer.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Updates the local flag but never notifies seekBarVisibilityListener; only hideSeekBar does
     * that.
     */
    fun setSeekBarVisible(visible: Boolean) {
        seekBarVisible = visible
        binding.videoSeekBar.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /** 根据播放位置与总时长更新进度条百分比 */
    fun updateProgressFromPosition(positionMs: Long?, durationMs: Long?) {
        // Null or non-positive inputs give 0, and a position at or past the duration gives 100.
        // For example, 30000 of 120000 ms gives 30000*100/120000 = 25. The product is computed as
        // a Long before toInt.
        val position = positionMs ?: 0L
        val totalMs = durationMs ?: 0L
        val percent = if (totalMs <= 0 || position <= 0) {
            0
        } else if (position >= totalMs) {
            100
        } else {
            (position * 100 / totalMs).toInt().coerceIn(0, 100)
        }
        setProgressBarProgress(percent)
    }

    private fun notifySeekBarVisibility() {
        seekBarVisibilityListener?.invoke(seekBarVisible)
    }

    /**
     * Does nothing when no hide is pending, and clears the field so a later call cannot remove it
     * twice.
     */
    fun cancelPendingHide() {
        hideRunnable?.let { mainHandler.removeCallbacks(it); hideRunnable = null }
    }

    fun hideSeekBar() {
        // An early return when already hidden keeps the listener from being told twice. After
        // that, the touch overlay, side containers and thin progress bar are shown again.
        if (!this.seekBarVisible) return
        this.seekBarVisible = false
        cancelPendingHide()
        setSeekBarVisible(false)
        binding.touch.setVisibility(View.VISIBLE)
        binding.rightButtonContainer.setVisibility(View.VISIBLE)
        binding.leftContentContainer.setVisibility(View.VISIBLE)
        setProgressBarVisible(true)
        notifySeekBarVisibility()
    }

    /**
     * Drops any pending hide so it cannot run after the view has left its window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelPendingHide()
    }
}
