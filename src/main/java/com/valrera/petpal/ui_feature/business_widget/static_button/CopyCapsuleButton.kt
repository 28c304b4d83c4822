/*
 * A fixed-style text button with a copy caption, drawn as a rounded 1 dp outline with small
 * centred text. It sets no click action of its own, so the host must attach one.
 */
package com.valrera.petpal.ui_feature.business_widget.static_button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.valrera.petpal.os.fast.createRoundedStrokeDrawable

/**
 * 胶囊描边样式的“复制”按钮
 */
class CopyCapsuleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass has applied XML attributes, so text, gravity, background and text
     * styling set here always replace them.
     */
    init {
        text = "复制"
        gravity = Gravity.CENTER
        background = context.createRoundedStrokeDrawable(
            strokeColor = Color.parseColor("#FFC6D3FF"),
            strokeWidthDp = 1f,
            radiusDp = 4f
        )
        setTextColor(Color.parseColor("#FF5C64F4"))
        // The value is read as sp by TextView.setTextSize(float).
        textSize = 10f
    }
}
