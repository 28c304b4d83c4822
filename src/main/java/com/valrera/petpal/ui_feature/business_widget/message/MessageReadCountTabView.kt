/*
 * Tab label that shows a read count above a selection indicator. setReadCount builds one spanned
 * string: the number is large and bold, the suffix is smaller and normal, and one colour depends
 * on isSelected. setOnTabClickListener installs a debounced click on the whole view.
 */
package com.valrera.petpal.ui_feature.business_widget.message

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetMessageReadCountTabBinding

class MessageReadCountTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMessageReadCountTabBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        orientation = VERTICAL
    }

    fun setReadCount(count: Int, typeDesc: String?, isSelected: Boolean) {
        // Negative counts are shown as 0.
        val safeCount = count.coerceAtLeast(0)
        val countText = safeCount.toString()
        // For example, count 12 with typeDesc "X" gives "12 人X". A null typeDesc gives just "12
        // 人".
        val fullText = "$countText 人" + typeDesc.orEmpty()
        val selectedColor = ContextCompat.getColor(
            context,
            if (isSelected) R.color.color016_semantic_text_primary else R.color.color020_semantic_text_secondary
        )
        val textColor = selectedColor
        val spannable = SpannableString(fullText)
        // Characters 0 up to countText.length are the number. For "12 人X" that is 0..2, at 20dp
        // and bold.
        spannable.setSpan(
            AbsoluteSizeSpan(20, true),
            0,
            countText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            countText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The rest, from countText.length to the end, is 13dp and normal. For "12 人X" that is
        // 2..5.
        spannable.setSpan(
            AbsoluteSizeSpan(13, true),
            countText.length,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            countText.length,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour covers the whole string. The selected colour is color016, and the unselected
        // one is color020.
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            0,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.setText(spannable)
        // The indicator is GONE when not selected, so it takes no space.
        binding.viewIndicator.setVisibility(if (isSelected) VISIBLE else GONE)
    }

    fun setOnTabClickListener(onClick: (() -> Unit)?) {
        // Each call replaces the click handler on the whole view. With null, a debounced click
        // still happens but does nothing.
        setClickDebounce { onClick?.invoke() }
    }
}
