/*
 * Holds the state for the sell center entry screen: a fixed two-entry list of tab titles as a
 * StateFlow, and the current filter as a SharedFlow that replays one value. setFilterUiData emits
 * a whole filter. updateFilterUiData reads the latest filter back from the replay cache, replaces
 * one slot chosen by the entry's titleCode, and emits the copy. An update does nothing until a
 * filter with a non-null list has been emitted.
 */
package com.valrera.petpal.ui_feature.square;

import com.valrera.petpal.core.entity.square.SearchParentUiEntity;
import com.valrera.petpal.core.entity.square.SellEnterFilterUiEntity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

@HiltViewModel
public final class SellCenterEnterUiViewModel extends ViewModel {
    public SellCenterEnterUiViewModel() {
    }

    /**
     * The tab titles are set once at construction and never emitted again, so collectors always
     * see these two strings.
     */
    private final MutableStateFlow _tabTitles = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.listOf(new String[]{"全部", "同城"}));
    private final StateFlow tabTitles = _tabTitles;

    public final StateFlow getTabTitles() {
        return this.tabTitles;
    }

    /**
     * With replay 1, no extra buffer and DROP_OLDEST, tryEmit always succeeds and replaces the
     * single held value. That is why the replay cache can serve as the current filter.
     */
    private final MutableSharedFlow _bindFilterUiData = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    private final SharedFlow bindFilterUiData = _bindFilterUiData;

    public final SharedFlow getBindFilterUiData() {
        return this.bindFilterUiData;
    }

    /**
     * The emitted entity becomes the base that later updateFilterUiData calls copy and change.
     */
    public final void setFilterUiData(SellEnterFilterUiEntity filterData) {
        _bindFilterUiData.tryEmit(filterData);
    }

    /**
     * Without a prior setFilterUiData, or with an unknown titleCode, filterEntity stays null and
     * nothing is emitted.
     */
    public final void updateFilterUiData(SearchParentUiEntity searchParentUiEntity) {
        SellEnterFilterUiEntity filterEntity = null;
        String titleCode = searchParentUiEntity.getTitleCode();
        // The slots are parentCategory 0, sex 1, healthStatus 2, exerciseFrequency 3 and
        // livingCondition 4. A null titleCode makes the String switch throw NullPointerException.
        switch (titleCode) {
            case "healthStatus":
                filterEntity = updateDisplay(this, searchParentUiEntity, 2);
                break;
            case "sex":
                filterEntity = updateDisplay(this, searchParentUiEntity, 1);
                break;
            case "exerciseFrequency":
                filterEntity = updateDisplay(this, searchParentUiEntity, 3);
                break;
            case "livingCondition":
                filterEntity = updateDisplay(this, searchParentUiEntity, 4);
                break;
            case "parentCategory":
                filterEntity = updateDisplay(this, searchParentUiEntity, 0);
                break;
        }

        if (filterEntity != null) {
            this._bindFilterUiData.tryEmit(filterEntity);
        }

    }

    // Copies the current filter list with the entry at index replaced; null when there is no current data.
    private static final SellEnterFilterUiEntity updateDisplay(SellCenterEnterUiViewModel viewModel, SearchParentUiEntity searchParentUiEntity, int index) {
        // firstOrNull over a replay cache of size at most one yields the last emitted filter, or
        // null if nothing was emitted.
        SellEnterFilterUiEntity current = (SellEnterFilterUiEntity) kotlin.collections.CollectionsKt.firstOrNull(viewModel._bindFilterUiData.getReplayCache());
        if (current != null) {
            List<SearchParentUiEntity> filterList = current.getFilterList();
            if (filterList != null) {
                ArrayList updatedList = new ArrayList(filterList);
                // Working on a copy leaves the previously emitted list untouched. set throws
                // IndexOutOfBoundsException if the list is too short; for example, livingCondition
                // needs at least five entries.
                updatedList.set(index, searchParentUiEntity);
                return new SellEnterFilterUiEntity(updatedList);
            }
        }
        return null;
    }
}
