/*
 * A FrameLayout top bar that inflates its layout into itself and wires the back and share icons to
 * caller callbacks through setClickDebounce.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.mergeforward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMergeForwardPreviewTopBarBinding

class MergeForwardPreviewTopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetMergeForwardPreviewTopBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Passing null keeps a tap handler on the back icon, which then does nothing.
     */
    fun setOnBackClickListener(onClick: (() -> Unit)?) {
        binding.ivBack.setClickDebounce {
            onClick?.invoke()
        }
    }

    fun setOnShareClickListener(onClick: (() -> Unit)?) {
        binding.ivShare.setClickDebounce {
            onClick?.invoke()
        }
    }

    companion object {
        /**
         * Zero means no default style attribute is passed to FrameLayout.
         */
        const val defaultStyle = 0
    }
}
