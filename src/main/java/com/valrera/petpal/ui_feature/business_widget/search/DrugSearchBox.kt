/*
 * A drug-name search box that inflates its own layout and passes input events to optional
 * callbacks set by the host. Every text change reaches onTextChangedListener as a non-null string,
 * whether it was typed, set through searchText or cleared with the clear button. A camera tap
 * reaches onCameraClickListener through the debounced click handler.
 */
package com.valrera.petpal.ui_feature.business_widget.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.valrera.petpal.os.fast.createGradientDrawable4Dp
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetDrugSearchBoxBinding

class DrugSearchBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the child views are inside this FrameLayout before
     * init runs.
     */
    private val binding = WidgetDrugSearchBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /** 文本变更回调。外部设置此回调来接收搜索文本变化 */
    var onTextChangedListener: ((String) -> Unit)? = null

    /** 相机点击回调 */
    var onCameraClickListener: (() -> Unit)? = null

    /**
     * Reads an empty string when the input has no text. Setting it replaces the text and so also
     * fires onTextChangedListener.
     */
    var searchText: String
        get() = binding.searchInput.text?.toString() ?: ""
        set(value) {
            binding.searchInput.setText(value)
        }

    /** 设置输入框提示文字 */
    fun setHint(hint: String) {
        binding.searchInput.hint = hint
    }

    /** 取消回调 */
    var cancelListener: (() -> Unit)? = null

    init {
        // An alpha of 23 out of 255 leaves the container background mostly transparent.
        binding.searchContainer.background = context.createGradientDrawable4Dp().apply { alpha = 23 }
        // Set after inflation, so this overrides any hint in the layout. setHint can replace it
        // later.
        binding.searchInput.hint = "搜药名"
        binding.searchInput.doAfterTextChanged { onTextChangedListener?.invoke(it?.toString() ?: "") }
        // Clearing goes through setText, so the text listener receives an empty string.
        binding.clearBtn.setClickDebounce { binding.searchInput.setText("") }
        binding.cameraBtn.setClickDebounce { onCameraClickListener?.invoke() }
    }
}
