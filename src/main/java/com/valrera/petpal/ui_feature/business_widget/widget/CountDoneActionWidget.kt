/*
 * Shows a rounded action button whose label can carry a selected count and whose fill colour
 * follows the enabled state. The label is rebuilt from `actionText`, `supportCount` and
 * `selectedCount` whenever one of them changes. `setEnabled` passes the state on to the label and
 * redraws the background.
 */
package com.valrera.petpal.ui_feature.business_widget.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetCountDoneActionBinding
import android.widget.FrameLayout

class CountDoneActionWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    private val binding =
        WidgetCountDoneActionBinding.inflate(LayoutInflater.from(context), this, true)

    private var supportCount = false
    private var selectedCount = INITIAL_VALUE
    private var actionText = "完成"

    init {
        // Sets the label and background once at construction, using the default label and the
        // current enabled state.
        updateBackground()
    }

    fun updateBackground() {
        updateActionText()
        // Each call makes a new drawable whose corner radius is 16dp in pixels, so a density of 3
        // gives 48px.
        binding.tvAction.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 16f * resources.displayMetrics.density
            setColor(
                ContextCompat.getColor(
                    context,
                    if (isEnabled) R.color.color323_message_filter_primary_button else R.color.color343_select_contacts_done_disabled
                )
            )
        }
    }

    fun updateActionText() {
        // With `actionText` "完成", `supportCount` true and 3 selected, the label reads "完成(3)";
        // with support off or a count of 0, it is just "完成".
        binding.tvAction.text =
            if (supportCount && selectedCount > 0) "$actionText($selectedCount)" else actionText
    }

    fun setActionText(text: String) {
        // A blank or empty text falls back to the default label.
        this.actionText = if (text.isBlank()) "完成" else text
        updateActionText()
    }

    override fun setEnabled(enabled: Boolean) {
        // The super call runs first so that `isEnabled`, read inside `updateBackground`, already
        // holds the new value.
        super.setEnabled(enabled)
        binding.tvAction.isEnabled = enabled
        updateBackground()
    }

    /**
     * 设置完成回调
     */
    fun setOnActionClickListener(listener: () -> Unit) {
        // The debounced click is attached to the whole widget, not to `tvAction`.
        setClickDebounce {
            listener.invoke()
        }
    }

    /**
     * 设置是否显示数字
     */
    fun setSupportCount(support: Boolean) {
        this.supportCount = support
        updateActionText()
    }

    /**
     * 设置选中数字
     */
    fun setSelectedCount(count: Int) {
        // A negative count is stored as 0, which also hides the number suffix.
        this.selectedCount = if (count < 0) 0 else count
        updateActionText()
    }
}
