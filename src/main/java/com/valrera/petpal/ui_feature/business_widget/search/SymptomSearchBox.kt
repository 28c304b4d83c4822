/*
 * A symptom search box with the same text API as the drug search box but no camera button. It
 * inflates its own layout and uses a stroked half-capsule drawable resource as the container
 * background. Text that is typed, set through searchText or cleared reaches onTextChangedListener
 * as a non-null string.
 */
package com.valrera.petpal.ui_feature.business_widget.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetSymptomSearchBoxBinding

/**
 * 症状搜索框
 */
class SymptomSearchBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at inflation, so init can reach the child views.
     */
    private val binding = WidgetSymptomSearchBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /** 文本变更回调 */
    var onTextChangedListener: ((String) -> Unit)? = null

    /** 取消回调 */
    var cancelListener: (() -> Unit)? = null

    /**
     * Yields an empty string when the input holds no text. Assigning it fires the text callback.
     */
    var searchText: String
        get() = binding.searchInput.text?.toString() ?: ""
        set(value) {
            binding.searchInput.setText(value)
        }

    fun setHint(hint: String) {
        binding.searchInput.hint = hint
    }

    init {
        binding.searchContainer.background =
            ContextCompat.getDrawable(context, R.drawable.style271_search_box_bg_stroke_half_capsule)
        // Overrides any hint from the layout XML until setHint is called.
        binding.searchInput.hint = "搜索症状"
        binding.searchInput.doAfterTextChanged { onTextChangedListener?.invoke(it?.toString() ?: "") }
        // Empties the input through setText, so listeners see an empty string.
        binding.clearBtn.setClickDebounce { binding.searchInput.setText("") }
    }
}
