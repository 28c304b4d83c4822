/*
 * Wraps an inflated icon-and-label layout as an action button whose click handling lives on the
 * inflated root rather than on this frame. Icon and text are pushed straight into the binding's
 * views, and the root's clickable and focusable state follows whether a listener is currently set.
 */
package com.valrera.petpal.ui_feature.business_widget.message_multi_select

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageMultiSelectActionButtonBinding

open class BaseMessageMultiSelectActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = WidgetMessageMultiSelectActionButtonBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * The frame itself stays non-clickable and non-focusable, so only the inflated root, which
     * receives the listener below, acts as the click target.
     */
    init {
        isClickable = false
        isFocusable = false
    }

    fun setActionIcon(@DrawableRes resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    fun setActionText(text: String) {
        binding.tvText.text = text
    }

    /**
     * A null listener clears the root's click listener and turns off its clickable and focusable
     * state. Otherwise the listener is attached through setClickDebounce.
     */
    fun setOnActionClickListener(listener: (() -> Unit)?) {
        binding.root.isClickable = listener != null
        binding.root.isFocusable = listener != null
        if (listener == null) {
            binding.root.setOnClickListener(null)
            return
        }
        binding.root.setClickDebounce(
            action = { listener.invoke() }
        )
    }

}
