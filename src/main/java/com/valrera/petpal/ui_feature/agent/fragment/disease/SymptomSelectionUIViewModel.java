/*
 * Tracks a list of symptom items and the user's selection, and mirrors the selection in two
 * derived flows: its size and the ids of the selected items. updateSelection is the one method
 * that sets all three together, and setSelectedItems delegates to it. The item list is set on its
 * own and stays unaffected by selection changes.
 */
package com.valrera.petpal.ui_feature.agent.fragment.disease;

import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SymptomSelectionUIViewModel extends ViewModel {

    private final MutableStateFlow<List<SymptomListItemCacheEntity>> _items = ContextStateChecks.create(EmptyList.INSTANCE);
    private final StateFlow<List<SymptomListItemCacheEntity>> items = _items;

    private final MutableStateFlow<List<SymptomChosenItemCacheEntity>> _selectedItems = ContextStateChecks.create(EmptyList.INSTANCE);
    private final StateFlow<List<SymptomChosenItemCacheEntity>> selectedItems = _selectedItems;

    private final MutableStateFlow<List<String>> _selectedIds = ContextStateChecks.create(EmptyList.INSTANCE);
    private final StateFlow<List<String>> selectedIds = _selectedIds;

    private final MutableStateFlow<Integer> _selectedCount = ContextStateChecks.create(0);
    private final StateFlow<Integer> selectedCount = _selectedCount;

    public StateFlow<List<SymptomListItemCacheEntity>> getItems() {
        return items;
    }

    public StateFlow<List<SymptomChosenItemCacheEntity>> getSelectedItems() {
        return selectedItems;
    }

    public StateFlow<List<String>> getSelectedIds() {
        return selectedIds;
    }

    public StateFlow<Integer> getSelectedCount() {
        return selectedCount;
    }

    public void setItems(List<SymptomListItemCacheEntity> newItems) {
        _items.setValue(newItems);
    }

    public void setSelectedItems(List<SymptomChosenItemCacheEntity> newSelectedItems) {
        updateSelection(newSelectedItems);
    }

    public void updateSelection(List<SymptomChosenItemCacheEntity> selectedItems) {
        // The three flows are set one after another, so a collector of one may briefly see the
        // others still holding old values. Selecting items with ids "a" and "b" ends with a count
        // of 2 and ids "a", "b", in selection order.
        _selectedItems.setValue(selectedItems);
        _selectedCount.setValue(selectedItems.size());
        // collectionSizeOrDefault uses the selection's size as the initial capacity and falls back
        // to 10 for an iterable that is not a collection.
        List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (SymptomChosenItemCacheEntity item : selectedItems) {
            ids.add(item.getSelectedItem().getId());
        }
        _selectedIds.setValue(ids);
    }

    /**
     * Unlike reset, this leaves the item list in place.
     */
    public void clearSelection() {
        _selectedItems.setValue(EmptyList.INSTANCE);
        _selectedCount.setValue(0);
        _selectedIds.setValue(EmptyList.INSTANCE);
    }

    public void reset() {
        _items.setValue(EmptyList.INSTANCE);
        _selectedItems.setValue(EmptyList.INSTANCE);
        _selectedIds.setValue(EmptyList.INSTANCE);
        _selectedCount.setValue(0);
    }
}
