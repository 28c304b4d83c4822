/*
 * A titled chip list built around a FlexboxLayout of CloseChip views, with a trash icon, a
 * delete-all button, a divider and a done button. The chips list mirrors the container's children.
 * Together with editMode, it is the state that refreshEditState turns into visibilities and pushes
 * onto each chip. The trash icon enters edit mode, which shows every chip's close button, while
 * removing the last chip or clearing leaves it and reports false. Host callbacks hear about a
 * single removal or a delete-all before it happens, and about every edit mode change.
 */
package com.valrera.petpal.ui_feature.business_widget.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.pxToSpF
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.spToPx
import com.valrera.petpal.ui_feature.business_widget.R.styleable
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetCloseChipGroupBinding
import com.google.android.flexbox.FlexboxLayout

/**
 * 关闭 Chip 组件 - 集合组件
 *
 * 包含标题文字、删除所有按钮、完成按钮、Chip 列表容器。
 * 管理 CloseChip 的编辑模式：默认状态显示🗑️图标，点击后进入编辑模式。
 */
class CloseChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetCloseChipGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the chip's text as captured when setChips created that chip.
     */
    private var chipClickListener: ((String) -> Unit)? = null
    /**
     * Called with the new mode on each real change, including exits forced by removing the last
     * chip or by clearing.
     */
    private var editModeChangeListener: ((Boolean) -> Unit)? = null
    private var beforeChipRemoveListener: ((String) -> Unit)? = null
    /**
     * Receives the chip texts, and only the delete-all button fires it; a direct clearChips call
     * does not.
     */
    private var beforeClearChipListener: ((List<String>) -> Unit)? = null

    private val chips = ArrayList<CloseChip>()
    private var editMode = false
    /**
     * Null means new chips get no minimum width; the XML attribute or setChipMinWidthDp sets it.
     */
    private var chipMinWidthDp: Int? = null

    init {
        // XML 属性默认值
        val defaultTitleTextSize = spToPx(14f, context)
        val defaultTitleTextColor = ContextCompat.getColor(context, R.color.color150_use_res_arrow_left_24_tint)
        val defaultButtonTextSize = spToPx(13f, context)
        val defaultButtonTextColor = ContextCompat.getColor(context, R.color.color021_semantic_text_tertiary)
        val defaultTitleText = "搜索历史"

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.CloseChipGroup)
            try {
                val titleText = typedArray.getString(styleable.CloseChipGroup_ccgTitle) ?: defaultTitleText
                val titleTextSize = typedArray.getDimensionPixelSize(styleable.CloseChipGroup_ccgTitleTextSize, defaultTitleTextSize)
                val titleTextColor = typedArray.getColor(styleable.CloseChipGroup_ccgTitleTextColor, defaultTitleTextColor)
                val buttonTextSize = typedArray.getDimensionPixelSize(styleable.CloseChipGroup_ccgButtonTextSize, defaultButtonTextSize)
                val buttonTextColor = typedArray.getColor(styleable.CloseChipGroup_ccgButtonTextColor, defaultButtonTextColor)

                // 应用 XML 属性到视图
                binding.titleText.text = titleText
                binding.titleText.setTextSize(pxToSpF(titleTextSize, context))
                binding.titleText.setTextColor(titleTextColor)
                binding.deleteAllButton.setTextSize(pxToSpF(buttonTextSize, context))
                binding.doneButton.setTextSize(pxToSpF(buttonTextSize, context))
                binding.deleteAllButton.setTextColor(buttonTextColor)
                binding.doneButton.setTextColor(buttonTextColor)

                // Chip 最小宽度（可选），px 转为 dp 保存
                if (typedArray.hasValue(styleable.CloseChipGroup_ccgChipMinWidth)) {
                    val px = typedArray.getDimensionPixelSize(styleable.CloseChipGroup_ccgChipMinWidth, 0)
                    if (px > 0) {
                        // Truncates px to dp, so 100px at density 3 gives 33dp; a zero or absent
                        // value leaves it null.
                        chipMinWidthDp = (px / context.resources.displayMetrics.density).toInt()
                    }
                }
            } finally {
                typedArray.recycle()
            }
        } else {
            // 直接应用默认值到视图
            binding.titleText.text = defaultTitleText
            binding.titleText.setTextSize(pxToSpF(defaultTitleTextSize, context))
            binding.titleText.setTextColor(defaultTitleTextColor)
            binding.deleteAllButton.setTextSize(pxToSpF(defaultButtonTextSize, context))
            binding.doneButton.setTextSize(pxToSpF(defaultButtonTextSize, context))
            binding.deleteAllButton.setTextColor(defaultButtonTextColor)
            binding.doneButton.setTextColor(defaultButtonTextColor)
        }

        // 更新UI状态
        refreshEditState()

        // 🗑️图标点击 → 进入编辑模式
        binding.trashIcon.setClickDebounce {
            setEditMode(true)
        }

        // 删除所有按钮点击 → 清空所有 Chip
        binding.deleteAllButton.setClickDebounce {
            // The texts are collected before clearChips runs, so the listener sees the full list.
            beforeClearChipListener?.invoke(getAllChipTexts())
            clearChips()
        }

        // 完成按钮点击 → 退出编辑模式
        binding.doneButton.setClickDebounce {
            setEditMode(false)
        }
    }

    /**
     * 设置标题文字
     */
    fun setTitleText(text: String) {
        binding.titleText.text = text
    }

    /**
     * 设置标题文本颜色
     */
    fun setTitleTextColor(color: Int) {
        binding.titleText.setTextColor(color)
    }

    /**
     * 设置标题文本大小（sp）
     */
    fun setTitleTextSize(sp: Float) {
        // Unlike the XML path, which converts px to sp, these setters take sp directly.
        binding.titleText.setTextSize(sp)
    }

    /**
     * 设置按钮文本颜色
     */
    fun setButtonTextColor(color: Int) {
        binding.deleteAllButton.setTextColor(color)
        binding.doneButton.setTextColor(color)
    }

    /**
     * 设置按钮文本大小（sp）
     */
    fun setButtonTextSize(sp: Float) {
        binding.deleteAllButton.setTextSize(sp)
        binding.doneButton.setTextSize(sp)
    }

    /**
     * 设置Chip最小宽度（dp）
     */
    fun setChipMinWidthDp(minWidthDp: Int) {
        chipMinWidthDp = minWidthDp
        // Only existing chips are updated here; chips added later read chipMinWidthDp in setChips.
        chips.forEach { chip -> chip.setMinWidthDp(minWidthDp) }
    }

    /**
     * 替换Chip列表 - 清除旧Chip后添加新Chip
     */
    fun setChips(texts: List<String>) {
        // clearChips also leaves edit mode, so every new chip is added with its close button
        // hidden.
        clearChips()
        texts.toList().forEach { text ->
            // 相同文本的旧 Chip 先移除
            removeChip(text)
            val chip = CloseChip(context)
            chip.setText(text)

            // 设置 margin
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.setMargins(0, 0, dpToPx(8, context), dpToPx(8, context))
            chip.layoutParams = params

            // 设置点击监听
            chip.setClickDebounce { chipClickListener?.invoke(text) }
            // 设置关闭点击监听
            chip.setOnCloseClickListener {
                // The text is captured per chip; the host is told before removeChip drops the chip
                // from the list and the container.
                beforeChipRemoveListener?.invoke(text)
                removeChip(text)
            }

            // 设置最小宽度
            chipMinWidthDp?.let { minWidthDp ->
                chip.setMinWidthDp(minWidthDp)
            }

            // The list and the container change together so the list keeps mirroring the
            // container's children.
            chips.add(chip)
            binding.chipContainer.addView(chip)
            chip.setEditMode(editMode)
            refreshEditState()
        }
        refreshEditState()
    }

    /**
     * 清空所有 Chip（不触发 beforeClearChipListener）
     */
    fun clearChips() {
        chips.clear()
        binding.chipContainer.removeAllViews()
        // Clearing while editing leaves edit mode and reports false, like removeChip.
        if (editMode) {
            editMode = false
            editModeChangeListener?.invoke(false)
        }
        refreshEditState()
    }

    /**
     * 设置 Chip 点击监听
     */
    fun setOnChipClickListener(listener: ((String) -> Unit)?) {
        chipClickListener = listener
    }

    /**
     * 设置编辑模式变化监听
     */
    fun setOnEditModeChangeListener(listener: ((Boolean) -> Unit)?) {
        editModeChangeListener = listener
    }

    /**
     * 设置移除 Chip 前的回调监听 - 在删除 Chip 前调用此方法
     */
    fun setOnBeforeChipRemoveListener(listener: ((String) -> Unit)?) {
        beforeChipRemoveListener = listener
    }

    /**
     * 设置清空所有 Chip 前的回调监听 - 在清空所有 Chip 前调用此方法
     */
    fun setOnBeforeClearChipListener(listener: ((List<String>) -> Unit)?) {
        beforeClearChipListener = listener
    }

    /**
     * 设置编辑模式
     *
     * @param enable true 进入编辑模式，false 退出编辑模式
     */
    fun setEditMode(enable: Boolean) {
        // Entering edit mode is refused while there are no chips; leaving it is never blocked.
        if (enable && chips.isEmpty()) return
        if (editMode != enable) {
            editMode = enable
            // The UI is refreshed before the listener runs, so the listener sees the new
            // visibilities.
            refreshEditState()
            editModeChangeListener?.invoke(editMode)
        }
    }

    /**
     * 移除单个 Chip
     */
    fun removeChip(text: String) {
        // Matches by each chip's displayed text and removes only the first match; an unknown text
        // changes nothing.
        chips.firstOrNull { chip -> chip.getText() == text }?.let { chip ->
            chips.remove(chip)
            binding.chipContainer.removeView(chip)
            // Removing the last chip while editing exits edit mode and reports false, so
            // refreshEditState below hides the edit controls.
            if (editMode && chips.isEmpty()) {
                editMode = false
                editModeChangeListener?.invoke(false)
            }
            refreshEditState()
        }
    }

    /**
     * 获取当前所有 Chip 的文本
     */
    fun getAllChipTexts(): List<String> = chips.map { chip -> chip.getText() }

    /**
     * 获取 Chip 数量
     */
    fun getChipCount(): Int = chips.size

    /**
     * 刷新编辑模式状态 - 统一更新所有UI元素的显示状态
     */
    private fun refreshEditState() {
        val hasNoChips = chips.isEmpty()
        // The trash icon shows only when chips exist and edit mode is off; the other three
        // controls show only in edit mode.
        binding.trashIcon.visibility = if (!hasNoChips && !editMode) VISIBLE else GONE
        binding.deleteAllButton.visibility = if (editMode) VISIBLE else GONE
        binding.divider.visibility = if (editMode) VISIBLE else GONE
        binding.doneButton.visibility = if (editMode) VISIBLE else GONE

        // 更新所有 Chip 的编辑模式
        chips.forEach { chip -> chip.setEditMode(editMode) }
    }
}
