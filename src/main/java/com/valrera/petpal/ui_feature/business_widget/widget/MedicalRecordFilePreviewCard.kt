/*
 * Wraps an inflated file preview card and exposes its preview image, file label and repeat tip as
 * getters that read the binding on each access. Debounced taps on the preview frame go to the
 * caller's listener.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMrFilePreviewCardBinding

class MedicalRecordFilePreviewCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        WidgetMrFilePreviewCardBinding.inflate(LayoutInflater.from(context), this, true)

    val ivFilePreview: ImageView get() = binding.ivFilePreview
    val tvFileLabel: TextView get() = binding.tvFileLabel
    val llRepeatTip: View get() = binding.llRepeatTip

    fun setOnPreviewClickListener(listener: (View) -> Unit) {
        // The handler is attached to `flPreview`, not to `ivFilePreview`, so a tap anywhere on
        // that frame triggers it.
        binding.flPreview.setClickDebounce(action = listener)
    }
}
