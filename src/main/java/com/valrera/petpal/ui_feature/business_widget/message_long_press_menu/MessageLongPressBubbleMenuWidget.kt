/*
 * Builds a chat-message long-press bubble menu from eight fixed buttons in the inflated layout.
 * The visibility setters change one button and then call updateMenuLayout. updateMenuLayout counts
 * visible buttons through the key list, sizes every button and sets the menu width to at most five
 * button widths plus padding. It also shows one tail, top or bottom according to tailOnTop, only
 * when some button is visible. The click setters forward to each button's
 * setOnActionClickListener. setTailOffset reads measured widths, so it shifts the tail only after
 * a measure pass.
 */
package com.valrera.petpal.ui_feature.business_widget.message_long_press_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.entity.message.MenuActionItem
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedSolidDrawable
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setSize
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageLongPressBubbleMenuBinding

/**
 * 聊天消息长按菜单视图，包含菜单操作按钮、尾巴指示器等功能
 */
class MessageLongPressBubbleMenuWidget : FrameLayout {

    /**
     * 视图绑定对象
     */
    private val binding: WidgetMessageLongPressBubbleMenuBinding

    /**
     * 尾巴是否在顶部的标志位
     */
    private var tailOnTop = false

    /**
     * 获取所有可用的菜单操作项，按显示顺序排列
     *
     * @return 按显示顺序排列的操作项列表
     */
    private fun getActionItems(): List<MenuActionItem> = listOf(
        MenuActionItem(KEY_REPLY, "引用"),
        MenuActionItem(KEY_COPY, "复制"),
        MenuActionItem(KEY_FORWARD, "转发"),
        MenuActionItem(KEY_DOWNLOAD, "下载"),
        MenuActionItem(KEY_MULTI_SELECT, "多选"),
        MenuActionItem(KEY_REVOKE, "撤回"),
        MenuActionItem(KEY_TO_TEXT, "转文字"),
        MenuActionItem(KEY_CANCEL_TO_TEXT, "取消转文字"),
    )

    /**
     * 获取所有操作按钮实例，按显示顺序排列
     *
     * @return 按显示顺序排列的按钮列表
     */
    private fun getActionButtons(): List<BaseMessageLongPressMenuButton> = buildList {
        // Keys that findActionButton cannot map are skipped; all eight keys here map to a button,
        // so the list holds eight buttons in item order.
        getActionItems().forEach { item ->
            findActionButton(item.actionKey)?.let(::add)
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = WidgetMessageLongPressBubbleMenuBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        
        // With clipping off, children that draw outside this frame or into its padding stay
        // visible, for example a tail shifted by translationX.
        clipChildren = false
        clipToPadding = false

        // The menu container gets a rounded solid background, with radius 12f, in the menu
        // background colour resource.
        binding.llMenu.background = createRoundedSolidDrawable(
            context,
            ContextCompat.getColor(context, R.color.color305_message_long_press_menu_background),
            12f
        )

        // Runs once so that the buttons' initial visibility from the layout decides the menu width
        // and the tails before any setter is called.
        updateMenuLayout()
    }

    /**
     * The keys are private and serve only to pair each label in getActionItems with its button in
     * findActionButton.
     */
    companion object {
        /**
         * 引用操作标识
         */
        private const val KEY_REPLY = "reply"
        
        /**
         * 复制操作标识
         */
        private const val KEY_COPY = "copy"
        
        /**
         * 转发操作标识
         */
        private const val KEY_FORWARD = "forward"
        
        /**
         * 下载操作标识
         */
        private const val KEY_DOWNLOAD = "download"
        
        /**
         * 多选操作标识
         */
        private const val KEY_MULTI_SELECT = "multi_select"
        
        /**
         * 撤回操作标识
         */
        private const val KEY_REVOKE = "revoke"
        
        /**
         * 转文字操作标识
         */
        private const val KEY_TO_TEXT = "to_text"
        
        /**
         * 取消转文字操作标识
         */
        private const val KEY_CANCEL_TO_TEXT = "cancel_to_text"
    }

    /**
     * 根据操作键查找对应的按钮实例
     *
     * @param actionKey 操作标识
     * @return 对应的按钮实例，未找到返回null
     */
    private fun findActionButton(actionKey: String): BaseMessageLongPressMenuButton? = when (actionKey) {
        // Any key outside these eight yields null, which getActionButtons skips and
        // updateMenuLayout counts as not visible.
        KEY_REPLY -> binding.btnReply
        KEY_COPY -> binding.btnCopy
        KEY_FORWARD -> binding.btnForward
        KEY_DOWNLOAD -> binding.btnDownload
        KEY_MULTI_SELECT -> binding.btnMultiSelect
        KEY_REVOKE -> binding.btnRevoke
        KEY_TO_TEXT -> binding.btnToText
        KEY_CANCEL_TO_TEXT -> binding.btnCancelToText
        else -> null
    }

    /**
     * 更新菜单布局，根据可见按钮数量调整宽度和尾巴的显示
     */
    fun updateMenuLayout() {
        // Only VISIBLE buttons are counted; INVISIBLE and GONE buttons both drop out, as does a
        // key with no button.
        val visibleCount = getActionItems().count { item ->
            findActionButton(item.actionKey)?.visibility == View.VISIBLE
        }

        val hasVisibleButtons = visibleCount > 0
        // Sizes are converted from dp on every call rather than cached.
        val buttonWidthPx = 60.dpToPx(context)
        val buttonHeightPx = 64.dpToPx(context)

        // 设置按钮尺寸
        getActionButtons().forEach {
            // Every button is sized, hidden ones included, so a button made visible later already
            // has the right size.
            it.setSize(buttonWidthPx, buttonHeightPx)
        }

        // 每行最多显示5个按钮
        val menuWidth = if (hasVisibleButtons) {
            // For example, with buttonWidthPx 150 and 10 px padding on each side, 7 visible
            // buttons give 5*150+20 = 770 and 3 give 3*150+20 = 470.
            val displayCount = if (visibleCount > 5) 5 else visibleCount
            displayCount * buttonWidthPx + binding.llMenu.paddingStart + binding.llMenu.paddingEnd
        } else {
            // With nothing visible the width falls back to WRAP_CONTENT, but the menu is set to
            // GONE just below anyway.
            ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Only the width is passed here; the height is left to setSize.
        binding.llMenu.setSize(menuWidth)

        // 设置菜单和尾巴的可见性
        binding.llMenu.visibility = if (hasVisibleButtons) View.VISIBLE else View.GONE
        // Both tails are hidden whenever the menu is hidden; otherwise exactly one is shown.
        binding.ivTailTop.visibility = if (hasVisibleButtons && tailOnTop) View.VISIBLE else View.GONE
        binding.ivTailBottom.visibility = if (hasVisibleButtons && !tailOnTop) View.VISIBLE else View.GONE
    }

    /**
     * 设置尾巴指示器的位置
     *
     * @param onTop 是否显示在菜单上方
     */
    fun setTailOnTop(onTop: Boolean) {
        // The flag is stored first because updateMenuLayout reads it to decide which tail is
        // shown.
        tailOnTop = onTop
        updateMenuLayout()
    }

    /**
     * 设置尾巴视图的水平偏移量
     *
     * @param offset 偏移量（像素单位），正数向右，负数向左
     */
    fun setTailOffset(offset: Int) {
        // Before the first measure, the measured widths are 0, so maxInset is 0 and any offset is
        // clamped to 0.
        val menuWidth = binding.llMenu.measuredWidth
        val tailWidth = when {
            binding.ivTailTop.measuredWidth > 0 -> binding.ivTailTop.measuredWidth
            binding.ivTailBottom.measuredWidth > 0 -> binding.ivTailBottom.measuredWidth
            else -> 0
        }
        // For example, a menu of 300 and a tail of 20 give (280/2 - 10) = 130; an offset of 200
        // becomes 130 and -50 stays -50.
        val maxInset = ((menuWidth - tailWidth) / 2 - tailWidth / 2).coerceAtLeast(0)
        val clampedOffset = offset.coerceIn(-maxInset, maxInset).toFloat()
        // Both tails get the same shift, so switching tailOnTop later keeps the tail at the same
        // horizontal position.
        binding.ivTailTop.translationX = clampedOffset
        binding.ivTailBottom.translationX = clampedOffset
    }

    /**
     * 设置取消转文字按钮的可见性
     *
     * @param visible 是否显示
     */
    fun setCancelToTextVisible(visible: Boolean) {
        // Each visibility setter ends with updateMenuLayout so the width and the tails follow the
        // new visible count.
        binding.btnCancelToText.visibility = if (visible) View.VISIBLE else View.GONE
        updateMenuLayout()
    }

    /**
     * 设置复制按钮的可见性
     *
     * @param visible 是否显示
     */
    fun setCopyVisible(visible: Boolean) {
        binding.btnCopy.visibility = if (visible) View.VISIBLE else View.GONE
        updateMenuLayout()
    }

    /**
     * 设置下载按钮的可见性
     *
     * @param visible 是否显示
     */
    fun setDownloadVisible(visible: Boolean) {
        binding.btnDownload.visibility = if (visible) View.VISIBLE else View.GONE
        updateMenuLayout()
    }

    /**
     * 设置转发按钮的可见性
     *
     * @param visible 是否显示
     */
    fun setForwardVisible(visible: Boolean) {
        binding.btnForward.visibility = if (visible) View.VISIBLE else View.GONE
        updateMenuLayout()
    }

    /**
     * 设置多选按钮的可见性
     *
     * @param visible 是否显示
     */
    fun setMultiSelectVisible(visible: Boolean) {
        binding.btnMultiSelect.visibility = if (visible) View.VISIBLE else View.GONE
        updateMenuLayout()
    }

    /**
     * 设置取消转文字操作的点击监听器
     *
     * @param listener 点击事件监听函数
     */
    fun setOnCancelToTextClickListener(listener: (() -> Unit)?) {
        // Visibility and click handling are independent: a hidden button keeps its listener, and
        // passing null clears it.
        binding.btnCancelToText.setOnActionClickListener(listener)
    }

    /**
     * 设置复制操作的点击监听器
     *
     * @param listener 点击事件监听函数
     */
    fun setOnCopyClickListener(listener: (() -> Unit)?) {
        binding.btnCopy.setOnActionClickListener(listener)
    }

    /**
     * 设置下载操作的点击监听器
     *
     * @param listener 点击事件监听函数
     */
    fun setOnDownloadClickListener(listener: (() -> Unit)?) {
        binding.btnDownload.setOnActionClickListener(listener)
    }

    /**
     * 设置转发操作的点击监听器
     *
     * @param listener 点击事件监听函数
     */
    fun setOnForwardClickListener(listener: (() -> Unit)?) {
        binding.btnForward.setOnActionClickListener(listener)
    }

    /**
     * 设置多选操作的点击监听器
     *
     * @param listener 点击事件监听函数
     */
    fun setOnMultiSelectClickListener(listener: (() -> Unit)?) {
        binding.btnMultiSelect.setOnActionClickListener(listener)
    }

    /**
     * 设置引用操作的点击监听器
     *
     * @param listener 点击事件监听函数
     */
    fun setOnReplyClickListener(listener: (() -> Unit)?) {
        binding.btnReply.setOnActionClickListener(listener)
    }

    /**
     * 设置撤回操作的点击监听器
     *
     * @param listener 点击事件监听函数
     */
    fun setOnRevokeClickListener(listener: (() -> Unit)?) {
        binding.btnRevoke.setOnActionClickListener(listener)
    }

    /**
     * 设置转文字操作的点击监听器
     *
     * @param listener 点击事件监听函数
     */
    fun setOnToTextClickListener(listener: (() -> Unit)?) {
        // To-text and cancel-to-text are separate buttons whose visibility the caller sets
        // independently, so both can be shown at once.
        binding.btnToText.setOnActionClickListener(listener)
    }

    /**
     * 设置引用按钮的可见性
     *
     * @param visible 是否显示
     */
    fun setReplyVisible(visible: Boolean) {
        binding.btnReply.visibility = if (visible) View.VISIBLE else View.GONE
        updateMenuLayout()
    }

    /**
     * 设置撤回按钮的可见性
     *
     * @param visible 是否显示
     */
    fun setRevokeVisible(visible: Boolean) {
        binding.btnRevoke.visibility = if (visible) View.VISIBLE else View.GONE
        updateMenuLayout()
    }

    /**
     * 设置转文字按钮的可见性
     *
     * @param visible 是否显示
     */
    fun setToTextVisible(visible: Boolean) {
        binding.btnToText.visibility = if (visible) View.VISIBLE else View.GONE
        updateMenuLayout()
    }
}
