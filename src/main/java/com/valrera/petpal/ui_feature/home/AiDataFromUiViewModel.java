package com.valrera.petpal.ui_feature.home;

import com.valrera.petpal.core.entity.agent.AiFromUIEntity;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ContextStateChecks;
import unnamed.EmptyLists;
import unnamed.MutableStateFlow;
import unnamed.StateFlow;
import unnamed.StateFlowImpl;

public final class AiDataFromUiViewModel extends BaseViewModel {

    private final MutableStateFlow _aiCredibilityDataState;

    private final StateFlow aiCredibilityDataState;

    /**
     * Starts with an empty list, so collectors see an empty value before any data is set.
     */
    public AiDataFromUiViewModel() {
        EmptyLists emptyList = EmptyLists.INSTANCE;

        this._aiCredibilityDataState = ContextStateChecks.mutableStateFlow(emptyList);
        this.aiCredibilityDataState = _aiCredibilityDataState;
    }

    public final StateFlow getAiCredibilityDataState() {
        StateFlow stateFlow = this.aiCredibilityDataState;

        return stateFlow;
    }

    /**
     * A null list is ignored and the current value stays.
     */
    public final void setAiCredibilityData(List<AiFromUIEntity> list) {
        if (list != null) {
            MutableStateFlow mutableStateFlow = this._aiCredibilityDataState;
            // Retry until the new list replaces the current value atomically
            do {
            } while (!((StateFlowImpl) mutableStateFlow).compareAndSet(((StateFlowImpl) mutableStateFlow).getValue(), list));
        }
    }

}
