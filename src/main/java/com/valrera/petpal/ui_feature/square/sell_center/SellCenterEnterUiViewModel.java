/*
 * Holds screen state: a listener slot, a two-entry tab title list in a MutableStateFlow, and a
 * filter stream that callers read through getBindFilterUiData. setFilterUiData pushes a whole
 * filter, while updateFilterUiData rebuilds the newest cached filter with one group swapped in and
 * pushes that. getPrefillFilterData prefers _lastAppliedFilter over the cached filter.
 */
package com.valrera.petpal.ui_feature.square.sell_center;

import com.valrera.petpal.core.entity.square.SearchParentUiEntity;
import com.valrera.petpal.core.entity.square.SellEnterFilterUiEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.StateFlowImpl;
import unnamed.CoroutineScopeFactory;
import unnamed.SellEnterListener;
import androidx.lifecycle.ViewModel;
import unnamed.MatchingFlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import unnamed.ItemListSource;
import unnamed.ContextStateChecks;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SellCenterEnterUiViewModel extends ViewModel {
    /**
     * Stays null until the first setFilterUiData or saveAppliedFilter call; updateFilterUiData
     * never changes it.
     */
    private SellEnterFilterUiEntity _lastAppliedFilter;
    private SellEnterListener listener;
    private final MutableStateFlow _tabTitles = ContextStateChecks.mutableStateFlow(CollectionsKt.listOf(new String[]{"全部", "全国"}));
    private final StateFlow tabTitles = this._tabTitles;
    /**
     * Read back through its replay cache, which is empty before the first push.
     */
    private final MatchingFlowCollector _bindFilterUiData = CoroutineScopeFactory.createChannel(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    private final ItemListSource bindFilterUiData = this._bindFilterUiData;

    // Copies the current filter with the group at the given index replaced.
    private static final SellEnterFilterUiEntity buildUpdatedFilter(SellCenterEnterUiViewModel sellCenterEnterUiViewModel, SearchParentUiEntity searchParentUiEntity, int i) {
        // An empty replay cache makes this method return null, and updateFilterUiData then pushes
        // nothing.
        SellEnterFilterUiEntity sellEnterFilterUiEntity = (SellEnterFilterUiEntity) CollectionsKt.firstOrNull(sellCenterEnterUiViewModel._bindFilterUiData.getReplayCache());
        List list = sellEnterFilterUiEntity != null ? sellEnterFilterUiEntity.getFilterList() : null;
        if (list != null) {
            // The copy leaves the cached entity's list unchanged. An index past the end throws
            // IndexOutOfBoundsException, for example index 4 on a three-group list.
            List mutableList = new ArrayList<>((Collection) list);
            mutableList.set(i, searchParentUiEntity);
            return new SellEnterFilterUiEntity(mutableList);
        }
        return null;
    }

    public final SharedFlow<SellEnterFilterUiEntity> getBindFilterUiData() {
        return this._bindFilterUiData;
    }

    public final SellEnterListener getListener() {
        return this.listener;
    }

    public final SellEnterFilterUiEntity getPrefillFilterData() {
        SellEnterFilterUiEntity sellEnterFilterUiEntity = this._lastAppliedFilter;
        if (sellEnterFilterUiEntity == null) {
            // The result is null only when nothing has been applied or pushed yet.
            sellEnterFilterUiEntity = (SellEnterFilterUiEntity) CollectionsKt.firstOrNull(this._bindFilterUiData.getReplayCache());
        }
        return sellEnterFilterUiEntity;
    }

    public final StateFlow getTabTitles() {
        return this.tabTitles;
    }

    public final void saveAppliedFilter(SellEnterFilterUiEntity sellEnterFilterUiEntity) {
        this._lastAppliedFilter = sellEnterFilterUiEntity;
    }

    public final void setFilterUiData(SellEnterFilterUiEntity sellEnterFilterUiEntity) {
        this._bindFilterUiData.matches(sellEnterFilterUiEntity);
        // Only the first filter seeds the saved choice; later calls leave it as it was.
        if (this._lastAppliedFilter == null) {
            this._lastAppliedFilter = sellEnterFilterUiEntity;
        }
    }

    public final void setListener(SellEnterListener sellEnterListener) {
        this.listener = sellEnterListener;
    }

    // Replaces the second tab title, retrying until the state update succeeds.
    public final void setTabTitles(String str) {
        MutableStateFlow mutableStateFlow = this._tabTitles;
        StateFlowImpl stateFlowImpl;
        Object value;
        Collection arrayList;
        do {
            stateFlowImpl = (StateFlowImpl) mutableStateFlow;
            value = stateFlowImpl.getValue();
            List<String> list = (List) value;
            // Each pass rebuilds the list from the value it has just read. If another thread
            // changes the titles in between, compareAndSetValue fails and the loop retries on the
            // new value. Titles [A, B] with str C give [A, C]; a one-entry list is copied
            // unchanged.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            int i = 0;
            for (String str2 : list) {
                int i2 = i + 1;
                // Catches the index counter wrapping past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str3 = str2;
                if (i == 1) {
                    str3 = str;
                }
                arrayList.add(str3);
                i = i2;
            }
        } while (!stateFlowImpl.compareAndSetValue(value, arrayList));
    }

    public final void updateFilterUiData(SearchParentUiEntity newGroup) {
        SellEnterFilterUiEntity sellEnterFilterUiEntity = null;
        // Fixed slots: parentCategory 0, sex 1, healthStatus 2, exerciseFrequency 3,
        // livingCondition 4. Any other code leaves the result null, and a null code makes the
        // string switch throw NullPointerException.
        switch (newGroup.getTitleCode()) {
            case "parentCategory":
                sellEnterFilterUiEntity = buildUpdatedFilter(this, newGroup, 0);
                break;

            case "sex":
                sellEnterFilterUiEntity = buildUpdatedFilter(this, newGroup, 1);
                break;

            case "healthStatus":
                sellEnterFilterUiEntity = buildUpdatedFilter(this, newGroup, 2);
                break;

            case "exerciseFrequency":
                sellEnterFilterUiEntity = buildUpdatedFilter(this, newGroup, 3);
                break;

            case "livingCondition":
                sellEnterFilterUiEntity = buildUpdatedFilter(this, newGroup, 4);
                break;
        }
        // Skips the push when the code was unknown or no filter was cached.
        if (sellEnterFilterUiEntity != null) {
            this._bindFilterUiData.matches(sellEnterFilterUiEntity);
        }
    }
}
