/*
 * Builds a debounced tap target with an icon and one label, whose text can be a caption or a
 * formatted count. The text property and the count setter both write to the same TextView, so
 * whichever was set last is what shows. The label starts as the caption set in init. Taps are
 * forwarded to the listener stored by setOnShareClickListener, and nothing happens while that
 * listener is null.
 */
package com.valrera.petpal.ui_feature.business_widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.valrera.petpal.os.fast.NumberFastFunc
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetVideoMoreVerticalCountButtonBinding

class VideoMoreVerticalCountButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetVideoMoreVerticalCountButtonBinding =
        WidgetVideoMoreVerticalCountButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )


    /**
     * Reads back whatever the label currently shows, which after a count update is the formatted
     * count rather than the caption.
     */
    var text: String
        get() = binding.shareText.text.toString()
        set(value) {
            binding.shareText.text = value
        }


    fun setIconResource(@DrawableRes iconResId: Int) {
        binding.shareIcon.setImageResource(iconResId)
    }

    /**
     * Sets width and height to the same dp value converted to pixels; assigning the params back
     * makes the icon lay out again.
     */
    fun setIconSize(sizeDp: Float) {
        val params = binding.shareIcon.layoutParams
        params.width = sizeDp.dpToPx(this@VideoMoreVerticalCountButton.context)
        params.height = sizeDp.dpToPx(this@VideoMoreVerticalCountButton.context)
        binding.shareIcon.layoutParams = params
    }

    fun setOnShareClickListener(listener: ((View) -> Unit)?) {
        this.shareListener = listener
    }


    /**
     * Negative values are stored as 0 before formatting, so -3 shows as formatCount(0); the result
     * overwrites any caption.
     */
    var count: Int = 0
        set(value) {
            field = if (value < 0) 0 else value
            binding.shareText.text = NumberFastFunc.INSTANCE.formatCount(field)
        }

    private var shareListener: ((View) -> Unit)? = null

    init {
        binding.shareText.setShadowLayer(3f, 0f, 0f, 0x66000000)
        text = "更多"
        // The listener is looked up on each click, so one set after construction still takes
        // effect.
        setClickDebounce { shareListener?.invoke(it) }
    }
}
