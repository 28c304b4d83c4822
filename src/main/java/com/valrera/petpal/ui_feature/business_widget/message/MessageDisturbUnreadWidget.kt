package com.valrera.petpal.ui_feature.business_widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageDisturbUnreadBinding

/**
 * Unread badge of a conversation row: the mute icon when the conversation is muted, and the unread
 * count, shown as a plain dot when muted or when only a dot is wanted. Callers set the three
 * values, then call refreshDisplay.
 */
class MessageDisturbUnreadWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMessageDisturbUnreadBinding.inflate(LayoutInflater.from(context), this)

    var disturbStatus: Boolean = false
    var unreadCount: Int = 0
    var showDotOnly: Boolean = false

    fun refreshDisplay() {
        binding.ivDisturb.isVisible = disturbStatus
        val dot = unreadCount > 0 && (disturbStatus || showDotOnly)
        binding.vUnreadDot.isVisible = dot
        binding.tvUnreadCount.isVisible = unreadCount > 0 && !dot
        binding.tvUnreadCount.text = if (unreadCount > 99) "99+" else unreadCount.toString()
    }
}
