/*
 * Wraps a search EditText and a clear icon, and forwards every text change to
 * onKeywordChangedListener. The keyword setter writes into the EditText, which triggers the text
 * watcher, so programmatic changes reach the listener too. The clear icon resets keyword to "",
 * which goes through the same path.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetSearchUserInputBoxBinding

class SearchUserInputBoxWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onKeywordChangedListener: ((String) -> Unit)? = null

    private val binding =
        WidgetSearchUserInputBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Toggles the clear icon on every edit and reports the new text, including edits made
        // through the keyword setter.
        binding.etSearch.addTextChangedListener { text ->
            binding.ivClear.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            doKeywordChangedCallback(text.toString())
        }

        binding.ivClear.setClickDebounce {
            keyword = ""
        }

        // Emits the current text once, 500 ms after construction, so a listener assigned shortly
        // after creation receives the initial value even if no edit happens.
        postDelayed({
            doKeywordChangedCallback(binding.etSearch.text.toString())
        }, 500)
    }

    var keyword: String
        get() = binding.etSearch.text?.toString() ?: ""
        set(value) {
            // An unchanged value returns early. This skips setText, which would otherwise move the
            // cursor and fire the listener again.
            if (binding.etSearch.text?.toString() == value) {
                return
            }

            binding.etSearch.setText(value)
            // 重置光标为末尾
            binding.etSearch.setSelection(value.length)
            // Runs after the watcher has already set visibility with isNullOrEmpty. For "  ", the
            // watcher shows the icon, then this isBlank check hides it.
            binding.ivClear.visibility =
                if (value.isBlank()) View.GONE else View.VISIBLE
        }

    private fun doKeywordChangedCallback(newText: String) {
        onKeywordChangedListener?.invoke(newText)
    }
}
