package com.valrera.perception.inquiry;

import unnamed.BaseViewModel;
import unnamed.bi4;
import unnamed.kq1;
import unnamed.m43;
import unnamed.mq1;
import unnamed.tc2;
import unnamed.zh4;

/**
 * 识别流程内的内部状态，所有字段负责与 UI 交互
 */
public final class InquiryIdentificationUIViewModel extends BaseViewModel {
    /**
     * Initial name matches DEFAULT_BODY_PART in InquiryRecognitionContract; change both together.
     */
    private final m43 _bodyPart = tc2.a("口腔");
    /**
     * Same object as _bodyPart, typed as zh4 for callers; writes go through the setters below.
     */
    private final zh4 bodyPart = this._bodyPart;
    private final m43 _bodyPartType = tc2.a("ORAL");
    private final zh4 bodyPartType = this._bodyPartType;
    private final m43 _isCurrentPet = tc2.a(Boolean.FALSE);
    private final zh4 isCurrentPet = this._isCurrentPet;
    private final m43 _petAvatarUrl = tc2.a("");
    private final zh4 petAvatarUrl = this._petAvatarUrl;
    private final m43 _petNickName = tc2.a("");
    private final zh4 petNickName = this._petNickName;
    /**
     * Starts as null, unlike the other fields, so readers must handle an unset sex until setPetSex
     * runs.
     */
    private final m43 _petSex = tc2.a(null);
    private final zh4 petSex = this._petSex;
    private final m43 _memberCheckText = tc2.a("");
    private final zh4 memberCheckText = this._memberCheckText;
    /**
     * All listeners stay null until the host sets them, so callers of the getters must null-check.
     */
    private kq1 onBackListener;
    private mq1 onSelectSingleImageListener;
    private mq1 onStartAnalysisListener;
    private mq1 onBeforeSelectImageListener;
    private kq1 onSwitchPetListener;

    public final zh4 getBodyPart() {
        return this.bodyPart;
    }

    public final zh4 getBodyPartType() {
        return this.bodyPartType;
    }

    /**
     * Read side of setHasCurrentPet; holds Boolean.FALSE until that is called.
     */
    public final zh4 isCurrentPet() {
        return this.isCurrentPet;
    }

    public final kq1 getOnBackListener() {
        return this.onBackListener;
    }

    public final mq1 getOnSelectSingleImageListener() {
        return this.onSelectSingleImageListener;
    }


    public final void setOnSelectSingleImageListener(mq1 listener) {
        this.onSelectSingleImageListener = listener;
    }

    public final mq1 getOnStartAnalysisListener() {
        return this.onStartAnalysisListener;
    }


    public final void setOnStartAnalysisListener(mq1 listener) {
        this.onStartAnalysisListener = listener;
    }

    public final mq1 getOnBeforeSelectImageListener() {
        return this.onBeforeSelectImageListener;
    }


    public final void setOnBeforeSelectImageListener(mq1 listener) {
        this.onBeforeSelectImageListener = listener;
    }

    public final kq1 getOnSwitchPetListener() {
        return this.onSwitchPetListener;
    }


    public final void setOnSwitchPetListener(kq1 listener) {
        this.onSwitchPetListener = listener;
    }

    public final void setOnBackListener(kq1 listener) {
        this.onBackListener = listener;
    }

    public final void setBodyPart(String name) {
        ((bi4) this._bodyPart).k(null, name);
    }

    public final void setBodyPartType(String type) {
        ((bi4) this._bodyPartType).k(null, type);
    }

    public final zh4 getPetAvatarUrl() {
        return this.petAvatarUrl;
    }

    public final zh4 getPetNickName() {
        return this.petNickName;
    }

    public final zh4 getPetSex() {
        return this.petSex;
    }

    /**
     * Boxed so the stored value is a Boolean, like the initial Boolean.FALSE.
     */
    public final void setHasCurrentPet(boolean hasPet) {
        Boolean value = hasPet;
        ((bi4) this._isCurrentPet).k(null, value);
    }

    public final void setPetAvatarUrl(String url) {
        ((bi4) this._petAvatarUrl).k(null, url);
    }

    public final void setPetNickName(String name) {
        ((bi4) this._petNickName).k(null, name);
    }

    /**
     * Unlike the other setters, this writes through j rather than k(null, ...), and accepts null.
     */
    public final void setPetSex(Boolean sex) {
        ((bi4) this._petSex).j(sex);
    }

    public final zh4 getMemberCheckText() {
        return this.memberCheckText;
    }

    public final void setMemberCheckText(String text) {
        ((bi4) this._memberCheckText).k(null, text);
    }
}
