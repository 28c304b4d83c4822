/*
 * Shows a label and an optional close button inside an outlined card. initAttrs fills private
 * fields from XML or from defaults and styles the card. updateViews then copies every field into
 * the child views, and each setter changes one field and calls updateViews again. The close button
 * is shown only in edit mode and passes debounced clicks to a listener.
 */
package com.valrera.petpal.os.widget.chip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valrera.petpal.os.R
import com.valrera.petpal.os.databinding.WidgetCloseChipBinding
import com.valrera.petpal.os.help.dpToPx
import com.valrera.petpal.os.help.dpToPxF
import com.valrera.petpal.os.help.pxToSpF
import com.valrera.petpal.os.help.setClickDebounce
import com.valrera.petpal.os.help.spToPx
import com.google.android.material.card.MaterialCardView

class CloseChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = WidgetCloseChipBinding.inflate(LayoutInflater.from(context), this, true)

    private var labelText: String = ""
    private var textSize: Int = 0
    private var textColor: Int = 0
    private var closeButtonColor: Int = 0
    private var isEdit: Boolean = false
    private var minWidth: Int = 0

    private var onCloseClickListener: (() -> Unit)? = null

    /**
     * The fields must be filled before updateViews runs. The click hook only calls the listener,
     * so a null listener makes clicks do nothing.
     */
    init {
        initAttrs(context, attrs)
        updateViews()
        binding.closeButton.setClickDebounce {
            onCloseClickListener?.invoke()
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // The label size is stored in pixels and converted back to sp in updateViews.
        val defaultTextSize = spToPx(13f, context)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CloseChip).apply {
                try {
                    labelText = getString(R.styleable.CloseChip_ecText) ?: ""
                    textSize = getDimensionPixelSize(
                        R.styleable.CloseChip_ecTextSize,
                        defaultTextSize
                    )
                    textColor = getColor(
                        R.styleable.CloseChip_ecTextColor,
                        0xFF272829.toInt()
                    )
                    closeButtonColor = getColor(
                        R.styleable.CloseChip_ecCloseButtonColor,
                        0xFF999999.toInt()
                    )
                    isEdit = getBoolean(R.styleable.CloseChip_ecIsEditMode, false)
                } finally {
                    recycle()
                }
            }
        } ?: run {
            labelText = ""
            textSize = defaultTextSize
            textColor = 0xFF272829.toInt()
            closeButtonColor = 0xFF999999.toInt()
            isEdit = false
        }

        // These run after the card's own constructor, so they replace any radius, elevation,
        // stroke or background values given for the card in XML.
        radius = dpToPxF(24, context)
        cardElevation = 0f
        strokeWidth = dpToPx(1, context)
        setCardBackgroundColor(Color.TRANSPARENT)
        strokeColor = 0xFFDCDDE0.toInt()
    }

    private fun updateViews() {
        binding.textView.text = labelText
        // TextView's setter takes sp, so the pixel field goes through pxToSpF first.
        binding.textView.textSize = pxToSpF(textSize, context)
        binding.textView.setTextColor(textColor)
        binding.closeButton.setColorFilter(closeButtonColor)
        // GONE rather than INVISIBLE, so outside edit mode the button takes no space.
        binding.closeButton.visibility = if (isEdit) View.VISIBLE else View.GONE
    }

    fun setMinWidthDp(dp: Int) {
        // Negative widths are clamped. For -4 dp the pixel result is below zero, so minWidth
        // becomes 0.
        minWidth = maxOf(0, dpToPx(dp, context))
        binding.backgroundContainer.minWidth = minWidth
        requestLayout()
    }

    fun setOnCloseClickListener(listener: (() -> Unit)?) {
        onCloseClickListener = listener
    }

    fun setText(text: String) {
        labelText = text
        updateViews()
    }

    /**
     * Reads the view, which matches labelText once updateViews has run.
     */
    fun getText(): String = binding.textView.text.toString()

    fun setTextSize(sizeSp: Float) {
        // The size is stored as whole pixels, so the sp later passed to the TextView is whatever
        // pxToSpF gets from that integer.
        textSize = spToPx(sizeSp, context)
        updateViews()
    }

    fun setTextColor(color: Int) {
        textColor = color
        updateViews()
    }

    fun setCloseButtonColor(color: Int) {
        closeButtonColor = color
        updateViews()
    }

    fun setEditMode(editable: Boolean) {
        // Skips the redraw when the mode has not changed.
        if (isEdit != editable) {
            isEdit = editable
            updateViews()
        }
    }

    fun isEditMode(): Boolean = isEdit
}
