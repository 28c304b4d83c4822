/*
 * Holds the vocalization screen's state: in-memory cat voice, dog voice and video analysis lists,
 * plus state flows for the pet type, the video analysis stage and one change counter per list. The
 * lists are edited in place and handed out by reference, so each mutating method bumps the
 * matching counter afterwards, which is how observers learn that a list changed and should re-read
 * it. Page callbacks are stored as nullable Kotlin function values that the hosting page injects
 * through setters and the views invoke. Pet type and stage are written directly through their
 * flows rather than through counters.
 */
package com.valrera.vocalization;

import android.util.Log;

import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import unnamed.ContextStateChecks;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowUpdates;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VocalizationUIViewModel extends ViewModel {

    // region === UI 状态管理 ===

    private final List<PetVoiceUIEntity> _catVoiceList = new ArrayList<>();
    /**
     * Backing lists are final and mutated in place, never replaced; their getters return these
     * same instances, so edits made through a getter skip the status counters.
     */
    private final List<PetVoiceUIEntity> _dogVoiceList = new ArrayList<>();
    private final List<PetVideoRecognitionResponseUIEntity> _videoAnalyzeList = new ArrayList<>();
    /**
     * Each private mutable flow is paired with a read-only field that points at the very same
     * object, so the view model writes while observers only get the read-only type.
     */
    private final MutableStateFlow _currentPetType;
    private final StateFlow currentPetType;

    /**
     * The three status flows are change counters, not states: they are created from 0 and each
     * mutating method adds one, e.g. 0 after construction, 1 after setCatVoiceList, 2 after a
     * following updateCatVoiceList.
     */
    private final MutableStateFlow _catVoiceListStatus;
    private final StateFlow catVoiceListStatus;
    private final MutableStateFlow _dogVoiceListStatus;
    private final StateFlow dogVoiceListStatus;
    private final MutableStateFlow _videoAnalyzeListStatus;
    private final StateFlow videoAnalyzeListStatus;
    /**
     * Video analysis stage, created from 1; setCurrentVideoAnalyzeStage only ever lets it become
     * 1, 2 or 3.
     */
    private final MutableStateFlow _currentVideoAnalyzeStage;
    private final StateFlow currentVideoAnalyzeStage;

    public VocalizationUIViewModel() {
        // Pet type is created from 1; switchPetType later overwrites it with any int, unchecked.
        _currentPetType = ContextStateChecks.createState(1);
        this.currentPetType = _currentPetType;

        _catVoiceListStatus = ContextStateChecks.createState(0);
        this.catVoiceListStatus = this._catVoiceListStatus;

        _dogVoiceListStatus = ContextStateChecks.createState(0);
        this.dogVoiceListStatus = this._dogVoiceListStatus;

        _videoAnalyzeListStatus = ContextStateChecks.createState(0);
        this.videoAnalyzeListStatus = this._videoAnalyzeListStatus;

        _currentVideoAnalyzeStage = ContextStateChecks.createState(1);
        this.currentVideoAnalyzeStage = this._currentVideoAnalyzeStage;
    }
    // endregion

    // region === 页面事件回调 ===
    private Function0 onBackListener;
    /**
     * Every listener stays null until the page sets it, so each consumer must null-check before
     * invoking, as the feedback fragment does; the digit in each type is the number of arguments
     * the callback takes.
     */
    private Function0 onCatTabClickListener;
    private Function0 onDogTabClickListener;
    private Function0 onVideoAnalyzeInfoClickListener;

    // 声音内容点击
    private Function2 onSoundContentClickListener;
    // 推荐声音内容点击
    private Function2 onRecommendAudioClickListener;
    // 波形声音点击
    private Function2 onWaveformAudioClickListener;
    // 转人工点击
    private Function2 onNurseToAgentClickListener;
    private Function0 onExpandVideoAreaListener;
    private Function1 onVideoClickListener;
    private Function2 onFeedbackClickListener;
    private Function0 onFeedbackYesClickListener;
    private Function0 onFeedbackNotClickListener;
    private Function1 onAnalysisResultFeedbackClickListener;
    private Function1 onVideoAnalyzeUploadVideoClickListener;
    private Function1 onShareClickListener;
    // endregion

    // region === 数据操作方法 ===

    // --- Cat Voice ---
    public final List<PetVoiceUIEntity> getCatVoiceList() {
        return _catVoiceList;
    }

    /**
     * Replaces the cat list with the given voices, treating null as empty, then bumps the cat
     * counter; e.g. passing null leaves an empty list and still moves the counter from n to n+1.
     */
    public final void setCatVoiceList(List<PetVoiceUIEntity> voices) {
        _catVoiceList.clear();
        Collection<PetVoiceUIEntity> newVoices = (voices != null) ? new ArrayList<>(voices) : EmptyList.INSTANCE;
        _catVoiceList.addAll(newVoices);

        // 数据更新后将状态计数加一，通知观察者列表已变化
        StateFlowImpl state;
        // The current value is read fresh on every pass and the loop repeats until compareAndAdd
        // succeeds against it, so a bump made concurrently by another caller is not lost.
        Object current;
        do {
            state = (StateFlowImpl) _catVoiceListStatus;
            current = state.getValue();
        } while (!StateFlowUpdates.compareAndAdd((Number) current, 1, state, current));
    }

    /**
     * Same as setCatVoiceList but without the null fallback: voices must be non-null, because
     * ArrayList.addAll(null) throws NullPointerException after the list was already cleared and
     * before the counter moves.
     */
    public final void updateCatVoiceList(List<PetVoiceUIEntity> voices) {
        _catVoiceList.clear();
        _catVoiceList.addAll(voices);

        StateFlowImpl state;
        Object current;
        do {
            state = (StateFlowImpl) _catVoiceListStatus;
            current = state.getValue();
        } while (!StateFlowUpdates.compareAndAdd((Number) current, 1, state, current));
    }

    /**
     * Linear scan returning the first voice whose id equals the argument, or null when none
     * matches; the equality check is null-safe, so a null id matches a voice whose id is null.
     */
    public final PetVoiceUIEntity getCatVoiceById(String id) {
        for (PetVoiceUIEntity voice : _catVoiceList) {
            if (Intrinsics.areEqual(voice.getId(), id)) return voice;
        }
        return null;
    }

    // --- Dog Voice ---
    public final List<PetVoiceUIEntity> getDogVoiceList() {
        // Live backing list, not a copy.
        return _dogVoiceList;
    }

    public final void setDogVoiceList(List<PetVoiceUIEntity> voices) {
        // 1. 清空原有数据
        _dogVoiceList.clear();
        
        // 2. 添加所有数据
        // 如果传入 null，addAll(EmptyList.INSTANCE) 等同于什么都不做，列表保持为空
        Collection<PetVoiceUIEntity> newVoices = (voices != null) ? new ArrayList<>(voices) : EmptyList.INSTANCE;
        _dogVoiceList.addAll(newVoices);
        StateFlowImpl state;
        Object current;
        do {
            state = (StateFlowImpl) _dogVoiceListStatus;
            current = state.getValue();
        } while (!StateFlowUpdates.compareAndAdd((Number) current, 1, state, current));
    }

    /**
     * Requires a non-null list, as updateCatVoiceList does.
     */
    public final void updateDogVoiceList(List<PetVoiceUIEntity> voices) {
        _dogVoiceList.clear();
        _dogVoiceList.addAll(voices);
        StateFlowImpl state;
        Object current;
        do {
            state = (StateFlowImpl) _dogVoiceListStatus;
            current = state.getValue();
        } while (!StateFlowUpdates.compareAndAdd((Number) current, 1, state, current));
    }

    /**
     * Same first-match lookup as getCatVoiceById, over the dog list.
     */
    public final PetVoiceUIEntity getDogVoiceById(String id) {
        for (PetVoiceUIEntity voice : _dogVoiceList) {
            if (Intrinsics.areEqual(voice.getId(), id)) return voice;
        }
        return null;
    }

    // --- 视频分析 ---
    public final List<PetVideoRecognitionResponseUIEntity> getVideoAnalyzeList() {
        return _videoAnalyzeList;
    }

    /**
     * Replaces all analysis results, null meaning empty, then bumps the video counter.
     */
    public final void setVideoAnalyzeList(List<PetVideoRecognitionResponseUIEntity> list) {
        _videoAnalyzeList.clear();
        Collection<PetVideoRecognitionResponseUIEntity> newItems = (list != null) ? new ArrayList<>(list) : EmptyList.INSTANCE;
        _videoAnalyzeList.addAll(newItems);
        StateFlowImpl state;
        Object current;
        do {
            state = (StateFlowImpl) _videoAnalyzeListStatus;
            current = state.getValue();
        } while (!StateFlowUpdates.compareAndAdd((Number) current, 1, state, current));
    }

    /**
     * Appends without checking ids; if an id repeats, updateVideoAnalyzeItemById reaches only the
     * earliest copy.
     */
    public final void addVideoAnalyzeToList(PetVideoRecognitionResponseUIEntity response) {
        _videoAnalyzeList.add(response);
        StateFlowImpl state;
        Object current;
        do {
            state = (StateFlowImpl) _videoAnalyzeListStatus;
            current = state.getValue();
        } while (!StateFlowUpdates.compareAndAdd((Number) current, 1, state, current));
    }

    /**
     * Finds the first result with the given id, passes it to update, stores what update returns at
     * the same index and bumps the counter; e.g. ids [a, b] with id b give index 1 and replace the
     * second item. A null or blank id returns at once and an unknown id only logs a warning, so in
     * both cases observers are not notified.
     */
    public final void updateVideoAnalyzeItemById(String id, kotlin.jvm.functions.Function1<? super PetVideoRecognitionResponseUIEntity, ? extends PetVideoRecognitionResponseUIEntity> update) {
        if (id == null || StringUtils.isBlank(id)) return;

        // -1 marks not found until the scan hits a match; break keeps the first match.
        int index = -1;
        for (int i = 0; i < _videoAnalyzeList.size(); i++) {
            if (Intrinsics.areEqual(_videoAnalyzeList.get(i).getId(), id)) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            PetVideoRecognitionResponseUIEntity oldItem = _videoAnalyzeList.get(index);
            // update must return the replacement item, and whatever it returns is stored as-is in
            // place of the old one.
            PetVideoRecognitionResponseUIEntity newItem = (PetVideoRecognitionResponseUIEntity) update.invoke(oldItem);
            _videoAnalyzeList.set(index, newItem);
            StateFlowImpl state;
            Object current;
            do {
                state = (StateFlowImpl) _videoAnalyzeListStatus;
                current = state.getValue();
            } while (!StateFlowUpdates.compareAndAdd((Number) current, 1, state, current));
        } else {
            Log.w("VocalizationUIViewModel", "updateVideoAnalyzeItemById: 找不到匹配的 id: " + id + ", 列表大小: " + _videoAnalyzeList.size());
        }
    }

    // endregion

    // region === Getters ===
    public final StateFlow getCurrentPetType() {
        return currentPetType;
    }

    /**
     * Observers collect these counters and re-read the matching list on each new value; the
     * numbers mean nothing beyond having changed.
     */
    public final StateFlow getCatVoiceListStatus() {
        return catVoiceListStatus;
    }

    public final StateFlow getDogVoiceListStatus() {
        return dogVoiceListStatus;
    }

    public final StateFlow getVideoAnalyzeListStatus() {
        return videoAnalyzeListStatus;
    }

    public final StateFlow getCurrentVideoAnalyzeStage() {
        return currentVideoAnalyzeStage;
    }
    // endregion

    // region === Setters (页面事件注入) ===

    public final Function0 getOnBackListener() { return onBackListener; }
    /**
     * Plain field setters with no checks; passing null removes a callback.
     */
    public final void setOnBackListener(Function0 listener) { onBackListener = listener; }

    public final Function0 getOnCatTabClickListener() { return onCatTabClickListener; }
    public final void setOnCatTabClickListener(Function0 listener) { onCatTabClickListener = listener; }

    public final Function0 getOnDogTabClickListener() { return onDogTabClickListener; }
    public final void setOnDogTabClickListener(Function0 listener) { onDogTabClickListener = listener; }

    public final Function0 getOnVideoAnalyzeInfoClickListener() { return onVideoAnalyzeInfoClickListener; }
    public final void setOnVideoAnalyzeInfoClickListener(Function0 listener) { onVideoAnalyzeInfoClickListener = listener; }

    public final Function0 getOnExpandVideoAreaListener() { return onExpandVideoAreaListener; }
    public final void setOnExpandVideoAreaListener(Function0 listener) { onExpandVideoAreaListener = listener; }

    public final Function2 getOnSoundContentClickListener() { return onSoundContentClickListener; }
    public final void setOnSoundContentClickListener(Function2 l) { onSoundContentClickListener = l; }

    public final Function2 getOnRecommendAudioClickListener() { return onRecommendAudioClickListener; }
    public final void setOnRecommendAudioClickListener(Function2 l) { onRecommendAudioClickListener = l; }

    public final Function2 getOnWaveformAudioClickListener() { return onWaveformAudioClickListener; }
    public final void setOnWaveformAudioClickListener(Function2 l) { onWaveformAudioClickListener = l; }

    public final Function2 getOnNurseToAgentClickListener() { return onNurseToAgentClickListener; }
    public final void setOnNurseToAgentClickListener(Function2 l) { onNurseToAgentClickListener = l; }

    public final Function1 getOnVideoClickListener() { return onVideoClickListener; }
    public final void setOnVideoClickListener(Function1 l) { onVideoClickListener = l; }

    public final Function2 getOnFeedbackClickListener() { return onFeedbackClickListener; }
    public final void setOnFeedbackClickListener(Function2 l) { onFeedbackClickListener = l; }

    public final Function0 getOnFeedbackYesClickListener() { return onFeedbackYesClickListener; }
    public final void setOnFeedbackYesClickListener(Function0 l) { onFeedbackYesClickListener = l; }

    public final Function0 getOnFeedbackNotClickListener() { return onFeedbackNotClickListener; }
    public final void setOnFeedbackNotClickListener(Function0 l) { onFeedbackNotClickListener = l; }

    public final Function1 getOnAnalysisResultFeedbackClickListener() { return onAnalysisResultFeedbackClickListener; }
    public final void setOnAnalysisResultFeedbackClickListener(Function1 l) { onAnalysisResultFeedbackClickListener = l; }

    public final Function1 getOnVideoAnalyzeUploadVideoClickListener() { return onVideoAnalyzeUploadVideoClickListener; }
    public final void setOnVideoAnalyzeUploadVideoClickListener(Function1 l) { onVideoAnalyzeUploadVideoClickListener = l; }

    public final Function1 getOnShareClickListener() { return onShareClickListener; }
    public final void setOnShareClickListener(Function1 l) { onShareClickListener = l; }
    // endregion

    // region === Actions ===

    /**
     * 切换宠物品种
     */
    public final void switchPetType(int newType) {
        ((StateFlowImpl) _currentPetType).updateState(null, newType);
    }

    /**
     * Accepts only stages 1, 2 and 3; e.g. 3 is stored, while 0 or 4 is ignored without any log
     * and the previous stage stays. Unlike the counters, the stage is written directly with no
     * retry loop.
     */
    public final void setCurrentVideoAnalyzeStage(int stage) {
        if (stage >= 1 && stage < 4) {
            ((StateFlowImpl) _currentVideoAnalyzeStage).updateState(null, stage);
        }
    }

    // endregion
}
