/*
 * A FrameLayout that inflates a message-item layout into itself and exposes its content and quote
 * FrameLayouts so callers can add their own child views. Taps on the avatar and on the quote are
 * routed through setClickDebounce to caller-supplied callbacks.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.mergeforward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMergeForwardPreviewMessageItemBinding

class MergeForwardPreviewMessageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated views become children of this view.
     */
    private val binding = WidgetMergeForwardPreviewMessageItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val contentContainer: FrameLayout
        get() = binding.flContentContainer

    val quoteContainer: FrameLayout
        get() = binding.flQuoteContainer

    /**
     * A null callback still installs a tap handler, which then does nothing.
     */
    fun setOnAvatarClickListener(onClick: (() -> Unit)?) {
        binding.ivAvatar.setClickDebounce {
            onClick?.invoke()
        }
    }

    /**
     * Null removes both tap and long-press listeners; otherwise a tap handler is set and any
     * long-press listener is cleared.
     */
    fun setOnQuoteClickListener(onClick: (() -> Unit)?) {
        if (onClick == null) {
            binding.flQuoteContainer.setOnClickListener(null)
            binding.flQuoteContainer.setOnLongClickListener(null)
            return
        }
        binding.flQuoteContainer.setClickDebounce {
            onClick()
        }
        binding.flQuoteContainer.setOnLongClickListener(null)
    }

    companion object {
        const val defaultStyle = 0
    }
}
