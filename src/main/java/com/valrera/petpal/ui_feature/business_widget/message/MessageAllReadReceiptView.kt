/*
 * Badge shown when a message has been read by everyone. init inflates its layout into this
 * FrameLayout and sets a rounded outline as the background. It uses stroke width 1f and corner
 * radius 6f, the same values as the other receipt views.
 */
package com.valrera.petpal.ui_feature.business_widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedStrokeDrawable
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageAllReadReceiptBinding

class MessageAllReadReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        WidgetMessageAllReadReceiptBinding.inflate(LayoutInflater.from(context), this, true)
        // The colour comes from this context at construction, so it follows that context's
        // configuration. It differs from the partial and unread badges.
        val strokeColor = ContextCompat.getColor(context, R.color.text_tertiary)
        val cornerRadius = 6f
        val strokeWidth = 1f
        background = context.createRoundedStrokeDrawable(
            strokeColor,
            strokeWidth,
            cornerRadius
        )
    }
}
