package com.valrera.petpal.ui_feature.business_widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageContentMaxWidthBinding

/**
 * Container of a chat bubble's content: the content view goes into binding.flContentHost
 * (unnamed/MessageBubbleViewHolder adds it there).
 */
class MessageContentMaxWidthWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding = WidgetMessageContentMaxWidthBinding.inflate(LayoutInflater.from(context), this, true)
}
