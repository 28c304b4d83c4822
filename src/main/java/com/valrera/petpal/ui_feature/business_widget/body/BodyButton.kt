/*
 * Draws a rounded text chip that switches between a selected and an unselected color set. init
 * fixes the text size and padding and applies the unselected look. setChosen then swaps the text,
 * fill and stroke colors together by rebuilding the background through applyColors.
 */
package com.valrera.petpal.ui_feature.business_widget.body

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.xmlToColor
import com.google.android.material.textview.MaterialTextView

class BodyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    // 状态颜色
    private val primaryTextColor = R.color.color015_semantic_primary
    private val unselectedTextColor = R.color.color029_body_button_text_unselected
    private val selectedBackgroundColor = R.color.color030_body_button_bg_selected
    private val unselectedBackgroundColor = R.color.color031_body_button_bg_unselected
    private val selectedStrokeColor = R.color.color032_body_button_stroke_selected
    private val unselectedStrokeColor = R.color.color033_body_button_stroke_unselected
    /**
     * Given in dp and converted in applyColors. GradientDrawable caps the radius at half the
     * shorter side, so any chip under 200 dp tall gets fully round ends.
     */
    private val cornerRadius = 100F

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        isAllCaps = false

        // 设置内边距，模拟 button 的样式
        val paddingLeftRight = dpToPx(16F, context)
        val paddingTopBottom = dpToPx(6F, context)
        setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom)

        // Starting unselected gives the chip a background and text color before setChosen is ever
        // called.
        applyColors(unselectedTextColor, unselectedBackgroundColor, unselectedStrokeColor)
    }

    private fun applyColors(@ColorRes textColor: Int, @ColorRes backgroundColor: Int, @ColorRes strokeColor: Int) {
        // 设置文本颜色
        setTextColor(xmlToColor(textColor, context))

        // 创建背景（GradientDrawable 模拟 stroke）
        val bgDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(this@BodyButton.cornerRadius, context).toFloat()
            setColor(xmlToColor(backgroundColor, context))
            setStroke(dpToPx(1, context), xmlToColor(strokeColor, context))
        }
        background = bgDrawable
    }

    /**
     * Only the three colors change here; the text size and padding set in init stay as they are.
     */
    fun setChosen(isChecked: Boolean) {
        if (isChecked) {
            applyColors(primaryTextColor, selectedBackgroundColor, selectedStrokeColor)
        } else {
            applyColors(unselectedTextColor, unselectedBackgroundColor, unselectedStrokeColor)
        }
    }
}
