/*
 * Holds the state for a symptom picker: the full symptom tree to search, the chosen items, a cat
 * flag, the current keyword and its matches, each as a private mutable flow behind a read-only
 * StateFlow. setSearchKeyword stores the keyword and recomputes the matches against whatever tree
 * is set at that moment, so the tree has to be supplied first. Adds and removes on the selection
 * run in compare-and-set loops, so concurrent callers retry rather than overwrite each other.
 */
package com.valrera.petpal.ui_feature.agent.fragment.disease;

import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.text.StringsKt;
import unnamed.StringUtils;

public final class DiseaseBodyUIViewModel extends ViewModel {

    private final MutableStateFlow<List<SymptomListItemCacheEntity>> _searchAllData = ContextStateChecks.create(EmptyList.INSTANCE);
    private final StateFlow<List<SymptomListItemCacheEntity>> searchAllData = _searchAllData;

    private final MutableStateFlow<List<SymptomChosenItemCacheEntity>> _selectedItems = ContextStateChecks.create(EmptyList.INSTANCE);
    private final StateFlow<List<SymptomChosenItemCacheEntity>> selectedItems = _selectedItems;

    private final MutableStateFlow<Boolean> _petIsCat = ContextStateChecks.create(false);
    private final StateFlow<Boolean> petIsCat = _petIsCat;

    private final MutableStateFlow<String> _searchKeyword = ContextStateChecks.create("");
    private final StateFlow<String> searchKeyword = _searchKeyword;

    private final MutableStateFlow<List<SymptomListItemCacheEntity>> _searchResults = ContextStateChecks.create(EmptyList.INSTANCE);
    private final StateFlow<List<SymptomListItemCacheEntity>> searchResults = _searchResults;

    public StateFlow<List<SymptomListItemCacheEntity>> getSearchAllData() {
        return searchAllData;
    }

    public StateFlow<List<SymptomChosenItemCacheEntity>> getSelectedItems() {
        return selectedItems;
    }

    public StateFlow<Boolean> getPetIsCat() {
        return petIsCat;
    }

    public StateFlow<String> getSearchKeyword() {
        return searchKeyword;
    }

    public StateFlow<List<SymptomListItemCacheEntity>> getSearchResults() {
        return searchResults;
    }

    private void performSearch(String keyword) {
        // A blank keyword clears the matches without walking the tree.
        if (StringUtils.isBlank(keyword)) {
            _searchResults.setValue(EmptyList.INSTANCE);
        } else {
            List<SymptomListItemCacheEntity> results = new ArrayList<>();
            List<SymptomListItemCacheEntity> allData = _searchAllData.getValue();

            searchInData(allData, keyword, results);

            _searchResults.setValue(results);
        }
    }

    /**
     * Depth-first walk that tests each node with a case-insensitive substring match before
     * visiting its children. So for keyword "ear", a parent "Ear problems" with child "ear
     * discharge" yields both, parent first, while a parent "Skin" with child "Ear itch" yields
     * only the child. Nodes with null children end the recursion.
     */
    private void searchInData(List<SymptomListItemCacheEntity> data, String keyword, List<SymptomListItemCacheEntity> results) {
        for (SymptomListItemCacheEntity item : data) {
            if (StringsKt.contains(item.getName(), keyword, true)) {
                results.add(item);
            }
            if (item.getChildren() != null) {
                searchInData(item.getChildren(), keyword, results);
            }
        }
    }

    /**
     * Does not re-run the search; the matches keep reflecting the tree as of the last
     * setSearchKeyword call.
     */
    public void setSearchAllData(List<SymptomListItemCacheEntity> data) {
        _searchAllData.setValue(data);
    }

    public void setSearchKeyword(String keyword) {
        _searchKeyword.setValue(keyword);
        performSearch(keyword);
    }

    public void setSelectedItems(List<SymptomChosenItemCacheEntity> items) {
        _selectedItems.setValue(items);
    }

    @SuppressWarnings("unchecked")
    public void addSelectedItem(final SymptomChosenItemCacheEntity item) {
        // The cast needs the flow made by ContextStateChecks.create to be a StateFlowImpl, which
        // supplies compareAndSet.
        StateFlowImpl flow = (StateFlowImpl) _selectedItems;
        Object current;
        List<SymptomChosenItemCacheEntity> updated;
        do {
            current = flow.getValue();
            List<SymptomChosenItemCacheEntity> selected = (List<SymptomChosenItemCacheEntity>) current;
            // Duplicates are detected by the selected item's name, compared with null-safe
            // equality. With A and B selected, adding another B leaves the list as it is, and
            // adding C gives A, B, C.
            String name = item.getSelectedItem().getName();
            boolean exists = false;
            for (SymptomChosenItemCacheEntity existingItem : selected) {
                if (Intrinsics.areEqual(existingItem.getSelectedItem().getName(), name)) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                updated = CollectionUtils.plus(selected, item);
            } else {
                updated = selected;
            }
        } while (!flow.compareAndSet(current, updated));
    }

    @SuppressWarnings("unchecked")
    public void removeSelectedItemByName(String name) {
        StateFlowImpl flow = (StateFlowImpl) _selectedItems;
        Object current;
        List<SymptomChosenItemCacheEntity> newList;
        do {
            current = flow.getValue();
            List<SymptomChosenItemCacheEntity> selected = (List<SymptomChosenItemCacheEntity>) current;
            // A new list is built on each pass, dropping every entry with the given name, so all
            // duplicates of that name go. If nothing matches, a new list with the same items is
            // stored.
            newList = new ArrayList<>();
            for (SymptomChosenItemCacheEntity item : selected) {
                if (!Intrinsics.areEqual(item.getSelectedItem().getName(), name)) {
                    newList.add(item);
                }
            }
        } while (!flow.compareAndSet(current, newList));
    }

    public void clearSelection() {
        _selectedItems.setValue(EmptyList.INSTANCE);
    }
    public void setPetIsCat(boolean isCat) {
        _petIsCat.setValue(isCat);
    }
    /**
     * Clears the selection, the keyword and the matches, but keeps the search tree and the cat
     * flag.
     */
    public void reset() {
        _selectedItems.setValue(EmptyList.INSTANCE);
        _searchKeyword.setValue("");
        _searchResults.setValue(EmptyList.INSTANCE);
    }
}
