/*
 * Binds one search filter to a SelectableChipGroup in a RecyclerView row. bind first makes sure
 * the group shows the unlimited option "不限", then builds the target chip order (that option
 * followed by the item names) and compares it with the chips already present. An equal order only
 * refreshes the selection states. Otherwise chips are removed, created and re-added so that the
 * layout and the group's chip set follow the target order. The method edits the group's own
 * allChips and selectedChips sets and its flexbox directly, so these three must be kept in step by
 * hand.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrera.petpal.core.entity.square.SearchChildUiEntity;
import com.valrera.petpal.core.entity.square.SearchParentUiEntity;
import com.valrera.petpal.os.databinding.WidgetSelectableChipGroupBinding;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.SelectableChip;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.SelectableChipGroup;
import com.valrera.petpal.ui_feature.square.databinding.ItemSearchFilterBinding;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterViewHolder extends RecyclerView.ViewHolder {
   public final ItemSearchFilterBinding binding;
   public final Function1 onSelect;

   public SearchFilterViewHolder(ItemSearchFilterBinding binding, Function1 onSelect) {
      super(binding.getRoot());
      this.binding = binding;
      this.onSelect = onSelect;
   }

   public final void bind(SearchParentUiEntity filter) {
      SelectableChipGroup chipGroup = this.binding.chipGroup;
      chipGroup.setTitle(filter.getTitle());
      LinkedHashSet chips = chipGroup.allChips;
      WidgetSelectableChipGroupBinding binding = chipGroup.binding;
      chipGroup.setSingleMode(filter.isSingleSelect());
      Set selectedChips = chipGroup.selectedChips;
      // Ensure the "不限" option chip is present
      if (!chipGroup.showUnlimitedOption || !Intrinsics.areEqual(chipGroup.unlimitedOptionText, "不限")) {
         chipGroup.showUnlimitedOption = true;
         chipGroup.unlimitedOptionText = "不限";
         // Any earlier chip with this text is dropped from the layout, the selected set and the
         // chip set, so the option is never present twice.
         SelectableChip unlimitedChip = chipGroup.findChipByText("不限");
         if (unlimitedChip != null) {
            binding.cgFlexboxLayout.removeView(unlimitedChip);
            selectedChips.remove(unlimitedChip);
            chips.remove(unlimitedChip);
         }

         // showUnlimitedOption was just set to true, so this branch always runs. The new chip
         // starts selected only when no other chip is selected.
         if (chipGroup.showUnlimitedOption) {
            SelectableChip newUnlimitedChip = chipGroup.addChip(chipGroup.unlimitedOptionText, selectedChips.isEmpty());
            if (selectedChips.isEmpty()) {
               selectedChips.add(newUnlimitedChip);
            }
         }

         chipGroup.notifySelectionChanged();
      }

      // Set on every bind with this filter and holder, so a recycled row's listener is tied to the
      // current filter.
      chipGroup.setOnSelectionChangeListener(new ViewClickDispatcher2(15, filter, this));

      Iterable<SearchChildUiEntity> items = (Iterable) filter.getItems();
      // selectedNames decides each chip's state: an item chip is selected when its name is among
      // the selected items' names, and the unlimited chip is selected exactly when no item is
      // selected.
      ArrayList selectedItems = new ArrayList<>();
      for (SearchChildUiEntity item : items) {
         if (item.isSelected()) {
            selectedItems.add(item);
         }
      }

      ArrayList selectedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
      for (Object item : selectedItems) {
         selectedNames.add(((SearchChildUiEntity) item).getItemName());
      }

      Iterable<SearchChildUiEntity> allItems = (Iterable) filter.getItems();
      ArrayList itemNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
      for (SearchChildUiEntity item : allItems) {
         itemNames.add(item.getItemName());
      }

      // Target order is the unlimited option first, then item names in filter order. For example,
      // items A and B give ["不限", "A", "B"].
      // (Kotlin buildList: a plain list builder, then its finished copy.)
      ArrayList expectedOrder = new ArrayList();
      if (chipGroup.showUnlimitedOption) {
         expectedOrder.add(chipGroup.unlimitedOptionText);
      }

      expectedOrder.addAll(itemNames);
      java.util.List targetOrder = new ArrayList(expectedOrder);
      // Chip texts in the chip set's insertion order. This is the order the comparison below
      // checks, so the set must keep the display order.
      ArrayList currentOrder = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chips, 10));
      Iterator chipIterator = chips.iterator();
      while (chipIterator.hasNext()) {
         currentOrder.add(((SelectableChip) chipIterator.next()).getText());
      }

      // List equality needs the same texts in the same positions. For example ["不限","B","A"]
      // against a target of ["不限","A","B"] takes the rebuild path.
      if (currentOrder.equals(targetOrder)) {
         // Same chips in the same order: only refresh the selection states
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(targetOrder, 10));
         LinkedHashMap selectionMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
         ListIterator textIterator = targetOrder.listIterator(0);
         while (textIterator.hasNext()) {
            String text = (String) textIterator.next();
            // For items A and B with only B selected, the map becomes {不限: false, A: false, B:
            // true}.
            selectionMap.put(text, Intrinsics.areEqual(text, chipGroup.unlimitedOptionText) ? selectedNames.isEmpty() : selectedNames.contains(text));
         }

         chipGroup.applyChipStates(selectionMap);
         chipGroup.notifySelectionChanged();
      } else {
         // Converting to sets drops duplicate texts before the differences are taken. toRemove
         // drives the removal loop below, and toAdd decides which missing texts get new chips.
         Set currentTexts = CollectionUtils.toSet(currentOrder);
         Set targetTexts = CollectionUtils.toSet(targetOrder);
         Set toAdd = Preconditions.difference(targetTexts, currentTexts);
         Set toRemove = Preconditions.difference(currentTexts, targetTexts);
         Iterator removeIterator = toRemove.iterator();

         while (removeIterator.hasNext()) {
            SelectableChip chipToRemove = chipGroup.findChipByText((String) removeIterator.next());
            if (chipToRemove != null) {
               chipToRemove.getText();
               boolean wasSelected = chipToRemove.selected;
               selectedChips.remove(chipToRemove);
               binding.cgFlexboxLayout.removeView(chipToRemove);
               chips.remove(chipToRemove);
               // Fall back to the unlimited option when the last selected chip is removed
               if (wasSelected && selectedChips.isEmpty() && chipGroup.showUnlimitedOption) {
                  SelectableChip unlimitedChip = chipGroup.findChipByText(chipGroup.unlimitedOptionText);
                  if (unlimitedChip != null) {
                     unlimitedChip.setSelectedInternal$business_widget(true);
                     selectedChips.add(unlimitedChip);
                  }
               }
            }
         }

         // orderedChips collects one chip per target text in target order. Existing chips are
         // reused, and the contains check keeps a chip from being listed twice when two items
         // share a name.
         ArrayList orderedChips = new ArrayList<>();
         ListIterator targetIterator = targetOrder.listIterator(0);

         while (targetIterator.hasNext()) {
            String text = (String) targetIterator.next();
            SelectableChip existingChip = chipGroup.findChipByText(text);
            if (existingChip != null) {
               if (!orderedChips.contains(existingChip)) {
                  orderedChips.add(existingChip);
               }
            } else if (toAdd.contains(text)) {
               boolean shouldBeSelected;
               if (text.equals(chipGroup.unlimitedOptionText)) {
                  shouldBeSelected = selectedNames.isEmpty();
               } else {
                  shouldBeSelected = selectedNames.contains(text);
               }

               SelectableChip chip = new SelectableChip(chipGroup.getContext());
               chip.setText(text);
               chip.setTextSize(12.0F);
               // The width is the group's itemMinWidth when it is positive; otherwise it is 50 dp
               // converted to pixels for the chip's context.
               int itemMinWidth = chipGroup.itemMinWidth;
               Integer minWidth = null;
               if (itemMinWidth > 0) {
                  minWidth = itemMinWidth;
               }

               int minWidthPx;
               if (minWidth != null) {
                  minWidthPx = minWidth;
               } else {
                  Context context = chip.getContext();
                  minWidthPx = AndroidFastFuncKt.dpToPx(50, context);
               }

               chip.setMinWidthPx(minWidthPx);
               // The selection, toggle and single-choice settings mirror the group, so the new
               // chip behaves like the ones the group added itself.
               chip.setUserSelected(shouldBeSelected);
               chip.setToggleEnabled(true);
               chip.setOnlySelect(chipGroup.singleMode);
               chip.setId(View.generateViewId());
               // Same listener as SelectableChipGroup.addChip gives its chips (ChipSelectionListener exists
               // nowhere): the group updates its selection for this chip.
               chip.setOnSelectionChangeListener(selected -> {
                  chipGroup.updateChipSelection(chip, (Boolean) selected);
                  return kotlin.Unit.INSTANCE;
               });
               // Margins go only on the right and bottom, so spacing follows each chip.
               ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
               layoutParams.setMargins(0, 0, chipGroup.itemHorizontalSpacing, chipGroup.itemVerticalSpacing);
               chip.setLayoutParams(layoutParams);
               binding.cgFlexboxLayout.addView(chip);
               // The chip enters the layout, the chip set and, when selected, the selected set
               // together, keeping the three in step.
               chips.add(chip);
               if (shouldBeSelected) {
                  selectedChips.add(chip);
               }

               orderedChips.add(chip);
            }
         }

         // Re-add all chips so the layout follows the target order
         for (Object chip : orderedChips) {
            // addView appends, so removing every ordered chip and then adding them back leaves the
            // flexbox children in target order.
            binding.cgFlexboxLayout.removeView((SelectableChip) chip);
         }

         for (Object chip : orderedChips) {
            binding.cgFlexboxLayout.addView((SelectableChip) chip);
         }

         // The chip set is rebuilt in the same order, so that on the next bind with unchanged
         // items currentOrder equals the target and the cheap path is taken.
         chips.clear();
         chips.addAll(orderedChips);
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(targetOrder, 10));
         LinkedHashMap selectionMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
         ListIterator textIterator = targetOrder.listIterator(0);

         while (textIterator.hasNext()) {
            String text = (String) textIterator.next();
            selectionMap.put(text, Intrinsics.areEqual(text, chipGroup.unlimitedOptionText) ? selectedNames.isEmpty() : selectedNames.contains(text));
         }

         // Both paths end by applying the same kind of map, so the final selection always comes
         // from the filter's items.
         chipGroup.applyChipStates(selectionMap);
         chipGroup.notifySelectionChanged();
      }

   }
}
