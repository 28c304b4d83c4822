package com.valrera.pet_identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flow.MutableStateFlow;
import flow.MutableStateFlowImpl;
import flow.StateFlowFactory;
import flow.StateFlowReader;

import runtime.Intrinsics;

@HiltViewModel
public final class PetIdentificationUIViewModel extends ViewModel {
    /**
     * Each private mutable flow is exposed only through a read-only reader, so views can observe
     * the state while only the setters below change it.
     */
    private final MutableStateFlow _isCurrentPet = StateFlowFactory.MutableStateFlow(false);
    private final StateFlowReader isCurrentPet = _isCurrentPet;
    private final MutableStateFlow _petAvatarUrl = StateFlowFactory.MutableStateFlow("");
    private final StateFlowReader petAvatarUrl = _petAvatarUrl;
    private final MutableStateFlow _petNickName = StateFlowFactory.MutableStateFlow("");
    private final StateFlowReader petNickName = _petNickName;
    /**
     * Sex starts as null until it is set. setPetSex does no null check, so it can also put null
     * back.
     */
    private final MutableStateFlow _petSex = StateFlowFactory.MutableStateFlow((Object) null);
    private final StateFlowReader petSex = _petSex;

    public final StateFlowReader isCurrentPet() {
        return isCurrentPet;
    }

    public final StateFlowReader getPetAvatarUrl() {
        return petAvatarUrl;
    }

    public final StateFlowReader getPetNickName() {
        return petNickName;
    }

    public final StateFlowReader getPetSex() {
        return petSex;
    }

    public final void setHasCurrentPet(boolean hasCurrentPet) {
        ((MutableStateFlowImpl) this._isCurrentPet).updateState(null, Boolean.valueOf(hasCurrentPet));
    }

    /**
     * Null is rejected here, so the avatar URL and nickname flows never hold null, unlike the sex
     * flow.
     */
    public final void setPetAvatarUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((MutableStateFlowImpl) this._petAvatarUrl).updateState(null, url);
    }

    public final void setPetNickName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ((MutableStateFlowImpl) this._petNickName).updateState(null, name);
    }

    public final void setPetSex(Boolean isMale) {
        ((MutableStateFlowImpl) this._petSex).setValue(isMale);
    }
}
