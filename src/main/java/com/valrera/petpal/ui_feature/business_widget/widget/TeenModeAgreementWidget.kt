/*
 * Shows a consent sentence next to an image that acts as a checkbox. The sentence is built as a
 * SpannableString: the whole text is colored, and a TeenModeLinkSpan is attached over the
 * bracketed title. Tapping anywhere on the widget toggles the state stored in
 * cbChecked.isSelected, and setChecked keeps the image in step with that state. Assigning
 * onAgreementClickListener rebuilds the text.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetTeenModeAgreementBinding
import unnamed.TeenModeLinkSpan

class TeenModeAgreementWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetTeenModeAgreementBinding =
        WidgetTeenModeAgreementBinding.inflate(LayoutInflater.from(context), this, true)

    var onAgreementClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Rebuilds the spans after every assignment, which replaces the TeenModeLinkSpan
            // created with this widget.
            refreshAgreementText()
        }

    init {
        refreshAgreementText()

        // The click handler sits on the whole widget, so a tap outside the link flips the checked
        // state.
        setClickDebounce {
            setChecked(binding.cbChecked.isSelected.not())
        }
    }

    fun refreshAgreementText() {
        val keyWord = "《也是青少年模式功能须知》"
        val content = "我已阅读并同意${keyWord}"
        // The prefix is 7 characters and the keyword 13, so steak is 7 and steen is 19 + 1 = 20.
        // The link span therefore covers the title from its opening bracket through its closing
        // bracket.
        val steak = content.indexOf("《")
        val steen = content.indexOf("》") + 1

        val spannableString =
            SpannableString(content)
        // The end value 20 equals the full content length, so the color covers the entire
        // sentence. setSpan requires the end to stay within the text length, so this number must
        // change if the text does.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.color346_teen_mode_desc_text)
            ),
            0,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The link span is applied only if both brackets were found in order.
        if (steak >= 0 && steen > steak) {
            spannableString.setSpan(
                TeenModeLinkSpan(this),
                steak,
                steen,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvContent.text = spannableString
        // LinkMovementMethod is what lets clickable spans in the TextView receive touches.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the pressed link from being painted with a background
        // color.
        binding.tvContent.highlightColor = Color.TRANSPARENT
        // 刷新选中样式
        setChecked(binding.cbChecked.isSelected)
    }

    /**
     * The selection flag and the image are always set together, so the image reflects the stored
     * state.
     */
    fun setChecked(newChecked: Boolean) {
        binding.cbChecked.isSelected = newChecked
        binding.cbChecked.setImageResource(
            if (newChecked) {
                R.drawable.style01_selected
            } else {
                R.drawable.style02_unselected
            }
        )
    }

}
