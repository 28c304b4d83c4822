/*
 * A rounded, outlined card chip that shows one text and an optional close button, whose click goes
 * to a host callback. Text, size, colors and edit mode live in fields, filled in init from XML
 * attributes or defaults. Every setter writes its field and then calls refreshViews, which pushes
 * all the fields onto the views. The fields therefore decide what is displayed.
 */
package com.valrera.petpal.ui_feature.business_widget.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.dpToPxF
import com.valrera.petpal.os.fast.pxToSpF
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.spToPx
import com.valrera.petpal.ui_feature.business_widget.R.styleable
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetCloseChipBinding
import com.google.android.material.card.MaterialCardView

class CloseChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = WidgetCloseChipBinding.inflate(LayoutInflater.from(context), this, true)

    private var closeClickListener: (() -> Unit)? = null

    private var text: String = ""
    /**
     * Stored in pixels; XML dimensions arrive in px, and setTextSize converts its sp argument to
     * px before storing it.
     */
    private var textSizePx: Int = 0
    private var textColor: Int = 0
    private var closeButtonColor: Int = 0
    /**
     * Controls only whether the close button is shown.
     */
    private var editMode: Boolean = false

    init {
        // XML 属性默认值
        val defaultTextSizePx = spToPx(13f, context)
        val defaultTextColor = ContextCompat.getColor(context, R.color.color016_semantic_text_primary)
        val defaultCloseButtonColor = ContextCompat.getColor(context, R.color.color183_use_biz_slider_with_labels_text)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.CloseChip)
            try {
                text = typedArray.getString(styleable.CloseChip_ecText) ?: ""
                textSizePx = typedArray.getDimensionPixelSize(styleable.CloseChip_ecTextSize, defaultTextSizePx)
                textColor = typedArray.getColor(styleable.CloseChip_ecTextColor, defaultTextColor)
                closeButtonColor = typedArray.getColor(styleable.CloseChip_ecCloseButtonColor, defaultCloseButtonColor)
                editMode = typedArray.getBoolean(styleable.CloseChip_ecIsEditMode, false)
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        } else {
            // With no attributes the same defaults apply, with empty text and the close button
            // hidden.
            text = ""
            textSizePx = defaultTextSizePx
            textColor = defaultTextColor
            closeButtonColor = defaultCloseButtonColor
            editMode = false
        }

        // 卡片外观：圆角、描边、透明背景
        setRadius(dpToPxF(24, context))
        setCardElevation(0f)
        setStrokeWidth(dpToPx(1, context))
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.color026_semantic_transparent))
        setStrokeColor(ContextCompat.getColor(context, R.color.color082_group_chat_more_outline))

        // Must run after the fields are filled so the first render reflects the attributes.
        refreshViews()

        // 关闭按钮点击事件
        binding.closeButton.setClickDebounce {
            closeClickListener?.invoke()
        }
    }

    /**
     * 根据当前属性刷新视图
     */
    private fun refreshViews() {
        binding.textView.text = text
        // Converts the stored px back to sp because TextView.setTextSize(Float) takes sp; 13sp
        // first becomes whole pixels, so the round trip can drift slightly.
        binding.textView.setTextSize(pxToSpF(textSizePx, context))
        binding.textView.setTextColor(textColor)
        binding.closeButton.setColorFilter(closeButtonColor)
        binding.closeButton.visibility = if (editMode) VISIBLE else GONE
    }

    /**
     * Reads the rendered text rather than the field; CloseChipGroup finds chips to remove by this
     * value.
     */
    fun getText(): String = binding.textView.text.toString()

    fun setText(value: String) {
        text = value
        refreshViews()
    }

    fun setTextSize(size: Float) {
        textSizePx = spToPx(size, context)
        refreshViews()
    }

    fun setTextColor(color: Int) {
        textColor = color
        refreshViews()
    }

    fun setCloseButtonColor(color: Int) {
        closeButtonColor = color
        refreshViews()
    }

    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        closeClickListener = listener
    }

    /** 设置最小宽度（dp），0 表示不限制（自适应文字宽度） */
    fun setMinWidthDp(dp: Int) {
        // A negative dp yields a negative px value, which is clamped to 0, meaning no minimum
        // width.
        binding.backgroundContainer.minWidth = maxOf(0, dpToPx(dp, context))
        requestLayout()
    }

    /** 设置编辑模式 */
    fun setEditMode(enabled: Boolean) {
        // Skips refreshViews when the mode is unchanged, since CloseChipGroup pushes the mode to
        // every chip on each of its state refreshes.
        if (editMode != enabled) {
            editMode = enabled
            refreshViews()
        }
    }
}
