/*
 * Builds a search box whose hint text and icon are tinted with the secondary colour on two rounded
 * backgrounds. Taps on the centre area are debounced and handed to a stored callback. The hint
 * defaults to "搜索群名称" and is hidden when it is set to a null or blank text.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valrera.petpal.core.resource.ColorManager
import com.valrera.petpal.os.fast.createRoundedRectangleDrawable
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetGroupSearchBoxBinding

class GroupSearchBoxWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        WidgetGroupSearchBoxBinding.inflate(LayoutInflater.from(context), this, true)

    private var clickListener: (() -> Unit)? = null

    init {
        setText("搜索群名称")

        binding.textHint.setTextColor(ColorManager.INSTANCE.getSecondary(context))
        binding.iconSearch.setColorFilter(ColorManager.INSTANCE.getSecondary(context))


        // The outer layer uses `createRoundedRectangleDrawable` without a radius argument, while
        // the centre layer passes 24f.
        binding.outLayout.background =
            context.createRoundedRectangleDrawable(ColorManager.INSTANCE.getBackgroundWhite(context))

        binding.centerLayout.background =
            context.createRoundedRectangleDrawable(ColorManager.INSTANCE.getSurface(context), 24f)

        // Only taps on `centerLayout` reach `clickListener`, and nothing happens while it is null.
        binding.centerLayout.setClickDebounce {
            clickListener?.invoke()
        }
    }

    /**
     * This takes a Kotlin function and is a separate overload from `View.setOnClickListener`, so
     * it never registers a listener on this view itself.
     */
    fun setOnClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    fun setText(text: String?) {
        // A null text is shown as empty, and null or blank input such as "  " sets the hint to
        // `GONE`.
        binding.textHint.text = text ?: ""
        binding.textHint.visibility =
            if (text == null || text.isBlank()) View.GONE else View.VISIBLE
    }
}
