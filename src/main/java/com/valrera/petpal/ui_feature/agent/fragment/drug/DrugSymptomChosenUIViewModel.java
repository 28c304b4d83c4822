/*
 * Holds state for picking one symptom from a list: the list itself, the picked entry and that
 * entry's id. Each lives in a flow updated by read-then-compareAndSet retry loops. updateSelection
 * derives both the picked entry and its id from one result list, so the two flows move together.
 * Two plain fields, a default first-level name and an entry located by search, sit beside the
 * flows and are not observable. Reset clears them along with every flow, while the three listeners
 * remain.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug;

import com.valrera.petpal.core.entity.agent.SymptomChosenItemCacheEntity;
import com.valrera.petpal.core.entity.agent.SymptomListItemCacheEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class DrugSymptomChosenUIViewModel extends ViewModel {
    /**
     * Plain field; it starts null and returns to null on reset.
     */
    private String defaultFirstLevelName;

    private Function0 onExposureListener;

    private Function0 onConfirmClickListener;

    private Function1 onConfirmListener;

    private final MutableStateFlow _items;

    private final StateFlow items;

    private final MutableStateFlow _selectedItem;

    private final StateFlow selectedItem;

    private final MutableStateFlow _selectedId;

    private final StateFlow selectedId;

    /**
     * Not a flow, so setting it notifies no observer; readers must fetch it when needed.
     */
    private SymptomChosenItemCacheEntity searchLocateChosenItem;

    public DrugSymptomChosenUIViewModel() {
        this._items = ContextStateChecks.create(EmptyList.INSTANCE);
        this.items = this._items;
        this._selectedItem = ContextStateChecks.create((SymptomChosenItemCacheEntity) null);
        this.selectedItem = this._selectedItem;
        this._selectedId = ContextStateChecks.create((String) null);
        this.selectedId = this._selectedId;
    }

    public final String getDefaultFirstLevelName() {
        return this.defaultFirstLevelName;
    }

    public final void setDefaultFirstLevelName(String defaultFirstLevelName) {
        this.defaultFirstLevelName = defaultFirstLevelName;
    }

    public final Function0 getOnExposureListener() {
        return this.onExposureListener;
    }

    public final void setOnExposureListener(Function0 onExposureListener) {
        this.onExposureListener = onExposureListener;
    }

    public final Function0 getOnConfirmClickListener() {
        return this.onConfirmClickListener;
    }

    public final void setOnConfirmClickListener(Function0 onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public final Function1 getOnConfirmListener() {
        return this.onConfirmListener;
    }

    public final void setOnConfirmListener(Function1 onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public final StateFlow<List<SymptomListItemCacheEntity>> getItems() {
        return this.items;
    }

    public final StateFlow<SymptomChosenItemCacheEntity> getSelectedItem() {
        return this.selectedItem;
    }

    public final StateFlow<String> getSelectedId() {
        return this.selectedId;
    }

    public final SymptomChosenItemCacheEntity getSearchLocateChosenItem() {
        return this.searchLocateChosenItem;
    }

    public final void setSearchLocateChosenItem(SymptomChosenItemCacheEntity searchLocateChosenItem) {
        this.searchLocateChosenItem = searchLocateChosenItem;
    }

    /**
     * Replaces the list wholesale. The picked entry and id are not checked against it, so a pick
     * can refer to an entry missing from the new list.
     */
    public final void setItems(List<SymptomListItemCacheEntity> items) {
        StateFlowImpl itemsFlow = (StateFlowImpl) this._items;
        Object prevValue;
        do {
            prevValue = itemsFlow.getValue();
        } while (!itemsFlow.compareAndSet(prevValue, items));
    }

    public final void updateSelection(List<SymptomChosenItemCacheEntity> result) {
        // Only the first entry counts. An empty list gives null, which clears both the picked
        // entry and its id.
        SymptomChosenItemCacheEntity selected = (SymptomChosenItemCacheEntity) CollectionsKt.firstOrNull(result);
        StateFlowImpl selectedItemFlow = (StateFlowImpl) this._selectedItem;
        Object prevItem;
        do {
            prevItem = selectedItemFlow.getValue();
        } while (!selectedItemFlow.compareAndSet(prevItem, selected));
        // Set after the picked entry, so an observer of both can briefly see the new entry with
        // the old id.
        StateFlowImpl selectedIdFlow = (StateFlowImpl) this._selectedId;
        Object prevId;
        String id;
        do {
            prevId = selectedIdFlow.getValue();
            SymptomListItemCacheEntity listItem;
            // The id is null when nothing is picked or the picked entry has no inner item;
            // otherwise it is that inner item's id. For example, a result whose inner item has id
            // "12" sets the id flow to "12".
            if (selected != null && (listItem = selected.getSelectedItem()) != null) {
                id = listItem.getId();
            } else {
                id = null;
            }
        } while (!selectedIdFlow.compareAndSet(prevId, id));
    }

    /**
     * Empties the list and nulls the picked entry, the id and both plain fields; the listeners are
     * left in place.
     */
    public final void reset() {
        StateFlowImpl itemsFlow = (StateFlowImpl) this._items;
        Object prevItems;
        do {
            prevItems = itemsFlow.getValue();
        } while (!itemsFlow.compareAndSet(prevItems, EmptyList.INSTANCE));
        StateFlowImpl selectedItemFlow = (StateFlowImpl) this._selectedItem;
        Object prevItem;
        do {
            prevItem = selectedItemFlow.getValue();
        } while (!selectedItemFlow.compareAndSet(prevItem, null));
        StateFlowImpl selectedIdFlow = (StateFlowImpl) this._selectedId;
        Object prevId;
        do {
            prevId = selectedIdFlow.getValue();
        } while (!selectedIdFlow.compareAndSet(prevId, null));
        this.defaultFirstLevelName = null;
        this.searchLocateChosenItem = null;
    }
}
