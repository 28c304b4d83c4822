/*
 * Lays out a titled group of SelectableChip toggles in a FlexboxLayout and keeps a set of the
 * selected chips in step with each chip's own state. It can also show an optional unlimited chip,
 * which is selected exactly when nothing else is. Chip taps go through handleChipSelection, and
 * the public setters work the same rules out directly. Each path then calls notifySelectionChanged
 * once, so the listener gets the texts of the current selection. allChips and selectedChips are
 * insertion-ordered sets, and the order of allChips is the display order that setAllChips compares
 * and reorders.
 */
package com.valrera.petpal.os.widget.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valrera.petpal.os.R
import com.valrera.petpal.os.databinding.WidgetSelectableChipGroupBinding
import com.valrera.petpal.os.help.dpToPx
import com.valrera.petpal.os.help.pxToSpF
import com.valrera.petpal.os.help.spToPx
import com.google.android.flexbox.FlexboxLayout

class SelectableChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the state fields and the init block, so the title and flexbox views already
     * exist when initAttrs and addChip use them.
     */
    private val binding: WidgetSelectableChipGroupBinding =
        WidgetSelectableChipGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These property initializers run before the init block below, so the values initAttrs writes
     * are not overwritten. Moving these declarations under init would reset them.
     */
    private var isSingle: Boolean = true
    private var showUnlimitedOption: Boolean = true
    private var unlimitedOptionText: String = "不限"

    /**
     * Holds the chips currently shown as selected. The handlers keep it in step with each chip's
     * isUserSelected. Because it is a set, adding a chip twice has no effect.
     */
    private val selectedChips = mutableSetOf<SelectableChip>()
    /**
     * Holds every chip in the layout, the unlimited chip included. Being a LinkedHashSet, it
     * iterates in the order chips were added, or the order setAllChips last gave.
     */
    private val allChips = mutableSetOf<SelectableChip>()

    private var onSelectionChangeListener: ((List<String>) -> Unit)? = null

    private var itemHorizontalSpacingPx: Int = 0
    private var itemVerticalSpacingPx: Int = 0
    private var itemMinWidthPx: Int = 0


    init {
        initAttrs(context, attrs)
        // allChips is still empty here, so this changes nothing. Spacing for chips reaches them
        // through the margins addChip sets.
        updateFlexboxSpacing()
        if (showUnlimitedOption) {
            addChip(unlimitedOptionText, true)
        }
    }

    /**
     * Reads the title style, mode flags, unlimited text and spacing from XML, or falls back to the
     * same defaults when there are no attributes. Both branches must set every field, since init
     * reads them next.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val defaultTitleSizePx = spToPx(13f, context)
        val defaultHorizontalSpacingPx = dpToPx(8, context)
        val defaultVerticalSpacingPx = dpToPx(6, context)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SelectableChipGroup)
            try {
                binding.cgTitle.text = ta.getString(R.styleable.SelectableChipGroup_scgTitle) ?: ""
                // The size arrives in pixels and is passed through pxToSpF, because TextView's
                // one-argument setTextSize expects scaled-pixel units.
                binding.cgTitle.textSize = pxToSpF(
                    ta.getDimensionPixelSize(R.styleable.SelectableChipGroup_scgTitleTextSize, defaultTitleSizePx),
                    context
                )
                binding.cgTitle.setTextColor(
                    ta.getColor(R.styleable.SelectableChipGroup_scgTitleTextColor, 0xFF707173.toInt())
                )

                this.isSingle = ta.getBoolean(R.styleable.SelectableChipGroup_scgIsSingle, true)
                this.showUnlimitedOption = ta.getBoolean(R.styleable.SelectableChipGroup_scgShowUnlimitedOption, true)
                this.unlimitedOptionText = ta.getString(R.styleable.SelectableChipGroup_scgUnlimitedOptionText) ?: "不限"

                this.itemHorizontalSpacingPx = ta.getDimensionPixelSize(
                    R.styleable.SelectableChipGroup_scgItemHorizontalSpacing,
                    defaultHorizontalSpacingPx
                )
                this.itemVerticalSpacingPx = ta.getDimensionPixelSize(
                    R.styleable.SelectableChipGroup_scgItemVerticalSpacing,
                    defaultVerticalSpacingPx
                )
                // 0 means no custom minimum width. addChip then uses 50dp instead.
                this.itemMinWidthPx = ta.getDimensionPixelSize(
                    R.styleable.SelectableChipGroup_scgItemMinWidth, 0
                )
            } finally {
                // Recycling in finally returns the TypedArray even when a lookup throws.
                ta.recycle()
            }
        } else {
            binding.cgTitle.text = ""
            binding.cgTitle.textSize = pxToSpF(defaultTitleSizePx, context)
            binding.cgTitle.setTextColor(0xFF707173.toInt())
            this.isSingle = true
            this.showUnlimitedOption = true
            this.unlimitedOptionText = "不限"
            this.itemHorizontalSpacingPx = defaultHorizontalSpacingPx
            this.itemVerticalSpacingPx = defaultVerticalSpacingPx
            this.itemMinWidthPx = 0
        }
    }

    fun setOnSelectionChangeListener(listener: ((List<String>) -> Unit)?) {
        this.onSelectionChangeListener = listener
    }

    /**
     * The listener gets the texts in the set's insertion order. For example, selecting A and then
     * B in multi mode yields [A, B].
     */
    private fun notifySelectionChanged() {
        val selectedTexts = selectedChips.map { it.text }
        onSelectionChangeListener?.invoke(selectedTexts)
    }

    /**
     * Builds a chip with the group's current single mode, minimum width and spacing, then adds it
     * at the end of the layout and to allChips. It does not call the listener, so callers notify
     * when they are done.
     */
    private fun addChip(text: String, isSelected: Boolean = false): SelectableChip {
        val newChip = SelectableChip(context).apply {
            this.text = text
            setTextSize(12f)
            setMinWidthPx(itemMinWidthPx.takeIf { it > 0 } ?: dpToPx(50, context))
            this.setUserSelected(isSelected)
            this.isToggleEnabled = true
            this.isOnlySelect = this@SelectableChipGroup.isSingle
            id = View.generateViewId()
            // A user toggle on this chip is routed to handleChipSelection, which applies the group
            // rules to the other chips.
            setOnSelectionChangeListener { selected ->
                handleChipSelection(this, selected)
            }


            layoutParams = FlexboxLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Each chip gets only end and bottom margins, so spacing appears between items and
                // after the last one in a row, not before the first.
                setMargins(0, 0, itemHorizontalSpacingPx, itemVerticalSpacingPx)
            }
        }

        binding.cgFlexboxLayout.addView(newChip)
        allChips.add(newChip)
        if (isSelected) {
            selectedChips.add(newChip)
        }
        return newChip
    }

    /**
     * Builds and adds a chip exactly as addChip does, and likewise does not notify. setAllChips
     * uses it while it rebuilds the list.
     */
    private fun addChipSilently(text: String, isSelected: Boolean = false): SelectableChip {
        val newChip = SelectableChip(context).apply {
            this.text = text
            setTextSize(12f)
            setMinWidthPx(itemMinWidthPx.takeIf { it > 0 } ?: dpToPx(50, context))
            this.setUserSelected(isSelected)
            this.isToggleEnabled = true
            this.isOnlySelect = this@SelectableChipGroup.isSingle
            id = View.generateViewId()


            setOnSelectionChangeListener { selected ->
                handleChipSelection(this, selected)
            }


            layoutParams = FlexboxLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, itemHorizontalSpacingPx, itemVerticalSpacingPx)
            }
        }

        binding.cgFlexboxLayout.addView(newChip)
        allChips.add(newChip)
        if (isSelected) {
            selectedChips.add(newChip)
        }
        return newChip
    }


    /**
     * Applies the group rules after a user toggle. Selecting the unlimited chip clears all others.
     * Selecting any other chip clears the unlimited chip, and in single mode also clears the
     * previous pick. Example: in multi mode with {A} selected, tapping B gives {A, B}. In single
     * mode it gives {B}. Chips are matched to the unlimited option by text, not by identity.
     */
    private fun handleChipSelection(chip: SelectableChip, isSelected: Boolean) {
        if (chip.text == unlimitedOptionText) {
            if (isSelected) {
                selectedChips.forEach { it.setSelectedInternal(false) }
                selectedChips.clear()
                selectedChips.add(chip)
            } else {
                selectedChips.remove(chip)
            }
        } else {
            if (isSelected) {
                val unlimitedChipInSet = selectedChips.find { it.text == unlimitedOptionText }
                unlimitedChipInSet?.setSelectedInternal(false)
                // remove(null) leaves the set unchanged when the unlimited chip was not selected.
                selectedChips.remove(unlimitedChipInSet)

                if (isSingle) {
                    selectedChips.forEach { it.setSelectedInternal(false) }
                    selectedChips.clear()
                }
                selectedChips.add(chip)
            } else {
                selectedChips.remove(chip)
                // If after deselecting, the set is empty and the unlimited option is shown,
                // re-select the unlimited option.
                if (selectedChips.isEmpty() && showUnlimitedOption) {
                    // The unlimited chip is found in allChips, because it is no longer in the
                    // now-empty selectedChips.
                    allChips.find { it.text == unlimitedOptionText }?.let { unlimitedChip ->
                        unlimitedChip.setSelectedInternal(true)
                        selectedChips.add(unlimitedChip)
                    }
                }
            }
        }
        // The listener is called after every toggle, including one that reselects the unlimited
        // chip.
        notifySelectionChanged()
    }


    /**
     * Makes the group show exactly chipTexts, after the unlimited text if shown, with duplicates
     * dropped, and selects selectedTexts. An empty selectedTexts selects the unlimited chip.
     * Example: chipTexts [Cat, Dog, Cat] with the option shown gives [unlimited, Cat, Dog].
     */
    fun setAllChips(chipTexts: List<String>, selectedTexts: List<String> = emptyList()) {
        val desiredTexts = buildList {
            if (showUnlimitedOption) add(unlimitedOptionText)
            addAll(chipTexts)
        }.distinct()

        val currentTexts = allChips.map { it.text }

        // The list comparison depends on order. If both texts and order already match, only the
        // selection states change and no views are touched.
        if (currentTexts == desiredTexts) {
            val textStatesMap = desiredTexts.associateWith { text ->
                if (text == unlimitedOptionText) selectedTexts.isEmpty() else selectedTexts.contains(
                    text
                )
            }
            updateChipStatesSilently(textStatesMap)
            notifySelectionChanged()
            return
        }

        val currentTextSet = currentTexts.toSet()
        val desiredTextSet = desiredTexts.toSet()
        val chipsToAdd = desiredTextSet - currentTextSet
        val chipsToRemove = currentTextSet - desiredTextSet


        // Removal runs first, so findChipByText below can only return chips that stay.
        chipsToRemove.forEach { textToRemove ->
            findChipByText(textToRemove)?.let { chipToRemove ->
                removeChipSilently(chipToRemove)
            }
        }


        val newOrderedChips = mutableListOf<SelectableChip>()
        desiredTexts.forEach { text ->
            val existingChip = findChipByText(text)
            if (existingChip != null) {
                newOrderedChips.add(existingChip)
            } else if (chipsToAdd.contains(text)) {
                val isSelected = if (text == unlimitedOptionText) {
                    selectedTexts.isEmpty()
                } else {
                    selectedTexts.contains(text)
                }
                val newChip = addChipSilently(text, isSelected)
                newOrderedChips.add(newChip)
            }
        }


        // Re-adding the chips in desired order lets display order and allChips order match
        // desiredTexts. The next call's equality check relies on this.
        reorderChipsInLayout(newOrderedChips)


        val finalTextStatesMap = desiredTexts.associateWith { text ->
            if (text == unlimitedOptionText) {
                selectedTexts.isEmpty()
            } else {
                selectedTexts.contains(text)
            }
        }
        // Applied again after the rebuild, so reused chips also take the requested states.
        updateChipStatesSilently(finalTextStatesMap)

        notifySelectionChanged()
    }


    /**
     * Selects or deselects a chip from code under the same rules as a tap. It returns early with
     * no notification when the chip is already in the requested state. The other chips are updated
     * first, and the target chip's own state is set last.
     */
    fun setChipSelected(chip: SelectableChip, isSelected: Boolean) {
        if (chip.isUserSelected == isSelected) return

        val targetText = chip.text
        val isTargetUnlimited = targetText == unlimitedOptionText

        if (isSelected) {
            if (!isTargetUnlimited) {
                val unlimitedChip = selectedChips.find { it.text == unlimitedOptionText }
                unlimitedChip?.setSelectedInternal(false)
                selectedChips.remove(unlimitedChip)


                if (isSingle) {
                    selectedChips.forEach { it.setSelectedInternal(false) }
                    selectedChips.clear()
                }
                selectedChips.add(chip)
            } else {
                selectedChips.forEach { it.setSelectedInternal(false) }
                selectedChips.clear()
                selectedChips.add(chip)
            }
        } else {
            selectedChips.remove(chip)
            // Deselecting the unlimited chip itself leaves nothing selected. Deselecting any other
            // last chip brings the unlimited chip back.
            if (selectedChips.isEmpty() && showUnlimitedOption && !isTargetUnlimited) {

                allChips.find { it.text == unlimitedOptionText }?.let { unlimitedChip ->
                    unlimitedChip.setSelectedInternal(true)
                    selectedChips.add(unlimitedChip)
                }
            }
        }


        chip.setSelectedInternal(isSelected)
        notifySelectionChanged()
    }

    /**
     * Returns false when no chip has this text. In that case nothing changes and no notification
     * is sent.
     */
    fun setChipSelected(text: String, isSelected: Boolean): Boolean {
        findChipByText(text)?.let {
            setChipSelected(it, isSelected)
            return true
        }
        return false
    }

    /**
     * Removes the chip from both sets and the layout. If it was the last selected chip, the
     * unlimited chip is reselected. The listener is always called, even when the selection did not
     * change.
     */
    fun removeChip(chip: SelectableChip) {
        val text = chip.text
        val wasSelected = chip.isUserSelected
        selectedChips.remove(chip)
        binding.cgFlexboxLayout.removeView(chip)
        allChips.remove(chip)

        if (wasSelected && selectedChips.isEmpty() && showUnlimitedOption) {
            findChipByText(unlimitedOptionText)?.let {
                it.setSelectedInternal(true)
                selectedChips.add(it)
            }
        }
        notifySelectionChanged()
    }

    /**
     * Only the first chip with a matching text in display order is removed.
     */
    fun removeChipByText(text: String): Boolean {
        val chip = findChipByText(text)
        chip?.let {
            removeChip(it)
            return true
        }
        return false
    }

    // Returns how many of the given texts had a chip that was removed.
    fun removeChipsByTexts(texts: List<String>): Int {
        var removedCount = 0
        // Each successful removal calls the listener once, so removing three chips can notify
        // three times.
        texts.toList().forEach { text ->
            if (removeChipByText(text)) {
                removedCount++
            }
        }
        return removedCount
    }

    fun getSelectedTexts(): List<String> = selectedChips.map { it.text }
    fun getSelectedChips(): List<SelectableChip> = selectedChips.toList()
    fun isChipSelected(text: String): Boolean = findChipByText(text)?.isUserSelected == true
    /**
     * Does nothing on an empty selection. Otherwise it deselects everything and falls back to the
     * unlimited chip when that option is shown.
     */
    fun clearSelection() {
        if (selectedChips.isEmpty()) return
        selectedChips.forEach { it.setSelectedInternal(false) }
        selectedChips.clear()

        if (showUnlimitedOption) {
            findChipByText(unlimitedOptionText)?.let {
                it.setSelectedInternal(true)
                selectedChips.add(it)
            }
        }
        notifySelectionChanged()
    }

    /**
     * Both getters leave out the unlimited chip, so callers see only their own items.
     */
    fun getAllChips(): List<SelectableChip> =
        allChips.filterNot { it.text == unlimitedOptionText }.toList()

    fun getAllTexts(): List<String> = allChips.filterNot { it.text == unlimitedOptionText }
        .map { it.text }

    /**
     * Returns the first match in display order, or null.
     */
    fun findChipByText(text: String): SelectableChip? = allChips.find { it.text == text }

    /**
     * Removes every chip, the unlimited one included, and does not call the listener.
     * setShowUnlimitedOption(true, text) can add the unlimited chip back after this.
     */
    fun clearChips() {
        selectedChips.clear()
        allChips.forEach { chip -> binding.cgFlexboxLayout.removeView(chip) }
        allChips.clear()
    }

    fun setTitle(title: String) {
        binding.cgTitle.text = title
    }

    /**
     * Returns early when neither the flag nor the text changes. Otherwise the old unlimited chip
     * is dropped, and a new one is added at the end of the layout, selected only when nothing else
     * is. Example: shown with the default text, a call with true and a new text swaps the chip and
     * keeps any current selection.
     */
    fun setShowUnlimitedOption(show: Boolean, unlimitedText: String = "不限") {
        if (this.showUnlimitedOption == show && this.unlimitedOptionText == unlimitedText) return
        val wasShown = this.showUnlimitedOption
        val oldText = this.unlimitedOptionText
        this.showUnlimitedOption = show
        this.unlimitedOptionText = unlimitedText

        // The lookup uses the text that was in effect before the assignment above.
        if (wasShown) findChipByText(oldText)?.let {
            binding.cgFlexboxLayout.removeView(it)
            selectedChips.remove(it)
            allChips.remove(it)
        }

        if (this.showUnlimitedOption) {
            // addChip already puts a selected chip into selectedChips. Adding it again below has
            // no effect on the set.
            val unlimitedChip = addChip(this.unlimitedOptionText, selectedChips.isEmpty())
            if (selectedChips.isEmpty()) {
                selectedChips.add(unlimitedChip)
            }
        }
        notifySelectionChanged()
    }

    /**
     * Switching to single mode with several chips selected keeps only the earliest one added to
     * selectedChips, then notifies. Switching to multi mode changes only the chips' flags and does
     * not notify.
     */
    fun setSingleMode(single: Boolean) {
        if (this.isSingle != single) {
            this.isSingle = single
            allChips.forEach { chip -> chip.isOnlySelect = single }

            if (single && selectedChips.size > 1) {
                val firstSelected = selectedChips.first()
                selectedChips.forEach { it.setSelectedInternal(false) }
                selectedChips.clear()
                firstSelected.setSelectedInternal(true)
                selectedChips.add(firstSelected)
                notifySelectionChanged()
            }
        }
    }

    fun getChipCount(): Int = allChips.size

    fun hasChipWithText(text: String): Boolean = findChipByText(text) != null

    private fun reapplyItemStyleToExistingChips() {
        if (itemMinWidthPx > 0) {
            allChips.forEach { chip ->
                chip.setMinWidthPx(itemMinWidthPx)
            }
        }
    }

    fun getFlexboxLayout(): FlexboxLayout {
        return binding.cgFlexboxLayout
    }


    fun setItemMinWidth(minWidthPx: Int) {
        // Negative widths are clamped to 0.
        val newWidth = if (minWidthPx < 0) 0 else minWidthPx
        if (this.itemMinWidthPx == newWidth) return

        this.itemMinWidthPx = newWidth
        // Only positive widths are pushed to existing chips, so setting 0 leaves their current
        // minimum in place.
        reapplyItemStyleToExistingChips()
    }

    fun setItemHorizontalSpacing(spacingPx: Int) {
        val newSpacing = if (spacingPx < 0) 0 else spacingPx
        if (this.itemHorizontalSpacingPx == newSpacing) return

        this.itemHorizontalSpacingPx = newSpacing
        updateFlexboxSpacing()
    }

    fun setItemVerticalSpacing(spacingPx: Int) {
        val newSpacing = if (spacingPx < 0) 0 else spacingPx
        if (this.itemVerticalSpacingPx == newSpacing) return

        this.itemVerticalSpacingPx = newSpacing
        updateFlexboxSpacing()
    }

    /**
     * Rewrites the end and bottom margins of existing chips. Assigning layoutParams again makes
     * each chip request a new layout.
     */
    private fun updateFlexboxSpacing() {
        allChips.forEach { chip ->
            val lp = chip.layoutParams as? FlexboxLayout.LayoutParams
            lp?.marginEnd = itemHorizontalSpacingPx
            lp?.bottomMargin = itemVerticalSpacingPx
            chip.layoutParams = lp
        }
    }

    /**
     * Behaves like removeChip but does not notify, so setAllChips can send one notification at the
     * end.
     */
    private fun removeChipSilently(chip: SelectableChip) {
        val text = chip.text
        val wasSelected = chip.isUserSelected
        selectedChips.remove(chip)
        binding.cgFlexboxLayout.removeView(chip)
        allChips.remove(chip)


        if (wasSelected && selectedChips.isEmpty() && showUnlimitedOption) {
            findChipByText(unlimitedOptionText)?.let {
                it.setSelectedInternal(true)
                selectedChips.add(it)
            }
        }

    }


    // Applies the given states without notifying the listener.
    private fun updateChipStatesSilently(textStates: Map<String, Boolean>) {
        val unlimitedChip = allChips.find { it.text == unlimitedOptionText }
        if (unlimitedChip != null && unlimitedChip.isUserSelected) {
            unlimitedChip.setSelectedInternal(false)
            selectedChips.remove(unlimitedChip)
        }


        allChips.forEach { chip ->
            val text = chip.text
            if (text == unlimitedOptionText) return@forEach

            val shouldBeSelected = textStates[text] ?: false
            if (chip.isUserSelected != shouldBeSelected) {
                chip.setSelectedInternal(shouldBeSelected)
                if (shouldBeSelected) {
                    selectedChips.add(chip)
                } else {
                    selectedChips.remove(chip)
                }
            }
        }


        if (selectedChips.isEmpty() && showUnlimitedOption && unlimitedChip != null) {
            unlimitedChip.setSelectedInternal(true)
            selectedChips.add(unlimitedChip)
        }

    }

    /**
     * Removes the given chips from the layout and re-adds them in list order, then rebuilds
     * allChips in the same order. Any chip missing from the list is dropped from allChips but left
     * in the layout.
     */
    private fun reorderChipsInLayout(orderedChips: List<SelectableChip>) {
        orderedChips.forEach { chip ->
            binding.cgFlexboxLayout.removeView(chip)
        }
        orderedChips.forEach { chip ->
            binding.cgFlexboxLayout.addView(chip)
        }
        allChips.clear()
        allChips.addAll(orderedChips)
    }


    /**
     * Public form of updateChipStatesSilently that notifies only if some chip changed state.
     * Because the unlimited chip is cleared and then reselected when nothing else ends up
     * selected, a call that leaves it selected still counts as a change and notifies.
     */
    fun setChipStates(textStates: Map<String, Boolean>) {
        var needsNotification = false
        val unlimitedChip = allChips.find { it.text == unlimitedOptionText }


        if (unlimitedChip != null && unlimitedChip.isUserSelected) {
            unlimitedChip.setSelectedInternal(false)
            selectedChips.remove(unlimitedChip)
            needsNotification = true
        }

        allChips.forEach { chip ->
            val text = chip.text
            if (text == unlimitedOptionText) return@forEach

            val shouldBeSelected = textStates[text] ?: false
            if (chip.isUserSelected != shouldBeSelected) {
                chip.setSelectedInternal(shouldBeSelected)
                needsNotification = true
                if (shouldBeSelected) {
                    selectedChips.add(chip)
                } else {
                    selectedChips.remove(chip)
                }
            }
        }

        if (selectedChips.isEmpty() && showUnlimitedOption && unlimitedChip != null) {
            unlimitedChip.setSelectedInternal(true)
            selectedChips.add(unlimitedChip)
            needsNotification = true
        }

        if (needsNotification) {
            notifySelectionChanged()
        }
    }

}
