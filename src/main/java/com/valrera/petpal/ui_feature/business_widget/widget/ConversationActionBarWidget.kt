/*
 * Wraps an inflated action bar that has a title, a cancel text and a done button. It exposes
 * setters for the three texts, debounced click hooks for cancel and done, and a switch that
 * enables or disables the done button.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetConversationActionBarBinding

class ConversationActionBarWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with `attachToRoot` set to true adds the bar layout as a child of this
     * `FrameLayout`.
     */
    private val binding =
        WidgetConversationActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleText(text: String) {
        binding.tvTitle.text = text
    }

    fun setCancelText(text: String) {
        binding.tvCancel.text = text
    }

    fun setDoneText(text: String) {
        binding.btnDone.text = text
    }

    fun setOnCancelClickListener(kq: () -> Unit) {
        binding.tvCancel.setClickDebounce {
            kq.invoke()
        }
    }

    fun setOnDoneClickListener(kq: () -> Unit) {
        binding.btnDone.setClickDebounce {
            kq.invoke()
        }
    }

    fun setDoneEnabled(enabled: Boolean) {
        binding.btnDone.isEnabled = enabled
    }
}
