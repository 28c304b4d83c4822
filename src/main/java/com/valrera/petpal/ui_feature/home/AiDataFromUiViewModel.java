/*
 * Holds the AI data-source list as a state flow that starts as an empty list. The public flow is
 * the same object as the mutable one, exposed under the read-only StateFlow type, so a list set
 * through setAiCredibilityData is what every reader of getAiCredibilityDataState() sees.
 */
package com.valrera.petpal.ui_feature.home;

import com.valrera.petpal.core.entity.agent.AiFromUIEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class AiDataFromUiViewModel extends ViewModel {

    private final MutableStateFlow _aiCredibilityDataState;

    private final StateFlow aiCredibilityDataState;

    public AiDataFromUiViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;

        this._aiCredibilityDataState = ContextStateChecks.mutableStateFlow(emptyList);
        this.aiCredibilityDataState = _aiCredibilityDataState;
    }

    public final StateFlow getAiCredibilityDataState() {
        StateFlow stateFlow = this.aiCredibilityDataState;

        return stateFlow;
    }

    public final void setAiCredibilityData(List<AiFromUIEntity> list) {
        // A null list is ignored and the current list stays as it is.
        if (list != null) {
            MutableStateFlow mutableStateFlow = this._aiCredibilityDataState;
            // Retry until the new list replaces the current value atomically
            do {
            } while (!((StateFlowImpl) mutableStateFlow).compareAndSet(((StateFlowImpl) mutableStateFlow).getValue(), list));
        }
    }

}
