/*
 * Badge for a message nobody has read yet. init inflates the layout into this FrameLayout and sets
 * a rounded outline background. Its colour, stroke width and radius match
 * MessagePartialReadReceiptView, so the inflated content is what tells them apart.
 */
package com.valrera.petpal.ui_feature.business_widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedStrokeDrawable
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageUnreadReceiptBinding

class MessageUnreadReceiptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        WidgetMessageUnreadReceiptBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The colour is resolved from this context once, at construction, and changes only if the
        // view is built again.
        val strokeColor = ContextCompat.getColor(context, R.color.color337_new_user_avatar_nickname_skip_text)
        val cornerRadius = 6f
        val strokeWidth = 1f
        background = context.createRoundedStrokeDrawable(
            strokeColor,
            strokeWidth,
            cornerRadius
        )
    }
}
