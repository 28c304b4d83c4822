/*
 * A MaterialCardView that hosts a ViewPager2 and pages through either image URLs or
 * caller-supplied data, made to look endless. The code treats raw pager position 0 as a copy of
 * the last real item and N+1 as a copy of the first, where N is the real count. When a scroll
 * settles on either end, it snaps without animation to the matching real page. Listeners get page
 * numbers mapped back to 0..N-1. A self-reposting Runnable advances the pager on a timer, stops
 * while the user drags, restarts at each idle state and is cancelled on detach. Two overlaid arrow
 * buttons, shown only when N > 1, step one page either way.
 */
package com.valrera.petpal.os.widget.navloopviewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valrera.petpal.os.R
import com.valrera.petpal.os.help.dpFtoPx
import com.valrera.petpal.os.help.dpFtoPxF
import com.google.android.material.card.MaterialCardView

/**
 *
 * 一个带有“无限循环”功能的万能 ViewPager2 封装。
 * 它通过在数据源首尾添加“镜像页”（Mirror Pages）来实现从最后一页到第一页的平滑过渡。
 */
class NavLoopViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    // 核心组件：ViewPager2 实例
    val viewPager = ViewPager2(context)
    // 图片加载回调，用于加载图片 URL 到 ImageView
    private var externalImageLoader: ((ImageView, String) -> Unit)? = null

    // 自动滚动功能相关变量
    private var isAutoScrollEnabled = true // 是否开启自动滚动
    /**
     * Delay passed to postDelayed in milliseconds; setAutoScrollIntervalMs stores a new value and
     * reschedules at once.
     */
    private var autoScrollIntervalMs = DEFAULT_AUTO_SCROLL_INTERVAL_MS // 自动滚动间隔时间
    /**
     * Each run posts itself again through scheduleNext, so the chain continues until
     * stopAutoScroll removes it or a guard below returns without reposting. A guard return ends
     * the chain until restartAutoScroll is called again, for example on attach or on the next idle
     * scroll state.
     */
    private val autoScrollTask = object : Runnable { // 自动滚动任务
        override fun run() {
            // 检查视图状态和开关状态
            if (!isAttachedToWindow || !isAutoScrollEnabled) return
            val currentAdapter = viewPager.adapter ?: return
            val itemCount = currentAdapter.itemCount
            if (itemCount <= 1) return

            // 移动到下一页（循环）
            val nextPosition = (viewPager.currentItem + 1) % itemCount
            // Wraps on raw positions: with itemCount 5 and currentItem 4 the next page is 0.
            viewPager.setCurrentItem(nextPosition, true)
            scheduleNext() // 调度下一次滚动
        }
    }

    // 数据适配器相关变量
    private var imageUrls: List<String> = emptyList() // 当前图片 URL 列表
    /**
     * getCurrentDataSize checks this adapter first, so image mode wins whenever it is set.
     */
    private var mirrorAdapter: MirrorImageAdapter? = null // 图片模式适配器（支持无限循环镜像页）
    private var genericAdapter: GenericMirrorAdapter<*>? = null // 通用模式适配器（支持自定义 View 和数据类）
    /**
     * Real item count for custom mode, written by setCustomData and updateCustomData; read only
     * when image mode is off.
     */
    private var currentDataSize = 0 // 关键变量：用于存储当前真实数据的长度（供通用模式使用）

    // 导航按钮相关变量
    private val ivPrev = ImageView(context) // 向前（左）按钮 ImageView
    private val ivNext = ImageView(context) // 向后（右）按钮 ImageView
    /**
     * Combined with N > 1 in updateNavButtonsVisibility; a disabled button is hidden (GONE), not
     * merely unclickable.
     */
    private var isLeftButtonEnabled = true // 左按钮是否可用
    private var isRightButtonEnabled = true // 右按钮是否可用

    // 页码改变监听器列表，接收规范化的页码 (0..N-1)
    private val pageSelectedListeners = ArrayList<(Int) -> Unit>()

    // -------------------- 数据容量判断工具方法 --------------------

    /**
     * 工具方法：获取当前数据的真实长度。
     * @return 当前数据源中真实数据的长度。
     */
    private fun getCurrentDataSize(): Int {
        // Returns 0 when neither adapter is set, which makes normalizePosition return 0 and
        // setCurrentItem do nothing.
        return when {
            isImageMode() -> imageUrls.size // 图片模式：从 URL 列表获取长度
            isCustomMode() -> currentDataSize // 通用模式：从 currentDataSize 获取长度
            else -> 0
        }
    }

    // -------------------- 位置规范化和监听工具方法 --------------------

    /**
     * 核心工具方法：将 ViewPager2 的内部位置 (0, 1..N, N+1) 转换为规范化位置 (0, 1, 2, ..., N-1)
     * @param rawPosition ViewPager2 的内部位置
     * @return 规范化（0 到 count-1）的页码
     */
    private fun normalizePosition(rawPosition: Int): Int {
        // Example with N = 3: raw 0 gives 2, raw 1 gives 0, raw 3 gives 2 and raw 4 gives 0.
        val count = getCurrentDataSize()
        if (count == 0) return 0
        // 页码 0 (头部镜像页) 对应规范化位置 N-1
        if (rawPosition == 0) return count - 1
        // 页码 N+1 (尾部镜像页) 对应规范化位置 0
        if (rawPosition == count + 1) return 0
        // 真实数据的页码 (1..N) 转换为规范化页码 (0..N-1)
        return rawPosition - 1
    }

    /**
     * 封装通知逻辑，统一将规范化的位置广播给外部监听器。
     */
    private fun notifyNormalizedPageSelected(normalizedPosition: Int) {
        // Listeners run in the order they were added, on whatever thread triggered the page
        // selection.
        pageSelectedListeners.forEach { it.invoke(normalizedPosition) }
    }

    // -------------------- 自动滚动控制方法 --------------------

    /**
     * 重启自动滚动任务；页数不足两页时停止自动滚动。
     */
    private fun restartAutoScroll() {
        // Checks the adapter's own itemCount, not the real count N, so this test is about pages in
        // the pager.
        if (!isAutoScrollEnabled) return
        val count = viewPager.adapter?.itemCount ?: 0
        if (count <= 1) {
            stopAutoScroll()
            return
        }
        // scheduleNext drops any pending run first, so repeated restarts never queue two tasks.
        scheduleNext()
    }

    /**
     * 调度下一次自动滚动任务。
     */
    private fun scheduleNext() {
        // Without this removal, each restart would add another pending run and pages would advance
        // faster.
        removeCallbacks(autoScrollTask) // 移除可能存在的旧任务
        postDelayed(autoScrollTask, autoScrollIntervalMs) // 调度新任务
    }

    /** 停止自动滚动任务。 */
    private fun stopAutoScroll() {
        removeCallbacks(autoScrollTask)
    }

    /** 动态创建并配置左右导航按钮。 */
    private fun setupNavButton(iv: ImageView, resId: Int, gravity: Int) {
        val btnSize = 48f.dpFtoPx(context) // 按钮大小
        val margin = 8f.dpFtoPx(context) // 按钮边距

        // The dp values are converted to whole pixels for size, margin and padding.
        iv.layoutParams = LayoutParams(btnSize, btnSize).apply {
            this.gravity = gravity
            // Only the side named by the gravity gets a margin; START and END follow the layout
            // direction.
            if (gravity and Gravity.START == Gravity.START) marginStart = margin
            if (gravity and Gravity.END == Gravity.END) marginEnd = margin
        }
        iv.setPadding(margin, margin, margin, margin) // 图标内边距
        iv.setImageResource(resId)
        iv.isClickable = true
        iv.isFocusable = true
        // Lifts the button above the pager, which was added earlier in init.
        iv.translationZ = 2f.dpFtoPxF(context) // 轻微提升 Z 高度，确保按钮显示在 ViewPager 之上
        addView(iv)
    }

    // -------------------- 生命周期方法 --------------------

    /**
     * 视图被挂载到窗口时，根据开关状态启动自动轮播。
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoScrollEnabled) restartAutoScroll()
    }

    /**
     * 视图即将从窗口分离时，停止自动轮播。
     */
    override fun onDetachedFromWindow() {
        // Stopping before super keeps a queued run from firing after detach; the run also checks
        // isAttachedToWindow itself.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    // -------------------- 自动滚动开关 --------------------

    /** 开启或关闭自动滚动。 */
    fun setAutoScrollEnabled(enabled: Boolean) {
        // Returns early on no change, so enabling twice does not reset a running timer.
        if (this.isAutoScrollEnabled == enabled) return
        this.isAutoScrollEnabled = enabled
        if (enabled) {
            restartAutoScroll()
            return
        }
        stopAutoScroll()
    }

    /** 设置自动滚动间隔时间（毫秒）并重新调度。 */
    fun setAutoScrollIntervalMs(intervalMs: Long) {
        // No range check is made. While auto scroll is disabled, the value is only stored and used
        // on the next restart.
        this.autoScrollIntervalMs = intervalMs
        restartAutoScroll()
    }

    // -------------------- 导航方法 --------------------

    /**
     * 平滑移动到上一页。
     * 位于第 0 页时跳转到最后一页。
     */
    fun moveToPrevious() {
        // Works on raw positions: currentItem 3 goes to 2, and currentItem 0 with count 5 goes to
        // 4, the last raw page.
        viewPager.adapter?.itemCount?.let { count ->
            if (count > 0) viewPager.setCurrentItem((if (viewPager.currentItem - 1 >= 0) viewPager.currentItem else count) - 1, true)
        }
    }

    /**
     * 平滑移动到下一页。
     * 使用 (currentItem + 1) % itemCount，到达末尾后回到第 0 页。
     */
    fun moveToNext() {
        viewPager.adapter?.itemCount?.let { count ->
            if (count > 0) {
                val nextPosInVp2 = (viewPager.currentItem + 1) % count
                viewPager.setCurrentItem(nextPosInVp2, true)
            }
        }
    }

    /**
     * 跳转到指定页码，常用于外部同步指令。
     * @param position 目标页码 (0..N-1)
     * @param smoothScroll 是否平滑滚动
     */
    fun setCurrentItem(position: Int, smoothScroll: Boolean = true) {
        // Takes a normalized position 0..N-1 and returns early when already on that page.
        val count = getCurrentDataSize()
        if (count == 0) return
        // 检查目标位置是否与当前规范化位置一致，如果一致则不跳转
        if (normalizePosition(viewPager.currentItem) == position) return
        // Example with N = 3: position 0 maps to raw 1 and 2 to raw 3. Out-of-range input is
        // clamped: 7 maps to 3 and -2 to 1. A single item maps to raw 0.
        val targetPositionInVp2 =
            if (count > 1) (position + 1).coerceIn(1, count) else 0 // 目标位置需要加 1 才是真实数据在 VP2 中的位置
        viewPager.setCurrentItem(targetPositionInVp2, smoothScroll)
    }

    /**
     * 立即通知并更新左右按钮的显示/隐藏状态。
     */
    private fun updateNavButtonsVisibility() {
        // Uses the real count, so copy pages never count toward showing the buttons.
        val count = getCurrentDataSize()
        val isBannerMode = count > 1 // 只有多于一页时才显示按钮
        ivPrev.visibility = if (isBannerMode && isLeftButtonEnabled) VISIBLE else GONE
        ivNext.visibility = if (isBannerMode && isRightButtonEnabled) VISIBLE else GONE
    }

    // -------------------- 【状态开关访问】 --------------------

    fun isImageMode(): Boolean = mirrorAdapter != null // 是否处于图片加载模式
    fun isCustomMode(): Boolean = genericAdapter != null // 是否处于通用/自定义内容模式
    fun isLeftButtonEnabled(): Boolean = isLeftButtonEnabled
    fun isRightButtonEnabled(): Boolean = isRightButtonEnabled

    /**
     * 设置左按钮（向前）开关。
     */
    fun setLeftButtonEnabled(enabled: Boolean) {
        this.isLeftButtonEnabled = enabled
        updateNavButtonsVisibility()
    }

    /**
     * 设置右按钮（向后）开关。
     */
    fun setRightButtonEnabled(enabled: Boolean) {
        this.isRightButtonEnabled = enabled
        updateNavButtonsVisibility()
    }

    /** 同时设置左右按钮的启用状态。 */
    fun setNavigationButtonsEnabled(leftEnabled: Boolean, rightEnabled: Boolean) {
        // Each setter recomputes visibility, so this updates the buttons twice.
        setLeftButtonEnabled(leftEnabled)
        setRightButtonEnabled(rightEnabled)
    }

    /** 动态设置左侧（向前）导航按钮的图标。 */
    fun setPrevIcon(resId: Int) = ivPrev.setImageResource(resId)
    /** 动态设置右侧（向后）导航按钮的图标。 */
    fun setNextIcon(resId: Int) = ivNext.setImageResource(resId)


    /**
     * 添加页码改变监听器。监听器将接收到规范化的页码 (0..N-1)。
     */
    fun addOnPageSelectedListener(listener: (Int) -> Unit) {
        // Duplicates are allowed; removal needs the same lambda instance and removes one
        // occurrence per call.
        pageSelectedListeners.add(listener)
    }

    /**
     * 移除页码改变监听器。
     */
    fun removeOnPageSelectedListener(listener: (Int) -> Unit) {
        pageSelectedListeners.remove(listener)
    }

    // -------------------- 图片轮播 (Image Mode) 方法 --------------------

    /**
     * 设置图片链接列表并启用图片模式。
     * @param urls 新的图片 URL 列表。
     * @param imageLoader 外部图片加载回调（可选）。
     */
    fun setImageUrls(urls: List<String>, imageLoader: ((ImageView, String) -> Unit)? = null) {
        // The loader is replaced only when one is passed, so an earlier loader is kept otherwise.
        imageUrls = urls
        if (imageLoader != null) externalImageLoader = imageLoader
        // A fresh adapter is built on every call instead of updating the old one.
        mirrorAdapter = MirrorImageAdapter(externalImageLoader)
        viewPager.adapter = mirrorAdapter // 切换适配器
        mirrorAdapter?.updateImageUrls(imageUrls) // 填充数据
        updateNavButtonsVisibility()
        // 初始跳转到 VP2 中的第一个真实数据页 (index 1)
        if (imageUrls.size > 1) {
            // Raw 1 is the first real item when there are several; a single item sits at raw 0. An
            // empty list causes no jump.
            viewPager.setCurrentItem(1, false)
        } else if (imageUrls.size == 1) {
            viewPager.setCurrentItem(0, false)
        }
        // restartAutoScroll stops the timer itself when the pager holds one page or none.
        restartAutoScroll() // 无论数据量多少，都重启检查（restartAutoScroll 内部会检查 > 1 条件）
    }

    /**
     * 外部图片加载回调变化时使用，通过重建适配器刷新加载。
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setImageLoader(loader: (ImageView, String) -> Unit) {
        // Stored even outside image mode, so a later setImageUrls without a loader uses it.
        externalImageLoader = loader
        if (mirrorAdapter != null) {
            // The raw position is captured before the adapter swap and restored without animation,
            // so the same page stays in view.
            val currentPosition = viewPager.currentItem
            mirrorAdapter = MirrorImageAdapter(externalImageLoader) // 使用新的图片加载器
            viewPager.adapter = mirrorAdapter
            mirrorAdapter?.updateImageUrls(imageUrls)
            viewPager.setCurrentItem(currentPosition, false)
        }
    }

    // -------------------- 通用/自定义内容 (Generic Mode) 方法 --------------------

    /**
     * 设置通用数据源，支持任意数据类型 T。
     * @param data 数据列表。
     * @param viewHolderFactory ViewHolder 创建回调。
     * @param viewBinder 数据到视图的绑定回调。
     * @param diffCallback DiffUtil 比较回调。
     */
    fun <T : Any> setCustomData(
        data: List<T>,
        viewHolderFactory: (ViewGroup) -> RecyclerView.ViewHolder,
        viewBinder: (RecyclerView.ViewHolder, T, Int) -> Unit,
        diffCallback: DiffUtil.ItemCallback<T>,
    ) {
        // Clearing image mode makes getCurrentDataSize read currentDataSize from here on.
        this.mirrorAdapter = null
        this.imageUrls = emptyList()
        val newAdapter = GenericMirrorAdapter<T>(viewHolderFactory, viewBinder, diffCallback)
        this.genericAdapter = newAdapter
        viewPager.adapter = newAdapter
        newAdapter.updateData(data) // 填充数据（包含镜像页）
        // Stored after updateData; normalizePosition and the idle snap both depend on it.
        currentDataSize = data.size // 记录真实数据长度
        updateNavButtonsVisibility()
        // 初始跳转到第一个真实数据页 (index 1)
        if (data.size > 1) {
            // Starts on the first real page when there are several items, or on raw 0 for a single
            // item.
            viewPager.setCurrentItem(1, false)
        } else if (data.size == 1) {
            viewPager.setCurrentItem(0, false)
        }
        restartAutoScroll()
    }

    /**
     * 设置自定义 View 数据源的简易 API。
     * @param views 自定义 View 列表。
     * @param onItemClick 每个 View 挂载完成后的回调（View 与位置）。
     */
    fun setCustomViews(views: List<View>, onItemClick: ((View, Int) -> Unit)? = null) {
        // Each View becomes one data item. The binder detaches a view from any previous parent
        // before adding it, because a View can have only one parent.
        setCustomData(
            data = views,
            viewHolderFactory = { parent ->
                // 统一的自定义 View 容器
                val container = FrameLayout(parent.context).apply {
                    // ViewPager2 requires each page to fill the pager, hence MATCH_PARENT on both
                    // axes.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                GenericViewHolder(container)
            },
            viewBinder = { holder, view, index ->
                // 安全清理 View 容器并挂载新的 View
                val container = holder.itemView as FrameLayout
                container.removeAllViews() // 移除旧 View
                (view.parent as? ViewGroup)?.removeView(view) // 从其他父布局中移除
                container.addView(view) // 添加到当前容器
                onItemClick?.invoke(view, index)
            },
            diffCallback = object : DiffUtil.ItemCallback<View>() {
                // View does not override equals, so both checks compare object identity: the same
                // View counts as the same item with unchanged content.
                override fun areItemsTheSame(oldItem: View, newItem: View): Boolean = oldItem == newItem

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: View, newItem: View): Boolean = oldItem == newItem
            }
        )
    }

    /**
     * 更新当前通用适配器的数据。
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> updateCustomData(newData: List<T>) {
        (genericAdapter as? GenericMirrorAdapter<T>)?.updateData(newData)
        // The page is reset to the first real item after every update, so the current position is
        // not kept.
        currentDataSize = newData.size // 更新真实数据长度
        updateNavButtonsVisibility()
        // 更新后跳转到第一个真实数据页 (index 1)
        if (newData.size > 1) {
            viewPager.setCurrentItem(1, false)
        } else if (newData.size == 1) {
            viewPager.setCurrentItem(0, false)
        }
        restartAutoScroll()
    }

    companion object {
        /**
         * Default of 3000 ms between automatic page turns.
         */
        private const val DEFAULT_AUTO_SCROLL_INTERVAL_MS = 3000L
    }

    // -------------------- 初始化 --------------------

    init {
        // 确保整个容器可以被点击和接收焦点
        isClickable = true
        // Makes the card itself clickable and focusable.
        isFocusable = true

        // 【核心配置】添加 ViewPager2 到 MaterialCardView
        viewPager.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The pager is added before the buttons, so they sit above it in child order. Its first
        // child is the internal RecyclerView, whose overscroll effect is turned off next.
        addView(viewPager)
        // 禁用内部视图的过度滚动效果
        viewPager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER

        // 加载自定义属性（图标）
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MaterialBannerViewPager)
        // Falls back to the bundled chevron drawables when the attribute is absent.
        val prevIcon =
            typedArray.getResourceId(
                R.styleable.MaterialBannerViewPager_bannerPrevIcon,
                R.drawable.shape_chevron_left_24 // 默认向前（左）按钮图标
            )
        val nextIcon =
            typedArray.getResourceId(
                R.styleable.MaterialBannerViewPager_bannerNextIcon,
                R.drawable.shape_chevron_right_24 // 默认向后（右）按钮图标
            )
        // Recycled after both ids are read; only the plain resource ids are used afterwards.
        typedArray.recycle()

        // 动态创建左右导航按钮
        setupNavButton(ivPrev, prevIcon, Gravity.START or Gravity.CENTER_VERTICAL)
        setupNavButton(ivNext, nextIcon, Gravity.END or Gravity.CENTER_VERTICAL)

        // 设置按钮点击事件
        ivPrev.setOnClickListener { moveToPrevious() }
        // Both buttons step raw positions, the same way the timer does.
        ivNext.setOnClickListener { moveToNext() }

        // 核心无限循环跳转逻辑 (监听 ViewPager2 的滚动状态)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // 监听 VP2 滚动状态
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // Dragging cancels the pending run. The timer is started again at the next IDLE
                // state, so the interval always counts from the end of a scroll.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // 当用户开始拖动时，立即停止自动滚动
                    stopAutoScroll()
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {

                    // 当滚动完全停止时 (包括自动/手动) 处理视觉跳转
                    val dataSize = getCurrentDataSize()
                    // Applies only when N > 1. With N = 3, settling on raw 0 jumps to 3 and
                    // settling on raw 4 jumps to 1, both without animation. In custom mode,
                    // notifyItemChanged rebinds the landing page. The jump fires onPageSelected
                    // again with the same normalized value (raw 0 and raw 3 both give 2), so
                    // listeners can see one page reported twice.
                    if (dataSize > 1) {
                        val currentPosition = viewPager.currentItem

                        // 逻辑跳转：视觉跳转到对应的真实数据页
                        if (currentPosition == 0) {
                            // 滑到头部镜像页（第 0 页，显示的是最后一条数据）
                            // 瞬时跳转到最后一条真实数据所在的位置 N
                            viewPager.setCurrentItem(dataSize, false)
                            (viewPager.adapter as? GenericMirrorAdapter<*>)?.notifyItemChanged(dataSize)
                        } else if (currentPosition == dataSize + 1) {
                            // 滑到尾部镜像页（第 N+1 页，显示的是第一条数据）
                            // 瞬时跳转到第一条真实数据所在的位置 1
                            viewPager.setCurrentItem(1, false)
                            (viewPager.adapter as? GenericMirrorAdapter<*>)?.notifyItemChanged(1)
                        }
                    }

                    // 重新调度下一次自动滚动
                    if (isAutoScrollEnabled) restartAutoScroll()
                }
            }

            // 页码改变监听，用于通知外部
            override fun onPageSelected(position: Int) {
                // 返回规范化后的 0..N-1 页码
                notifyNormalizedPageSelected(normalizePosition(position))
            }
        })
    }

}
