/*
 * Holds screen state for choosing a drug: a list of drug names, the chosen name and a title. Each
 * is kept in a mutable state flow created from an empty list or empty string and is exposed to
 * observers through a separate wrapper built around that flow. The setters push new values into
 * the backing flows with updateState. Three listener slots are stored for the view to read back
 * and call.
 */
package com.valrera.petpal.ui_feature.agent.fragment.drug;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ReadOnlyInstallStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class DrugChosenUIViewModel extends ViewModel {
    /**
     * Listener slots are plain fields, not flows. Nothing in this class invokes them, so whoever
     * reads them must handle null when no listener was set.
     */
    private Function0 onExposureListener;

    private Function0 onQueryClickListener;

    private Function1 onOutputListener;

    private final MutableStateFlow _drugList;

    private final StateFlow drugList;

    private final MutableStateFlow _chosenDrug;

    private final StateFlow chosenDrug;

    private final MutableStateFlow _title;

    private final StateFlow title;

    public DrugChosenUIViewModel() {
        this._drugList = ContextStateChecks.create(EmptyList.INSTANCE);
        // The getters return these wrapper objects, never the mutable flows themselves, so callers
        // go through the setters below to change state.
        this.drugList = new ReadOnlyInstallStateFlow(this._drugList);
        this._chosenDrug = ContextStateChecks.create("");
        this.chosenDrug = new ReadOnlyInstallStateFlow(this._chosenDrug);
        this._title = ContextStateChecks.create("");
        this.title = new ReadOnlyInstallStateFlow(this._title);
    }

    public final StateFlow<List<String>> getDrugList() {
        return this.drugList;
    }

    public final StateFlow<String> getChosenDrug() {
        return this.chosenDrug;
    }

    public final StateFlow<String> getTitle() {
        return this.title;
    }

    public final void setDrugList(List<String> list) {
        ((StateFlowImpl) this._drugList).updateState(null, list);
    }

    public final void setChosenDrug(String chosenDrug) {
        ((StateFlowImpl) this._chosenDrug).updateState(null, chosenDrug);
    }

    public final void setTitle(String title) {
        ((StateFlowImpl) this._title).updateState(null, title);
    }

    public final Function0 getOnQueryClickListener() {
        return this.onQueryClickListener;
    }

    public final void setOnQueryClickListener(Function0 function0) {
        this.onQueryClickListener = function0;
    }

    public final Function1 getOnOutputListener() {
        return this.onOutputListener;
    }

    public final void setOnOutputListener(Function1 function1) {
        this.onOutputListener = function1;
    }

    public final Function0 getOnExposureListener() {
        return this.onExposureListener;
    }

    public final void setOnExposureListener(Function0 function0) {
        this.onExposureListener = function0;
    }

}
