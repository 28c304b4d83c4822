/*
 * Holds the identification screen's UI state as read-only StateFlow views over private mutable
 * flows, plus callback slots the screen can invoke. The host writes state through the setters,
 * which push each value into the backing mutable flow. UI code collects the matching StateFlow to
 * observe it. Callbacks are plain fields with no defaults, so each stays null until its setter
 * runs, and readers must check for null before invoking one.
 */
package com.valrera.perception.inquiry;

import androidx.lifecycle.ViewModel;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.tc2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 识别流程内的内部状态，所有字段负责与 UI 交互
 */
public final class InquiryIdentificationUIViewModel extends ViewModel {
    /**
     * The literal here is the same one InquiryRecognitionContract uses as DEFAULT_BODY_PART, so
     * both agree on the fallback body part.
     */
    private final MutableStateFlow _bodyPart = tc2.a("口腔");
    /**
     * Each public flow is the very object of its private mutable twin, only typed as StateFlow, so
     * outside code can read it but can change it only through the setters below.
     */
    private final StateFlow bodyPart = this._bodyPart;
    private final MutableStateFlow _bodyPartType = tc2.a("ORAL");
    private final StateFlow bodyPartType = this._bodyPartType;
    private final MutableStateFlow _isCurrentPet = tc2.a(Boolean.FALSE);
    private final StateFlow isCurrentPet = this._isCurrentPet;
    private final MutableStateFlow _petAvatarUrl = tc2.a("");
    private final StateFlow petAvatarUrl = this._petAvatarUrl;
    private final MutableStateFlow _petNickName = tc2.a("");
    private final StateFlow petNickName = this._petNickName;
    /**
     * Pet sex is the only field here passed null, and its setter accepts a nullable Boolean.
     */
    private final MutableStateFlow _petSex = tc2.a(null);
    private final StateFlow petSex = this._petSex;
    private final MutableStateFlow _memberCheckText = tc2.a("");
    private final StateFlow memberCheckText = this._memberCheckText;
    /**
     * Listener slots are set by the host and fetched through the getters. None is initialized, so
     * each getter returns null until the matching setter has run.
     */
    private Function0 onBackListener;
    private Function1 onSelectSingleImageListener;
    private Function1<? super String, Unit> onStartAnalysisListener;
    private Function1 onBeforeSelectImageListener;
    private Function0 onSwitchPetListener;

    public final StateFlow<String> getBodyPart() {
        return this.bodyPart;
    }

    public final StateFlow<String> getBodyPartType() {
        return this.bodyPartType;
    }

    public final StateFlow<Boolean> isCurrentPet() {
        return this.isCurrentPet;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final Function1 getOnSelectSingleImageListener() {
        return this.onSelectSingleImageListener;
    }


    public final void setOnSelectSingleImageListener(Function1 listener) {
        this.onSelectSingleImageListener = listener;
    }

    public final Function1<? super String, Unit> getOnStartAnalysisListener() {
        return this.onStartAnalysisListener;
    }


    public final void setOnStartAnalysisListener(Function1<? super String, Unit> listener) {
        this.onStartAnalysisListener = listener;
    }

    public final Function1 getOnBeforeSelectImageListener() {
        return this.onBeforeSelectImageListener;
    }


    public final void setOnBeforeSelectImageListener(Function1 listener) {
        this.onBeforeSelectImageListener = listener;
    }

    public final Function0 getOnSwitchPetListener() {
        return this.onSwitchPetListener;
    }


    public final void setOnSwitchPetListener(Function0 listener) {
        this.onSwitchPetListener = listener;
    }

    public final void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    /**
     * Each setter casts the backing flow to StateFlowImpl. This relies on the object created at
     * construction being that class; otherwise a ClassCastException is thrown.
     */
    public final void setBodyPart(String name) {
        ((StateFlowImpl) this._bodyPart).updateState(null, name);
    }

    public final void setBodyPartType(String type) {
        ((StateFlowImpl) this._bodyPartType).updateState(null, type);
    }

    public final StateFlow<String> getPetAvatarUrl() {
        return this.petAvatarUrl;
    }

    public final StateFlow<String> getPetNickName() {
        return this.petNickName;
    }

    public final StateFlow<Boolean> getPetSex() {
        return this.petSex;
    }

    /**
     * Writes the flow exposed by isCurrentPet(), boxing the primitive into a Boolean first because
     * the flow holds objects.
     */
    public final void setHasCurrentPet(boolean hasPet) {
        Boolean value = hasPet;
        ((StateFlowImpl) this._isCurrentPet).updateState(null, value);
    }

    public final void setPetAvatarUrl(String url) {
        ((StateFlowImpl) this._petAvatarUrl).updateState(null, url);
    }

    public final void setPetNickName(String name) {
        ((StateFlowImpl) this._petNickName).updateState(null, name);
    }

    /**
     * Unlike the other setters, this goes through setValue rather than updateState, and it passes
     * null straight through.
     */
    public final void setPetSex(Boolean sex) {
        ((StateFlowImpl) this._petSex).setValue(sex);
    }

    public final StateFlow<String> getMemberCheckText() {
        return this.memberCheckText;
    }

    public final void setMemberCheckText(String text) {
        ((StateFlowImpl) this._memberCheckText).updateState(null, text);
    }
}
