/*
 * Keeps a set of post-diagnosis history records for a screen, along with title, days-title and
 * plan-button flows. The records live in two plain collections that must stay in step: a
 * LinkedHashMap from record id to record for lookups, and an ArrayList of the same ids in arrival
 * order. The append, set, remove and clear methods each edit both collections and then run the
 * same retry loop on historyDataStatue. That is the only flow touched after the collections
 * change, so observers watch that integer rather than the collections.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import com.valrera.petpal.core.entity.pet.PetRecordDetailUiEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import unnamed.MessageBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class PostDiagnosisTrackerListUiViewModel extends ViewModel {

    private final MutableStateFlow title;

    private final MutableStateFlow daysTitle;

    private final MutableStateFlow showPlanButton;

    /**
     * Keyed by getRecordId(); a later record with an id that is already present replaces the
     * earlier entry.
     */
    private final Map<String, PetRecordDetailUiEntity> historyData;

    /**
     * Can hold an id more than once, because appendHistoryDataList adds every id even when the map
     * already has it. Appending records with ids a, b, a leaves the map at size 2 and this list at
     * size 3.
     */
    private final List<String> historyDataIdList;

    private final MutableStateFlow historyDataStatue;

    public PostDiagnosisTrackerListUiViewModel() {
        super();
        this.title = ContextStateChecks.mutableStateFlow("");
        this.daysTitle = ContextStateChecks.mutableStateFlow("");
        this.showPlanButton = ContextStateChecks.mutableStateFlow(false);
        this.historyData = new LinkedHashMap<>();
        this.historyDataIdList = new ArrayList<>();
        this.historyDataStatue = ContextStateChecks.mutableStateFlow(0);
    }

    /**
     * Appends without clearing: existing records stay, and the new ids follow them in the list in
     * input order.
     */
    public final void appendHistoryDataList(List<PetRecordDetailUiEntity> value) {
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            PetRecordDetailUiEntity next = (PetRecordDetailUiEntity) iterator.next();
            this.historyData.put(next.getRecordId(), next);
            this.historyDataIdList.add(next.getRecordId());
        }
        MutableStateFlow mutableStateFlow = this.historyDataStatue;
        StateFlowImpl stateFlow;
        Object value2;
        // Retry until the status value is replaced without a concurrent change.
        do {
            // Each pass reads a fresh value and passes it twice to
            // MessageBuilder.compareAndSetOffset, together with the constant 1 and the flow; the
            // loop repeats while that call returns false.
            stateFlow = (StateFlowImpl) mutableStateFlow;
            value2 = stateFlow.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) value2, 1, stateFlow, value2));
    }

    /**
     * Empties both collections before the status loop runs, so anything reacting to that status
     * change on the same thread finds no records.
     */
    public final void clearHistoryData() {
        this.historyData.clear();
        this.historyDataIdList.clear();
        MutableStateFlow mutableStateFlow = this.historyDataStatue;
        StateFlowImpl stateFlow;
        Object value;
        do {
            stateFlow = (StateFlowImpl) mutableStateFlow;
            value = stateFlow.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) value, 1, stateFlow, value));
    }

    /**
     * Returns null when no record has that id, including after removeHistoryData or
     * clearHistoryData.
     */
    public final PetRecordDetailUiEntity findHistoryData(String key) {
        return this.historyData.get(key);
    }

    public final StateFlow<String> getDaysTitle() {
        return this.daysTitle;
    }

    public final StateFlow<Integer> getHistoryDataStatue() {
        return this.historyDataStatue;
    }

    public final StateFlow<Boolean> getShowPlanButton() {
        return this.showPlanButton;
    }

    public final StateFlow<String> getTitle() {
        return this.title;
    }

    /**
     * Returns the live internal list, not a copy, so a caller that edits it puts it out of step
     * with historyData, and later mutator calls change the list the caller holds.
     */
    public final List<String> obtainAllHistoryDataID() {
        return this.historyDataIdList;
    }

    /**
     * List.remove(Object) drops only the first matching id, so if an id was appended twice, one
     * copy stays in the list after its map entry is gone.
     */
    public final void removeHistoryData(String key) {
        this.historyData.remove(key);
        this.historyDataIdList.remove(key);
        MutableStateFlow mutableStateFlow = this.historyDataStatue;
        StateFlowImpl stateFlow;
        Object value;
        do {
            stateFlow = (StateFlowImpl) mutableStateFlow;
            value = stateFlow.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) value, 1, stateFlow, value));
    }

    public final void setDaysTitle(String value) {
        ((StateFlowImpl) this.daysTitle).updateState(null, value);
    }

    /**
     * Replaces everything: both collections are cleared first, then the ids are gathered into a
     * separate list sized from the input, falling back to 10 when the input is not a Collection.
     */
    public final void setHistoryData(List<PetRecordDetailUiEntity> value) {
        this.historyData.clear();
        this.historyDataIdList.clear();
        List<String> list = this.historyDataIdList;
        Iterable<PetRecordDetailUiEntity> records = value;
        Collection<String> recordIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            PetRecordDetailUiEntity entity = (PetRecordDetailUiEntity) iterator.next();
            this.historyData.put(entity.getRecordId(), entity);
            recordIds.add(entity.getRecordId());
        }
        // Added only after the loop, so while the loop runs the map already holds the new records
        // and the id list is still empty.
        list.addAll(recordIds);
        MutableStateFlow mutableStateFlow = this.historyDataStatue;
        StateFlowImpl stateFlow;
        Object value2;
        do {
            stateFlow = (StateFlowImpl) mutableStateFlow;
            value2 = stateFlow.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) value2, 1, stateFlow, value2));
    }

    public final void setShowPlanButton(boolean value) {
        ((StateFlowImpl) this.showPlanButton).updateState(null, value);
    }

    public final void setTitle(String value) {
        ((StateFlowImpl) this.title).updateState(null, value);
    }
}
