/*
 * Top bar for the read-detail screen. It inflates its layout into this FrameLayout, sets the title
 * text directly, and sends debounced back-icon taps to the given listener.
 */
package com.valrera.petpal.ui_feature.business_widget.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageReadDetailTopBarBinding

class MessageReadDetailTopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        WidgetMessageReadDetailTopBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.tvTitle.setText(title)
    }

    fun setOnBackClickListener(listener: (() -> Unit)?) {
        // Each call installs a new debounced handler on ivBack. With null, taps do nothing.
        binding.ivBack.setClickDebounce { listener?.invoke() }
    }
}
