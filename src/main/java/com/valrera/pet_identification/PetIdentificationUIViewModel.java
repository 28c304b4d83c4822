/*
 * Holds the identification page's pet state as four StateFlows: whether a current pet exists, the
 * pet's avatar URL, its nickname and its sex. Only this class writes each value, through its
 * setters. Each public getter returns the same flow typed as a read-only StateFlow, so observers
 * can collect from it but cannot emit to it.
 */
package com.valrera.pet_identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class PetIdentificationUIViewModel extends ViewModel {
    /**
     * Starts false and is written through setHasCurrentPet, although its getter is named
     * isCurrentPet.
     */
    private final MutableStateFlow _isCurrentPet = StateFlowKt.MutableStateFlow(false);
    private final StateFlow isCurrentPet = _isCurrentPet;
    private final MutableStateFlow _petAvatarUrl = StateFlowKt.MutableStateFlow("");
    private final StateFlow petAvatarUrl = _petAvatarUrl;
    private final MutableStateFlow _petNickName = StateFlowKt.MutableStateFlow("");
    private final StateFlow petNickName = _petNickName;
    /**
     * Starts null and stays null until setPetSex is called, which also accepts null, so collectors
     * must handle a null value.
     */
    private final MutableStateFlow _petSex = StateFlowKt.MutableStateFlow((Object) null);
    private final StateFlow petSex = _petSex;

    public final StateFlow isCurrentPet() {
        return isCurrentPet;
    }

    public final StateFlow getPetAvatarUrl() {
        return petAvatarUrl;
    }

    public final StateFlow getPetNickName() {
        return petNickName;
    }

    public final StateFlow getPetSex() {
        return petSex;
    }

    public final void setHasCurrentPet(boolean hasCurrentPet) {
        this._isCurrentPet.setValue(Boolean.valueOf(hasCurrentPet));
    }

    public final void setPetAvatarUrl(String url) {
        // A null argument throws before the flow is touched, so this flow and the nickname flow
        // never hold null.
        Intrinsics.checkNotNullParameter(url, "url");
        this._petAvatarUrl.setValue(url);
    }

    public final void setPetNickName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this._petNickName.setValue(name);
    }

    public final void setPetSex(Boolean isMale) {
        this._petSex.setValue(isMale);
    }
}
