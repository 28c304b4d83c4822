/*
 * Holds the state of a daily pet overview screen as observable flows, plus a set of plain callback
 * slots. The pet list, the selected pet id and the deworming, vaccine and post-diagnosis tracker
 * card models each sit in a private MutableStateFlow. Each one is exposed read-only through a
 * StateFlow getter and replaced whole through its setter. The seven Function0/Function1 listeners
 * are ordinary mutable fields with no flow behind them; they stay null until a setter assigns
 * them, so anything that invokes a getter's result must handle null.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import com.valrera.petpal.core.entity.pet.PetCacheEntity;
import com.valrera.petpal.core.entity.pet.PetDailyDewormingCardUiEntity;
import com.valrera.petpal.core.entity.pet.PetDailyPostDiagnosisTrackerCardUiEntity;
import com.valrera.petpal.core.entity.pet.PetDailyVaccineCardUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class PetDailyEntryUiViewModel extends ViewModel {

    /**
     * The Function0 slots take no arguments. Function1 slots such as onChipListener and
     * onSwitchCurrentPetListener take one argument whose type the raw Function1 leaves unchecked
     * by the compiler.
     */
    private Function0 onAddPetListener;

    private Function0 onBackListener;

    private Function1 onChipListener;

    private Function0 onDewormingCardListener;

    private Function0 onPostDiagnosisTrackerCardListener;

    private Function1 onSwitchCurrentPetListener;

    private Function0 onVaccinationCardListener;

    /**
     * Starts as Kotlin's shared read-only EmptyList singleton, so the list is empty rather than
     * null before setPetList runs, and that instance must never be mutated.
     */
    private final MutableStateFlow petList = ContextStateChecks.mutableStateFlow(EmptyList.INSTANCE);

    /**
     * The only flow in this class that starts at null: no pet is selected until setCurrentPetId
     * runs, so readers of getCurrentPetId must accept a null String.
     */
    private final MutableStateFlow currentPetId = ContextStateChecks.mutableStateFlow(null);

    // The trailing mask and marker select the default values for the omitted card fields.
    private final MutableStateFlow dewormer = ContextStateChecks.mutableStateFlow(new PetDailyDewormingCardUiEntity("驱虫", "体内驱虫建议每3个月1次，体外或内外驱虫建议每月1次", "", "", false));

    /**
     * Like the deworming card, this starts with a literal title and hint text and empty strings
     * for its remaining arguments, so the flow holds a non-null card from construction.
     */
    private final MutableStateFlow vaccine = ContextStateChecks.mutableStateFlow(new PetDailyVaccineCardUiEntity("疫苗", "普通疫苗及狂犬疫苗建议每年加强一次", "", ""));

    /**
     * Seeded with false, a literal title, 0 and an empty list, so the tracker card is also
     * non-null before any setter runs.
     */
    private final MutableStateFlow postDiagnosisTracker = ContextStateChecks.mutableStateFlow(new PetDailyPostDiagnosisTrackerCardUiEntity(false, "诊后跟踪", 0, EmptyList.INSTANCE));

    public PetDailyEntryUiViewModel() {
        super();
    }

    /**
     * Returned as StateFlow so callers can read and collect but not write; every change must go
     * through setCurrentPetId.
     */
    public final StateFlow<String> getCurrentPetId() {
        return this.currentPetId;
    }

    public final StateFlow<PetDailyDewormingCardUiEntity> getDewormer() {
        return this.dewormer;
    }

    public final Function0 getOnAddPetListener() {
        return this.onAddPetListener;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final Function1 getOnChipListener() {
        return this.onChipListener;
    }

    public final Function0 getOnDewormingCardListener() {
        return this.onDewormingCardListener;
    }

    public final Function0 getOnPostDiagnosisTrackerCardListener() {
        return this.onPostDiagnosisTrackerCardListener;
    }

    public final Function1 getOnSwitchCurrentPetListener() {
        return this.onSwitchCurrentPetListener;
    }

    public final Function0 getOnVaccinationCardListener() {
        return this.onVaccinationCardListener;
    }

    public final StateFlow<List<PetCacheEntity>> getPetList() {
        return this.petList;
    }

    public final StateFlow<PetDailyPostDiagnosisTrackerCardUiEntity> getPostDiagnosisTracker() {
        return this.postDiagnosisTracker;
    }

    public final StateFlow<PetDailyVaccineCardUiEntity> getVaccine() {
        return this.vaccine;
    }

    /**
     * Unlike the other setters here, this writes with setValue instead of updateState(null, ...),
     * and null is allowed, which puts the selection back to its initial state. The cast throws
     * ClassCastException if the field ever holds a MutableStateFlow of another class.
     */
    public final void setCurrentPetId(String value) {
        ((StateFlowImpl) this.currentPetId).setValue(value);
    }

    /**
     * Replaces the whole card model in one step; to change a single field, build a new
     * PetDailyDewormingCardUiEntity from the current getDewormer value and pass that in.
     */
    public final void setDewormer(PetDailyDewormingCardUiEntity value) {
        ((StateFlowImpl) this.dewormer).updateState(null, value);
    }

    /**
     * Stored as given, null included; each slot holds one callback, so a second call overwrites
     * the first.
     */
    public final void setOnAddPetListener(Function0 value) {
        this.onAddPetListener = value;
    }

    public final void setOnBackListener(Function0 value) {
        this.onBackListener = value;
    }

    public final void setOnChipListener(Function1 value) {
        this.onChipListener = value;
    }

    public final void setOnDewormingCardListener(Function0 value) {
        this.onDewormingCardListener = value;
    }

    public final void setOnPostDiagnosisTrackerCardListener(Function0 value) {
        this.onPostDiagnosisTrackerCardListener = value;
    }

    public final void setOnSwitchCurrentPetListener(Function1 value) {
        this.onSwitchCurrentPetListener = value;
    }

    public final void setOnVaccinationCardListener(Function0 value) {
        this.onVaccinationCardListener = value;
    }

    /**
     * Replaces the entire list; the new pets are not merged with the previous ones.
     */
    public final void setPetList(List<PetCacheEntity> value) {
        ((StateFlowImpl) this.petList).updateState(null, value);
    }

    /**
     * Same whole-value replacement as the other card setters.
     */
    public final void setPostDiagnosisTracker(PetDailyPostDiagnosisTrackerCardUiEntity value) {
        ((StateFlowImpl) this.postDiagnosisTracker).updateState(null, value);
    }

    public final void setVaccine(PetDailyVaccineCardUiEntity value) {
        ((StateFlowImpl) this.vaccine).updateState(null, value);
    }
}
