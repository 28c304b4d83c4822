/*
 * Shows a titled, wrapping group of toggleable chips inside an inflated Flexbox layout, with
 * optional single selection and an "unlimited" chip that stands for no restriction. Chips are
 * created through addChip, which routes each chip's own selection callback into
 * updateChipSelection. That method keeps selectedChips in line with the chips' visual state and
 * then reports the selected texts to the listener. allChips and selectedChips are
 * insertion-ordered sets that every method shares, and the unlimited chip is recognised only by
 * its text matching unlimitedOptionText. XML attributes are read once in the constructor, and the
 * spacing and width setters later push changes to existing chips.
 */
package com.valrera.petpal.ui_feature.business_widget.widget.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.databinding.WidgetSelectableChipGroupBinding;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectableChipGroup extends LinearLayout {
    /**
     * Zero means no configured minimum, so addChip falls back to 50dp per chip.
     */
    public static final int DEFAULT_ITEM_MIN_WIDTH = 0;

    public final WidgetSelectableChipGroupBinding binding;

    /**
     * Chips currently selected, kept in insertion order; setSingleMode keeps the first element
     * when it trims the selection.
     */
    public final LinkedHashSet<SelectableChip> selectedChips;

    /**
     * Every chip made by addChip, including the unlimited chip, in creation order; getAllChips and
     * getAllTexts filter the unlimited chip out by text, while getChipCount counts it.
     */
    public final LinkedHashSet<SelectableChip> allChips;

    /**
     * Invoked with a List<String> of selected texts; while it is null, selection changes are not
     * reported.
     */
    public Function1 selectionListener;

    /**
     * When true, selecting a regular chip clears the other selections; it is also forwarded to
     * each chip through setOnlySelect.
     */
    public boolean singleMode;

    /**
     * Decides both whether the constructor creates the unlimited chip and whether that chip is
     * reselected once the selection becomes empty.
     */
    public boolean showUnlimitedOption;

    /**
     * Every special case compares chip text against this value, so a regular chip given the same
     * text is treated as the unlimited option.
     */
    public String unlimitedOptionText;

    /**
     * Bottom margin in pixels for each chip; the setter clamps negative values to 0.
     */
    public int itemVerticalSpacing;

    /**
     * End margin in pixels for each chip; the setter clamps negative values to 0.
     */
    public int itemHorizontalSpacing;

    public int itemMinWidth;

    public SelectableChipGroup(Context context) {
        // 6 & 2 is nonzero, so the four-argument constructor passes null attributes.
        this(context, null, 6, 0);
    }

    public SelectableChipGroup(Context context, AttributeSet attrs) {
        // 4 & 2 is zero, so attrs are kept.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of the mask drops the given attributes.
    public SelectableChipGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The style actually passed on is always 0, and defStyleRes is ignored.
        this(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
    }

    public SelectableChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the title and the Flexbox become children of this
        // LinearLayout before any chip is added.
        WidgetSelectableChipGroupBinding inflate = WidgetSelectableChipGroupBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        this.singleMode = true;
        this.showUnlimitedOption = true;
        this.unlimitedOptionText = "不限";
        // Both sets must exist before refreshChipMargins and addChip run at the end of the
        // constructor.
        this.selectedChips = new LinkedHashSet<>();
        this.allChips = new LinkedHashSet<>();
        // Fallbacks for omitted attributes: 8dp horizontal spacing, 6dp vertical spacing and a
        // 13sp title.
        int defaultHorizontalSpacing = AndroidFastFuncKt.dpToPx(8, context);
        int defaultVerticalSpacing = AndroidFastFuncKt.dpToPx(6, context);
        int defaultTitleTextSize = AndroidFastFuncKt.spToPx(13.0F, context);
        int defaultTitleTextColor = ContextCompat.getColor(context, R.color.color020_semantic_text_secondary);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.valrera.petpal.os.R.styleable.SelectableChipGroup);
            try {
                String titleText = typedArray.getString(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgTitle);
                String title = (titleText != null) ? titleText : "";
                this.binding.cgTitle.setText(title);
                // The size is read in pixels and converted with pxToSpF because setTextSize(float)
                // expects sp units.
                int titleTextSize = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgTitleTextSize, defaultTitleTextSize);
                this.binding.cgTitle.setTextSize(AndroidFastFuncKt.pxToSpF(titleTextSize, context));
                int titleTextColor = typedArray.getColor(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgTitleTextColor, defaultTitleTextColor);
                this.binding.cgTitle.setTextColor(titleTextColor);
                // Missing boolean attributes default to true, matching the field defaults set
                // above.
                this.singleMode = typedArray.getBoolean(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgIsSingle, true);
                this.showUnlimitedOption = typedArray.getBoolean(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgShowUnlimitedOption, true);
                String unlimitedOptionAttr = typedArray.getString(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgUnlimitedOptionText);
                String unlimitedText = (unlimitedOptionAttr != null) ? unlimitedOptionAttr : "不限";
                this.unlimitedOptionText = unlimitedText;
                this.itemHorizontalSpacing = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgItemHorizontalSpacing, defaultHorizontalSpacing);
                this.itemVerticalSpacing = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgItemVerticalSpacing, defaultVerticalSpacing);
                this.itemMinWidth = typedArray.getDimensionPixelSize(com.valrera.petpal.os.R.styleable.SelectableChipGroup_scgItemMinWidth, DEFAULT_ITEM_MIN_WIDTH);
            } finally {
                // Recycling in finally releases the TypedArray even when an attribute read throws.
                typedArray.recycle();
            }
        } else {
            // Without attributes the same fallbacks as in the attribute branch are applied
            // directly.
            this.binding.cgTitle.setText("");
            this.binding.cgTitle.setTextSize(AndroidFastFuncKt.pxToSpF(defaultTitleTextSize, context));
            this.binding.cgTitle.setTextColor(defaultTitleTextColor);
            this.singleMode = true;
            this.showUnlimitedOption = true;
            this.unlimitedOptionText = "不限";
            this.itemHorizontalSpacing = defaultHorizontalSpacing;
            this.itemVerticalSpacing = defaultVerticalSpacing;
            this.itemMinWidth = DEFAULT_ITEM_MIN_WIDTH;
        }
        // allChips is still empty here, so this changes nothing; the unlimited chip below gets its
        // margins from addChip.
        refreshChipMargins();
        // The unlimited chip starts selected and addChip records it in selectedChips, so a new
        // group reports it as the selection; no listener exists yet, so nothing is notified.
        if (this.showUnlimitedOption)
            addChip(this.unlimitedOptionText, true);
    }

    /**
     * Builds a chip, attaches it to the Flexbox and registers it in allChips, and also in
     * selectedChips when initialSelected is true, without notifying the listener. initialSelected
     * is recorded as given, without clearing other selections or the unlimited chip. Later user
     * toggles on the chip reach updateChipSelection through its callback.
     */
    public final SelectableChip addChip(String text, boolean initialSelected) {
        Context context = getContext();
        SelectableChip chip = new SelectableChip(context);
        chip.setText(text);
        chip.setTextSize(12.0F);
        // A positive itemMinWidth wins; otherwise the chip gets 50dp converted to pixels.
        Integer configuredMinWidth = (this.itemMinWidth > 0) ? Integer.valueOf(this.itemMinWidth) : null;
        chip.setMinWidthPx((configuredMinWidth != null) ? configuredMinWidth.intValue() : AndroidFastFuncKt.dpToPx(50, chip.getContext()));
        chip.setUserSelected(initialSelected);
        chip.setToggleEnabled(true);
        chip.setOnlySelect(this.singleMode);
        chip.setId(View.generateViewId());
        // The Boolean argument is unboxed into updateChipSelection, and returning Unit satisfies
        // the Kotlin Function1 contract.
        chip.setOnSelectionChangeListener(selected -> {
            updateChipSelection(chip, (Boolean) selected);
            return Unit.INSTANCE;
        });
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Only the right and bottom margins are set, so spacing separates chips in a row and
        // between wrapped rows; refreshChipMargins rewrites these two margins later.
        params.setMargins(0, 0, this.itemHorizontalSpacing, this.itemVerticalSpacing);
        chip.setLayoutParams(params);
        FlexboxLayout flexboxLayout = this.binding.cgFlexboxLayout;
        flexboxLayout.addView(chip);
        // allChips is a set, so one chip instance is never stored twice, though chips with equal
        // text can be.
        this.allChips.add(chip);
        if (initialSelected)
            this.selectedChips.add(chip);
        return chip;
    }

    /**
     * Re-applies the current spacing fields to every chip's Flexbox params; setting the params
     * again makes the view lay out anew.
     */
    public final void refreshChipMargins() {
        for (SelectableChip chip : this.allChips) {
            ViewGroup.LayoutParams layoutParams = chip.getLayoutParams();
            FlexboxLayout.LayoutParams flexParams = (layoutParams instanceof FlexboxLayout.LayoutParams) ? (FlexboxLayout.LayoutParams) layoutParams : null;
            if (flexParams != null)
                flexParams.setMarginEnd(this.itemHorizontalSpacing);
            if (flexParams != null)
                flexParams.bottomMargin = this.itemVerticalSpacing;
            chip.setLayoutParams(flexParams);
        }
    }

    /**
     * Reconciles selectedChips after a chip reports a toggle, in three cases: the unlimited chip,
     * a regular chip selected, or a regular chip deselected. Other chips are changed through
     * setSelectedInternal. Every branch ends by notifying the listener, even when the set did not
     * change.
     */
    public final void updateChipSelection(SelectableChip chip, boolean selected) {
        if (Intrinsics.areEqual(chip.getText(), this.unlimitedOptionText)) {
            // Selecting the unlimited chip clears every other selection, e.g. {A, B} becomes
            // {unlimited}.
            if (selected) {
                for (SelectableChip selectedChip : this.selectedChips)
                    selectedChip.setSelectedInternal$business_widget(false);
                this.selectedChips.clear();
                this.selectedChips.add(chip);
            } else {
                // Deselecting the unlimited chip can leave the set empty; no fallback is applied
                // in this branch.
                this.selectedChips.remove(chip);
            }
        } else if (selected) {
            // Selecting a regular chip first removes the unlimited chip from the selection if it
            // is there.
            SelectableChip unlimitedChip = null;
            for (SelectableChip selectedChip : this.selectedChips) {
                if (Intrinsics.areEqual(selectedChip.getText(), this.unlimitedOptionText)) {
                    unlimitedChip = selectedChip;
                    break;
                }
            }
            if (unlimitedChip != null)
                unlimitedChip.setSelectedInternal$business_widget(false);
            // remove(null) does nothing when no unlimited chip was selected.
            this.selectedChips.remove(unlimitedChip);
            // In single mode every remaining selection is cleared, so {A} plus a click on B gives
            // {B}; in multi mode it gives {A, B}.
            if (this.singleMode) {
                for (SelectableChip selectedChip : this.selectedChips)
                    selectedChip.setSelectedInternal$business_widget(false);
                this.selectedChips.clear();
            }
            this.selectedChips.add(chip);
        } else {
            this.selectedChips.remove(chip);
            // Fall back to the "unlimited" option once nothing else is selected.
            if (this.selectedChips.isEmpty() && this.showUnlimitedOption) {
                // The unlimited chip is searched for in allChips because it is not in
                // selectedChips at this point; e.g. deselecting A from {A} yields {unlimited}.
                SelectableChip unlimitedChip = null;
                for (SelectableChip candidate : this.allChips) {
                    if (Intrinsics.areEqual(candidate.getText(), this.unlimitedOptionText)) {
                        unlimitedChip = candidate;
                        break;
                    }
                }
                if (unlimitedChip != null) {
                    unlimitedChip.setSelectedInternal$business_widget(true);
                    this.selectedChips.add(unlimitedChip);
                }
            }
        }
        notifySelectionChanged();
    }

    /**
     * Builds a new list of selected texts in insertion order, so changes the listener makes to it
     * don't affect selectedChips.
     */
    public final void notifySelectionChanged() {
        List<String> selectedTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.selectedChips, 10));
        for (SelectableChip chip : this.selectedChips)
            selectedTexts.add(chip.getText());
        Function1 listener = this.selectionListener;
        if (listener != null)
            listener.invoke(selectedTexts);
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public final void setOnSelectionChangeListener(Function1 listener) {
        this.selectionListener = listener;
    }

    /**
     * Switching to single mode keeps only the first-inserted selection, e.g. {A, B, C} becomes {A}
     * with one notification. Switching to multi mode only updates each chip's flag and does not
     * notify.
     */
    public final void setSingleMode(boolean enabled) {
        if (this.singleMode == enabled)
            return;
        this.singleMode = enabled;
        for (SelectableChip chip : this.allChips)
            chip.setOnlySelect(enabled);
        if (enabled && this.selectedChips.size() > 1) {
            SelectableChip retainChip = (SelectableChip) CollectionUtils.first(this.selectedChips);
            for (SelectableChip chip : this.selectedChips)
                chip.setSelectedInternal$business_widget(false);
            this.selectedChips.clear();
            // The retained chip is reselected because the loop above deselected it along with the
            // rest.
            retainChip.setSelectedInternal$business_widget(true);
            this.selectedChips.add(retainChip);
            notifySelectionChanged();
        }
    }

    public final void setTitle(String title) {
        this.binding.cgTitle.setText(title);
    }

    /**
     * Same texts that notifySelectionChanged delivers, including the unlimited text while that
     * chip is selected.
     */
    public final List<String> getSelectedTexts() {
        List<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.selectedChips, 10));
        for (SelectableChip chip : this.selectedChips)
            texts.add(chip.getText());
        return texts;
    }

    /**
     * Includes the unlimited chip when it is selected.
     */
    public final List<SelectableChip> getSelectedChips() {
        return CollectionUtils.toList(this.selectedChips);
    }

    /**
     * Leaves out the unlimited chip by text comparison, so the size can be one less than
     * getChipCount.
     */
    public final List<SelectableChip> getAllChips() {
        List<SelectableChip> filtered = new ArrayList<>();
        for (SelectableChip chip : this.allChips) {
            if (!Intrinsics.areEqual(chip.getText(), this.unlimitedOptionText))
                filtered.add(chip);
        }
        return CollectionUtils.toList(filtered);
    }

    /**
     * An unchanged value returns early and skips the margin refresh.
     */
    public final void setItemHorizontalSpacing(int spacingPx) {
        int safeSpacing = (spacingPx < 0) ? 0 : spacingPx;
        if (this.itemHorizontalSpacing == safeSpacing)
            return;
        this.itemHorizontalSpacing = safeSpacing;
        refreshChipMargins();
    }

    public final void setItemVerticalSpacing(int spacingPx) {
        int safeSpacing = (spacingPx < 0) ? 0 : spacingPx;
        if (this.itemVerticalSpacing == safeSpacing)
            return;
        this.itemVerticalSpacing = safeSpacing;
        refreshChipMargins();
    }

    /**
     * Only a positive value is pushed to existing chips. Setting 0 stores it, so later addChip
     * calls use the 50dp fallback, while existing chips keep their current minimum.
     */
    public final void setItemMinWidth(int minWidthPx) {
        int safeMinWidth = (minWidthPx < 0) ? 0 : minWidthPx;
        if (this.itemMinWidth == safeMinWidth)
            return;
        this.itemMinWidth = safeMinWidth;
        if (safeMinWidth > 0)
            for (SelectableChip chip : this.allChips)
                chip.setMinWidthPx(this.itemMinWidth);
    }

    /**
     * Returns the first chip in creation order whose text equals text, or null; the unlimited chip
     * can be found this way too.
     */
    public final SelectableChip findChipByText(String text) {
        for (SelectableChip chip : this.allChips) {
            if (Intrinsics.areEqual(chip.getText(), text))
                return chip;
        }
        return null;
    }

    /**
     * Sets every regular chip from stateMap, treating absent keys as false, so the map gives the
     * full selection rather than a change. singleMode is not applied, so several true entries
     * select several chips. The unlimited chip is deselected first and restored only when nothing
     * ends up selected and showUnlimitedOption is true. Restoring it still counts as a change, so
     * an all-false map over {unlimited} notifies once; {A:true} over {unlimited} selects only A
     * and notifies.
     */
    public final void setChipStates(Map<String, Boolean> stateMap) {
        boolean stateChanged = false;
        SelectableChip unlimitedChip = null;
        for (SelectableChip candidate : this.allChips) {
            if (Intrinsics.areEqual(candidate.getText(), this.unlimitedOptionText)) {
                unlimitedChip = candidate;
                break;
            }
        }
        if (unlimitedChip != null && unlimitedChip.selected) {
            unlimitedChip.setSelectedInternal$business_widget(false);
            this.selectedChips.remove(unlimitedChip);
            stateChanged = true;
        }
        for (SelectableChip chip : this.allChips) {
            String str = chip.getText();
            if (Intrinsics.areEqual(str, this.unlimitedOptionText))
                continue;
            // Absent keys and null values both count as false.
            Boolean state = stateMap.get(str);
            boolean targetSelected = (state != null) ? state : false;
            // Chips already in the target state are skipped and don't set stateChanged.
            if (chip.selected == targetSelected)
                continue;
            chip.setSelectedInternal$business_widget(targetSelected);
            if (targetSelected) {
                this.selectedChips.add(chip);
            } else {
                this.selectedChips.remove(chip);
            }
            stateChanged = true;
        }
        if (this.selectedChips.isEmpty() && this.showUnlimitedOption &&
                unlimitedChip != null) {
            unlimitedChip.setSelectedInternal$business_widget(true);
            this.selectedChips.add(unlimitedChip);
            stateChanged = true;
        }
        if (stateChanged)
            notifySelectionChanged();
    }

    /**
     * Views added directly to this layout are not tracked in allChips.
     */
    public final FlexboxLayout getFlexboxLayout() {
        FlexboxLayout flexboxLayout = this.binding.cgFlexboxLayout;
        return flexboxLayout;
    }

    /**
     * Texts of regular chips in creation order; duplicate texts are kept.
     */
    public final List<String> getAllTexts() {
        List<SelectableChip> filtered = new ArrayList<>();
        for (SelectableChip chip : this.allChips) {
            if (!Intrinsics.areEqual(chip.getText(), this.unlimitedOptionText))
                filtered.add(chip);
        }
        List<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (SelectableChip chip : filtered)
            texts.add(chip.getText());
        return texts;
    }

    /**
     * Counts the unlimited chip too, unlike getAllChips and getAllTexts.
     */
    public final int getChipCount() {
        return this.allChips.size();
    }

    /**
     * Applies the same reconciliation as setChipStates but never notifies the listener. Chips are
     * visited in allChips order, not in the map's order.
     */
    public final void applyChipStates(LinkedHashMap<String, Boolean> stateMap) {
        SelectableChip unlimitedChip = null;
        for (SelectableChip candidate : this.allChips) {
            if (Intrinsics.areEqual(candidate.getText(), this.unlimitedOptionText)) {
                unlimitedChip = candidate;
                break;
            }
        }
        if (unlimitedChip != null && unlimitedChip.selected) {
            unlimitedChip.setSelectedInternal$business_widget(false);
            this.selectedChips.remove(unlimitedChip);
        }
        for (SelectableChip chip : this.allChips) {
            String text = chip.getText();
            if (Intrinsics.areEqual(text, this.unlimitedOptionText))
                continue;
            Boolean state = stateMap.get(text);
            boolean targetValue = (state != null) ? state : false;
            if (chip.selected == targetValue)
                continue;
            chip.setSelectedInternal$business_widget(targetValue);
            if (targetValue) {
                this.selectedChips.add(chip);
            } else {
                this.selectedChips.remove(chip);
            }
        }
        if (this.selectedChips.isEmpty() && this.showUnlimitedOption &&
                unlimitedChip != null) {
            unlimitedChip.setSelectedInternal$business_widget(true);
            this.selectedChips.add(unlimitedChip);
        }
    }
}
