/*
 * Holds the home screen's state for the view side. Setters write into mutable state flows, and
 * read-only StateFlow fields expose the same flow objects. The bubble list is a plain list, so
 * setBubbles refills it in place and then changes bubblesStatus, which is what observers can watch
 * to see the list change. Many nullable Function0/Function1 slots let the view side store
 * callbacks in the view model and read them back later. nextMessage cycles through a fixed set of
 * prompt strings.
 */
package com.valrera.petpal.ui_feature.home;

import com.valrera.petpal.core.entity.homepage.AtmosphereNetEntity;
import com.valrera.petpal.core.entity.user.CheckInAwardUIEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.MessageBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.tc2;

public final class HomeUIViewModel extends ViewModel {
    private final MutableStateFlow _userTotalScore = tc2.a(0);
    /**
     * This is the same object as _userTotalScore, held under the read-only StateFlow type, so
     * readers through the getter cannot set it without a cast.
     */
    private final StateFlow userTotalScore = _userTotalScore;
    /**
     * The list is not observable itself, and getBubbles hands out this same instance, so every
     * replacement goes through clear-and-refill in setBubbles.
     */
    private final List<CheckInAwardUIEntity> _bubbles = new ArrayList<>();
    private final MutableStateFlow _bubblesStatus = tc2.a(0);
    private final StateFlow bubblesStatus = _bubblesStatus;
    /**
     * Holds the latest AtmosphereNetEntity passed to setAtmosphere.
     */
    private final MutableStateFlow _atmosphere = tc2.a((Object)null);
    private final StateFlow atmosphere = _atmosphere;
    private final MutableStateFlow _showStress = tc2.a(false);
    private final StateFlow showStress = _showStress;
    /**
     * Callback slots stay null until their setters run, and this class never invokes them itself,
     * so any caller that reads one must handle null.
     */
    private Function0 onResumeCallListener;
    private Function1 onAiDataFromClickListener;
    private Function1 onBubbleTapListener;
    private Function1 onEnergyClickListener;
    private Function1 onExchangeGiftClickListener;
    private Function1 onGetEnergyClickListener;
    private Function1 onHomeMoreClickListener;
    private Function1 onHomeStartAgentClickListener;
    private Function1 onHomePerceptionClickListener;
    private Function1 onHomePhotoIdentificationClickListener;
    private Function1 onHomeNutritionClickListener;
    private Function1 onHomeStressClickListener;
    private Function1 onHomeVocalizationClickListener;
    private Function1 onHomePetEncyclopediaClickListener;
    private Function1 onHomeInquiryClickListener;
    private Function1 onHomeMallClickListener;
    private Function0 onSwitchToSquareTabListener;
    /**
     * Set once in the constructor to five entries, so the modulo in nextMessage never divides by
     * zero.
     */
    private final List<String> messages;
    /**
     * Index of the message nextMessage returns next; it starts at 0 and stays below
     * messages.size().
     */
    private int currentIndex;
    
    /**
     * Returns the current message and then advances the index with wraparound: at index 4 of 5 the
     * result is entry 4 and the index becomes (4 + 1) % 5 = 0.
     */
    public final String nextMessage() {
        String result = this.messages.get(this.currentIndex);
        this.currentIndex = (this.currentIndex + 1) % this.messages.size();
        return result;
    }
    
    public HomeUIViewModel() {
        super();
        // These five prompt strings are the full rotation, in the order nextMessage returns them.
        messages = CollectionsKt.listOf(new String[]{"和我聊聊你的养宠问题", "养宠遇难题？输入问题，即时解答", "和宠宝聊聊...", "有养宠问题尽管问我", "给宠宝发送消息"});
    }
    
    public final StateFlow getUserTotalScore() {
        return userTotalScore;
    }
    
    /**
     * Returns the live backing list, not a copy, so a caller that keeps it sees the new contents
     * after each setBubbles call.
     */
    public final List<CheckInAwardUIEntity> getBubbles() {
        return _bubbles;
    }
    
    public final StateFlow getBubblesStatus() {
        return bubblesStatus;
    }
    
    public final StateFlow getAtmosphere() {
        return atmosphere;
    }
    
    public final StateFlow getShowStress() {
        return showStress;
    }
    
    /**
     * Casts to StateFlowImpl to write the value; a flow of any other type would throw
     * ClassCastException here.
     */
    public final void setUserTotalScore(int score) {
        ((StateFlowImpl) _userTotalScore).updateState(null, score);
    }
    
    /**
     * Replaces the contents of the shared list before touching the status flow, so observers woken
     * by the status change read the new items. A null argument throws in addAll after clear, which
     * leaves the list empty and the status unchanged.
     */
    public final void setBubbles(List<CheckInAwardUIEntity> bubbles) {
        _bubbles.clear();
        _bubbles.addAll(bubbles);
        // Advance the status by one, retrying until no concurrent change intervenes.
        StateFlowImpl status;
        Object value;
        do {
            status = (StateFlowImpl) _bubblesStatus;
            value = status.getValue();
        } while (!MessageBuilder.compareAndSetOffset((Number) value, 1, status, value));
    }
    
    /**
     * Writes the entity directly with setValue, unlike the score and stress setters, which go
     * through updateState.
     */
    public final void setAtmosphere(AtmosphereNetEntity atmosphereNetEntity) {
        ((StateFlowImpl) _atmosphere).setValue(atmosphereNetEntity);
    }
    
    /**
     * Same cast-and-update pattern as setUserTotalScore, applied to the boolean flag.
     */
    public final void setShowStress(boolean show) {
        ((StateFlowImpl) _showStress).updateState(null, show);
    }
    
    /**
     * Each getter below returns whatever its paired setter last stored, or null if that setter was
     * never called.
     */
    public final Function0 getOnSwitchToSquareTabListener() {
        return this.onSwitchToSquareTabListener;
    }
    
    public final void setOnSwitchToSquareTabListener(Function0 listener) {
        this.onSwitchToSquareTabListener = listener;
    }
    
    public final Function0 getOnResumeCallListener() {
        return this.onResumeCallListener;
    }
    
    /**
     * A later call replaces the previous listener; nothing here keeps older ones.
     */
    public final void setOnResumeCallListener(Function0 listener) {
        this.onResumeCallListener = listener;
    }
    
    public final Function1 getOnAiDataFromClickListener() {
        return this.onAiDataFromClickListener;
    }
    
    public final void setOnAiDataFromClickListener(Function1 listener) {
        this.onAiDataFromClickListener = listener;
    }
    
    public final Function1 getOnBubbleTapListener() {
        return this.onBubbleTapListener;
    }
    
    public final void setOnBubbleTapListener(Function1 listener) {
        this.onBubbleTapListener = listener;
    }
    
    public final Function1 getOnEnergyClickListener() {
        return this.onEnergyClickListener;
    }
    
    public final void setOnEnergyClickListener(Function1 listener) {
        this.onEnergyClickListener = listener;
    }
    
    public final Function1 getOnExchangeGiftClickListener() {
        return this.onExchangeGiftClickListener;
    }
    
    public final void setOnExchangeGiftClickListener(Function1 listener) {
        this.onExchangeGiftClickListener = listener;
    }
    
    public final Function1 getOnGetEnergyClickListener() {
        return this.onGetEnergyClickListener;
    }
    
    public final void setOnGetEnergyClickListener(Function1 listener) {
        this.onGetEnergyClickListener = listener;
    }
    
    public final Function1 getOnHomeMoreClickListener() {
        return this.onHomeMoreClickListener;
    }
    
    public final void setOnHomeMoreClickListener(Function1 listener) {
        this.onHomeMoreClickListener = listener;
    }
    
    public final Function1 getOnHomeStartAgentClickListener() {
        return this.onHomeStartAgentClickListener;
    }
    
    public final void setOnHomeStartAgentClickListener(Function1 listener) {
        this.onHomeStartAgentClickListener = listener;
    }
    
    public final Function1 getOnHomePerceptionClickListener() {
        return this.onHomePerceptionClickListener;
    }
    
    public final void setOnHomePerceptionClickListener(Function1 listener) {
        this.onHomePerceptionClickListener = listener;
    }
    
    public final Function1 getOnHomePhotoIdentificationClickListener() {
        return this.onHomePhotoIdentificationClickListener;
    }
    
    public final void setOnHomePhotoIdentificationClickListener(Function1 listener) {
        this.onHomePhotoIdentificationClickListener = listener;
    }
    
    public final Function1 getOnHomeNutritionClickListener() {
        return this.onHomeNutritionClickListener;
    }
    
    public final void setOnHomeNutritionClickListener(Function1 listener) {
        this.onHomeNutritionClickListener = listener;
    }
    
    public final Function1 getOnHomeStressClickListener() {
        return this.onHomeStressClickListener;
    }
    
    public final void setOnHomeStressClickListener(Function1 listener) {
        this.onHomeStressClickListener = listener;
    }
    
    public final Function1 getOnHomeVocalizationClickListener() {
        return this.onHomeVocalizationClickListener;
    }
    
    public final void setOnHomeVocalizationClickListener(Function1 listener) {
        this.onHomeVocalizationClickListener = listener;
    }
    
    public final Function1 getOnHomePetEncyclopediaClickListener() {
        return this.onHomePetEncyclopediaClickListener;
    }
    
    public final void setOnHomePetEncyclopediaClickListener(Function1 listener) {
        this.onHomePetEncyclopediaClickListener = listener;
    }
    
    public final Function1 getOnHomeInquiryClickListener() {
        return this.onHomeInquiryClickListener;
    }
    
    public final void setOnHomeInquiryClickListener(Function1 listener) {
        this.onHomeInquiryClickListener = listener;
    }
    
    public final Function1 getOnHomeMallClickListener() {
        return this.onHomeMallClickListener;
    }
    
    /**
     * Last of the click slots; storing null clears it.
     */
    public final void setOnHomeMallClickListener(Function1 listener) {
        this.onHomeMallClickListener = listener;
    }
}
