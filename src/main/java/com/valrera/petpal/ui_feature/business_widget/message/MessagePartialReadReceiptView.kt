/*
 * Badge for a message read by only some recipients. init inflates the layout into this FrameLayout
 * and sets a rounded outline as the background. Its colour, stroke width and radius match
 * MessageUnreadReceiptView, so the two look alike apart from the inflated content.
 */
package com.valrera.petpal.ui_feature.business_widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedStrokeDrawable
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessagePartialReadReceiptBinding

class MessagePartialReadReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        WidgetMessagePartialReadReceiptBinding.inflate(LayoutInflater.from(context), this, true)
        // The colour is resolved once at construction and is not updated if the configuration
        // changes later.
        val strokeColor = ContextCompat.getColor(context, R.color.color337_new_user_avatar_nickname_skip_text)
        val cornerRadius = 6f
        val strokeWidth = 1f
        background = context.createRoundedStrokeDrawable(
            strokeColor,
            strokeWidth,
            cornerRadius
        )
    }

    private companion object
}
