/*
 * Keeps state for picking symptoms and searching them: a two-level symptom tree, the picked items,
 * a cat flag, the keyword and the matches. Every write is a read-then-compareAndSet loop, so a
 * write that loses a race rereads and retries instead of being lost. Setting a keyword stores it
 * and then recomputes matches from the tree currently held, so the tree must be loaded first or
 * searches find nothing. Picking adds items without duplicate names. Reset clears picks, keyword
 * and matches but keeps the tree and the cat flag.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug;

import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;
import com.valrera.petpal.core.entity.map.DrugMapKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PplogHelper;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.text.StringsKt;
import unnamed.StringUtils;

public final class DrugDiseaseBodyUIViewModel extends ViewModel {
    /**
     * Stored for callers to read back; this class never calls it.
     */
    private Function1 onDiseaseCardClickListener;

    private final MutableStateFlow _searchAllData;

    private final StateFlow searchAllData;

    private final MutableStateFlow _selectedItems;

    private final StateFlow selectedItems;

    private final MutableStateFlow _petIsCat;

    private final StateFlow petIsCat;

    private final MutableStateFlow _searchKeyword;

    private final StateFlow searchKeyword;

    private final MutableStateFlow _searchResults;

    private final StateFlow searchResults;

    public DrugDiseaseBodyUIViewModel() {
        this._searchAllData = ContextStateChecks.create(EmptyList.INSTANCE);
        // Each public flow here is the same object as its mutable backing flow, only typed as
        // StateFlow.
        this.searchAllData = this._searchAllData;
        this._selectedItems = ContextStateChecks.create(EmptyList.INSTANCE);
        this.selectedItems = this._selectedItems;
        this._petIsCat = ContextStateChecks.create(false);
        this.petIsCat = this._petIsCat;
        this._searchKeyword = ContextStateChecks.create("");
        this.searchKeyword = this._searchKeyword;
        this._searchResults = ContextStateChecks.create(EmptyList.INSTANCE);
        this.searchResults = this._searchResults;
    }

    public final StateFlow getSearchAllData() {
        return this.searchAllData;
    }

    public final StateFlow getSelectedItems() {
        return this.selectedItems;
    }

    public final StateFlow<Boolean> getPetIsCat() {
        return this.petIsCat;
    }

    public final StateFlow<String> getSearchKeyword() {
        return this.searchKeyword;
    }

    public final StateFlow getSearchResults() {
        return this.searchResults;
    }

    public final Function1 getOnDiseaseCardClickListener() {
        return this.onDiseaseCardClickListener;
    }

    public final void setSearchAllData(List<SymptomListItemCacheEntity> list) {
        StateFlowImpl allDataFlow = (StateFlowImpl) this._searchAllData;
        Object prevValue;
        do {
            // If another writer changes the value between getValue and compareAndSet, the swap
            // fails and the loop reads again. The last successful write wins.
            prevValue = allDataFlow.getValue();
        } while (!allDataFlow.compareAndSet(prevValue, list));
    }

    public final void setPetIsCat(boolean isCat) {
        StateFlowImpl petIsCatFlow = (StateFlowImpl) this._petIsCat;
        Object prevValue;
        do {
            prevValue = petIsCatFlow.getValue();
        } while (!petIsCatFlow.compareAndSet(prevValue, isCat));
    }

    public final void setOnDiseaseCardClickListener(Function1 function1) {
        this.onDiseaseCardClickListener = function1;
    }

    public final void setSearchKeyword(String keyword) {
        StateFlowImpl keywordFlow = (StateFlowImpl) this._searchKeyword;
        Object prevValue;
        do {
            prevValue = keywordFlow.getValue();
        } while (!keywordFlow.compareAndSet(prevValue, keyword));
        // Runs after the keyword is stored, so the keyword flow updates before the matches are
        // replaced.
        this.performSearch(keyword);
    }

    private final void performSearch(String keyword) {
        StateFlowImpl resultsFlow = (StateFlowImpl) this._searchResults;
        Object prevValue;
        // A blank keyword, empty or spaces only, empties the results and skips the scan entirely.
        if (StringUtils.isBlank(keyword)) {
            do {
                prevValue = resultsFlow.getValue();
            } while (!resultsFlow.compareAndSet(prevValue, EmptyList.INSTANCE));
            return;
        }
        List<SymptomListItemCacheEntity> results = this.searchInData(keyword);
        do {
            prevValue = resultsFlow.getValue();
        } while (!resultsFlow.compareAndSet(prevValue, results));
    }

    /**
     * Matches only the second level. Each top-level item contributes the children whose names
     * contain the keyword, ignoring case. Top-level names are never tested, and items with null
     * children are skipped. For example, children Vomiting and Diarrhea with keyword "VOM" give
     * just Vomiting.
     */
    private final List<SymptomListItemCacheEntity> searchInData(String keyword) {
        ArrayList<SymptomListItemCacheEntity> results = new ArrayList<>();
        for (SymptomListItemCacheEntity feature : (Iterable<SymptomListItemCacheEntity>) ((StateFlowImpl) this._searchAllData)
                .getValue()) {
            List<SymptomListItemCacheEntity> children = feature.getChildren();
            if (children != null) {
                for (SymptomListItemCacheEntity child : children) {
                    if (StringsKt.contains(child.getName(), keyword, true)) {
                        results.add(child);
                    }
                }
            }
        }

        // Only logs each match with its zero-based position; the returned list is unchanged.
        int index = 0;
        for (SymptomListItemCacheEntity it : results) {
            int nextIndex = index + 1;
            // index overflow guard of an indexed iteration
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PplogHelper.debug("searchInData", "results: [" + index + "]: " + it);
            index = nextIndex;
        }

        return results;
    }

    /**
     * The duplicate check sits inside the retry loop, so a retry after a concurrent change tests
     * the newest list. Items are compared by their inner item's name, not by id, so adding a
     * second Cough leaves the list as it was.
     */
    public final void addSelectedItem(SymptomListItemCacheEntity item) {
        SymptomChosenItemCacheEntity chosenItem = DrugMapKt.toSymptomChosenItemCacheEntity(item);
        StateFlowImpl selectedFlow = (StateFlowImpl) this._selectedItems;
        Object prevValue;
        List items;
        do {
            prevValue = selectedFlow.getValue();
            items = (List) prevValue;
            String itemName = chosenItem.getSelectedItem().getName();
            // only add the item when no selected item has the same name
            boolean none = true;
            // An empty list skips the scan and keeps none true, so the first item is always added.
            if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    SymptomChosenItemCacheEntity it = (SymptomChosenItemCacheEntity) iterator.next();
                    if (Intrinsics.areEqual(it.getSelectedItem().getName(), itemName)) {
                        none = false;
                        break;
                    }
                }
            }

            if (none) {
                // When a duplicate was found, this step is skipped and the same list is written
                // back unchanged.
                items = CollectionUtils.plus((Collection) items, chosenItem);
            }
        } while (!selectedFlow.compareAndSet(prevValue, items));

    }

    /**
     * Runs the same child-only search, but without the blank check and without touching any flow.
     * It returns the first match in tree order, or null. An empty keyword matches every name, so
     * it yields the first child found.
     */
    public final SymptomListItemCacheEntity searchSymptomFirstOrNull(String keyword) {
        return (SymptomListItemCacheEntity) CollectionsKt.firstOrNull(this.searchInData(keyword));
    }

    /**
     * Clears picks, keyword and matches. The tree, the cat flag and the listener stay, so a later
     * search still uses the old tree.
     */
    public final void reset() {
        EmptyList emptyList = EmptyList.INSTANCE;
        StateFlowImpl selectedFlow = (StateFlowImpl) this._selectedItems;
        Object prevSelected;
        do {
            prevSelected = selectedFlow.getValue();
        } while (!selectedFlow.compareAndSet(prevSelected, emptyList));
        StateFlowImpl keywordFlow = (StateFlowImpl) this._searchKeyword;
        Object prevKeyword;
        do {
            prevKeyword = keywordFlow.getValue();
        } while (!keywordFlow.compareAndSet(prevKeyword, ""));
        StateFlowImpl resultsFlow = (StateFlowImpl) this._searchResults;
        Object prevResults;
        do {
            prevResults = resultsFlow.getValue();
        } while (!resultsFlow.compareAndSet(prevResults, emptyList));
    }
}
