/*
 * A removable-chip widget: a title, a wrapping container of text chips, and a trash icon that
 * switches to an edit mode showing "delete all" and "done" buttons. chipList mirrors the children
 * of chipContainer in the same order, and every change touches both before calling updateViews.
 * updateViews sets button visibility from the chip count and editMode, and passes editMode on to
 * every chip. Chip texts stay unique, because each add first removes any chip with the same text.
 * Edit mode cannot start with no chips, and it ends by itself when the last chip goes.
 */
package com.valrera.petpal.os.widget.chip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrera.petpal.os.R
import com.valrera.petpal.os.databinding.WidgetCloseChipGroupBinding
import com.valrera.petpal.os.help.dpToPx
import com.valrera.petpal.os.help.pxToSpF
import com.valrera.petpal.os.help.setClickDebounce
import com.valrera.petpal.os.help.spToPx
import com.google.android.flexbox.FlexboxLayout

class CloseChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: WidgetCloseChipGroupBinding =
        WidgetCloseChipGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept in the same order as chipContainer's children, so index 0 here is the first chip shown.
     * Text lookups search this list, not the view tree.
     */
    private val chipList = mutableListOf<CloseChip>()
    private var editMode = false

    private var onChipClickListener: ((String) -> Unit)? = null

    private var onBeforeChipRemoveListener: ((String) -> Unit)? = null

    /**
     * The listener is given a callback. Calling it with true clears the chips; calling it with
     * false, or never calling it, leaves them as they are.
     */
    private var onBeforeClearChipListener: (((Boolean) -> Unit) -> Unit)? = null

    private var onEditModeChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Stored in dp and applied to chips when they are created or through setChipMinWidthDp. Null
     * leaves each chip's own minimum width.
     */
    private var chipMinWidthDp: Int? = null

    val isEditMode: Boolean
        get() = editMode

    /**
     * initAttrs runs before updateViews, so the first updateViews sees an empty chipList and hides
     * the trash icon and the edit buttons.
     */
    init {
        initAttrs(context, attrs)
        updateViews()
        setupClickListeners()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // The defaults are in px so they can serve as fallbacks for getDimensionPixelSize. pxToSpF
        // then turns them back to sp, the unit the textSize setter expects.
        val defaultTitleTextSize = spToPx(14f, context)
        val defaultButtonTextSize = spToPx(13f, context)
        val defaultTitle = "搜索历史"

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CloseChipGroup)
            try {
                binding.titleText.text = typedArray.getString(R.styleable.CloseChipGroup_ccgTitle) ?: defaultTitle

                binding.titleText.textSize = pxToSpF(
                    typedArray.getDimensionPixelSize(R.styleable.CloseChipGroup_ccgTitleTextSize, defaultTitleTextSize),
                    context,
                )
                binding.titleText.setTextColor(typedArray.getColor(R.styleable.CloseChipGroup_ccgTitleTextColor, Color.BLACK))

                val buttonTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.CloseChipGroup_ccgButtonTextSize,
                    defaultButtonTextSize,
                )
                binding.deleteAllButton.textSize = pxToSpF(buttonTextSize, context)
                binding.doneButton.textSize = pxToSpF(buttonTextSize, context)

                val buttonTextColor = typedArray.getColor(R.styleable.CloseChipGroup_ccgButtonTextColor, 0xFFA2A3A5.toInt())
                binding.deleteAllButton.setTextColor(buttonTextColor)
                binding.doneButton.setTextColor(buttonTextColor)

                // Zero or negative values leave chipMinWidthDp null. The px value is divided by
                // density and truncated: 100 px at density 3.0 gives 33 dp.
                if (typedArray.hasValue(R.styleable.CloseChipGroup_ccgChipMinWidth)) {
                    val minWidthPx = typedArray.getDimensionPixelSize(R.styleable.CloseChipGroup_ccgChipMinWidth, 0)
                    if (minWidthPx > 0) {
                        chipMinWidthDp = (minWidthPx / context.resources.displayMetrics.density).toInt()
                    }
                }
            } finally {
                // In finally, so the typed array is released even if reading an attribute throws.
                typedArray.recycle()
            }
        } else {
            binding.titleText.text = defaultTitle
            binding.titleText.textSize = pxToSpF(defaultTitleTextSize, context)
            binding.titleText.setTextColor(Color.BLACK)

            binding.deleteAllButton.textSize = pxToSpF(defaultButtonTextSize, context)
            binding.doneButton.textSize = pxToSpF(defaultButtonTextSize, context)
            binding.deleteAllButton.setTextColor(0xFFA2A3A5.toInt())
            binding.doneButton.setTextColor(0xFFA2A3A5.toInt())
        }
    }

    private fun setupClickListeners() {
        binding.trashIcon.setClickDebounce {
            setEditMode(true)
        }

        // When a listener is set, invoke returns Unit, which is not null, so the elvis branch does
        // not run. Only a missing listener clears at once.
        binding.deleteAllButton.setClickDebounce {
            // The listener decides; chips are cleared only once it confirms
            onBeforeClearChipListener?.invoke { confirmed -> if (confirmed) clearAllChips() }
                ?: clearAllChips()
        }

        binding.doneButton.setClickDebounce {
            setEditMode(false)
        }
    }

    /**
     * Each chip keeps its own content, so click and close callbacks report the text the chip was
     * created with.
     */
    private fun createChip(content: String): CloseChip = CloseChip(context).apply {
        setText(content)

        layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            val marginPx = dpToPx(8, context)
            setMargins(0, 0, marginPx, dpToPx(8, context))
        }

        setClickDebounce { onChipClickListener?.invoke(content) }

        setOnCloseClickListener {
            // Runs before removal, so the listener can still find the chip through containsChip or
            // getAllChipTexts.
            onBeforeChipRemoveListener?.invoke(content)
            removeChip(content)
        }

        chipMinWidthDp?.let { dp ->
            setMinWidthDp(dp)
        }
    }

    fun addChip(text: String) {
        // Removing first keeps texts unique: adding "b" to [a, b, c] gives [a, c, b].
        removeChip(text)
        val chip = createChip(text)
        chipList.add(chip)
        binding.chipContainer.addView(chip)
        chip.setEditMode(isEditMode)
        updateViews()
    }

    /**
     * Same as addChip, but inserts at index 0 in both the list and the container so they stay
     * aligned.
     */
    fun addChipToFirst(text: String) {
        removeChip(text)
        val chip = createChip(text)
        chipList.add(0, chip)
        binding.chipContainer.addView(chip, 0)
        chip.setEditMode(isEditMode)
        updateViews()
    }

    fun removeChip(text: String) {
        // Only the first match is removed; the uniqueness kept by the add methods makes it the
        // only one. An unknown text changes nothing and skips updateViews.
        chipList.find { it.getText() == text }?.let { chip ->
            chipList.remove(chip)
            binding.chipContainer.removeView(chip)
            if (editMode && chipList.isEmpty()) {
                editMode = false
                onEditModeChangeListener?.invoke(editMode)
            }
            updateViews()
        }
    }

    fun clearAllChips() {
        chipList.clear()
        binding.chipContainer.removeAllViews()
        // Edit mode is reset here and, as in removeChip and setEditMode, onEditModeChangeListener
        // is notified.
        if (editMode) {
            editMode = false
            onEditModeChangeListener?.invoke(editMode)
        }
        updateViews()
    }

    fun containsChip(text: String): Boolean = chipList.any { it.getText() == text }

    fun getAllChipTexts(): List<String> = chipList.map { it.getText() }

    fun getChipCount(): Int = chipList.size

    fun setChips(texts: List<String>) {
        clearAllChips()
        // addChip appends, so the reversed input shows in reverse: [a, b, c] displays as c, b, a.
        // For duplicates, the copy added last wins its place: [a, b, a] becomes b, a.
        val chips = if (texts.size > 1) texts.reversed() else texts
        for (s in chips) {
            addChip(s)
        }
        updateViews()
    }

    fun setEditMode(enabled: Boolean) {
        // Enabling with no chips is ignored. The listener fires only when the mode really changes.
        if (enabled && chipList.isEmpty()) return

        if (editMode != enabled) {
            editMode = enabled
            updateViews()
            onEditModeChangeListener?.invoke(editMode)
        }
    }

    private fun updateViews() {
        val hasContent = chipList.isNotEmpty()
        // The trash icon shows only when chips exist and edit mode is off. The other three views
        // show only in edit mode.
        binding.trashIcon.visibility = if (!hasContent || editMode) GONE else VISIBLE
        binding.deleteAllButton.visibility = if (editMode) VISIBLE else GONE
        binding.divider.visibility = if (editMode) VISIBLE else GONE
        binding.doneButton.visibility = if (editMode) VISIBLE else GONE

        chipList.forEach { it.setEditMode(editMode) }
    }

    fun setOnChipClickListener(listener: ((String) -> Unit)?) {
        onChipClickListener = listener
    }

    fun setOnBeforeChipRemoveListener(listener: ((String) -> Unit)?) {
        onBeforeChipRemoveListener = listener
    }

    fun setOnBeforeClearChipListener(listener: (((Boolean) -> Unit) -> Unit)?) {
        onBeforeClearChipListener = listener
    }

    fun setOnEditModeChangeListener(listener: ((Boolean) -> Unit)?) {
        onEditModeChangeListener = listener
    }

    fun setChipMinWidthDp(minWidthDp: Int) {
        chipMinWidthDp = minWidthDp
        // Unlike the XML attribute, this also updates chips that already exist.
        chipList.forEach { it.setMinWidthDp(minWidthDp) }
    }

    fun setTitleText(text: String) {
        binding.titleText.text = text
    }

    fun setTitleTextSize(size: Float) {
        // The value goes straight to textSize, which treats it as sp; initAttrs instead converts
        // from px.
        binding.titleText.textSize = size
    }

    fun setTitleTextColor(color: Int) {
        binding.titleText.setTextColor(color)
    }

    fun setButtonTextSize(size: Float) {
        binding.deleteAllButton.textSize = size
        binding.doneButton.textSize = size
    }

    fun setButtonTextColor(color: Int) {
        binding.deleteAllButton.setTextColor(color)
        binding.doneButton.setTextColor(color)
    }
}
