/*
 * A frame holding an inflated PDF preview layout. Its preview area sends debounced clicks to a
 * listener that can be set at any time, because the click handler reads the field only when a
 * click happens.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMedicalRecordPdfPreviewBinding

/**
 * 病历PDF预览的view
 */
class MedicalRecordPdfPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMedicalRecordPdfPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until it is set, so a click before that does nothing.
     */
    private var onPreviewClickListener: (() -> Unit)? = null

    init {
        // With both flags off, children may draw outside this frame's bounds and padding.
        clipChildren = false
        clipToPadding = false
        // 设置点击事件
        binding.slPdfPreview.setClickDebounce { onPreviewClickListener?.invoke() }
    }

    /**
     * 设置预览点击事件监听器
     */
    fun setOnPreviewClickListener(listener: () -> Unit) {
        onPreviewClickListener = listener
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
