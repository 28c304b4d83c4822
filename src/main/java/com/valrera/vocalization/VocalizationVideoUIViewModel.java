/*
 * Holds the state for the pet video analysis screen: a mutable list of result items, an integer
 * counter flow that rises after list changes, a stage flow limited to 1 to 3, and click callbacks
 * that the screen stores and reads back. The list itself is not observable. Callers change it
 * through the add, set and update methods, which bump the counter afterwards, and observers then
 * re-read the list through getVideoAnalyzeList. The counter starts at 0 and the stage starts at 1.
 * Nothing here invokes the callbacks.
 */
package com.valrera.vocalization;

import android.util.Log;

import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowUpdates;
import unnamed.StringUtils;

/**
 * 发声视频分析页面 ViewModel
 *
 * 负责管理视频分析页面的状态和业务逻辑
 */
public final class VocalizationVideoUIViewModel extends ViewModel {

    // region 数据状态管理
    /**
     * 添加视频分析结果项
     *
     * @param item 视频分析结果项
     */
    public final void addVideoAnalyzeToList(PetVideoRecognitionResponseUIEntity item) {
        // The item is added before the counter moves, so an observer reacting to the new count
        // already finds it in the list.
        _videoAnalyzeList.add(item);
        // 状态值自增，通知观察者列表已变化
        MutableStateFlow flow = _videoAnalyzeListStatus;
        StateFlowImpl state;
        Object expected;
        Object value;
        // Reads the current count and retries until compareAndIncrement succeeds against that
        // value. For example, a count of 3 becomes 4, and if another writer got there first, the
        // next pass reads the new value and increments that instead.
        do {
            state = (StateFlowImpl) flow;
            expected = value = state.getValue();
        } while (!StateFlowUpdates.compareAndIncrement((Number) value, 1, state, expected));
    }
    // endregion

    // region 回调函数
    /**
     * 分享视频回调
     */
    private Function1 onShareClickListener;

    /**
     * 点击剪切音频回调
     */
    private Function2 onWaveformAudioClickListener;

    /**
     * 点击播放完整音频（推荐）回调
     */
    private Function2 onRecommendAudioClickListener;

    /**
     * 点击视频回调
     */
    private Function1 onVideoClickListener;

    /**
     * 视频分析反馈点击回调
     */
    private Function1 onAnalysisResultFeedbackClickListener;

    /**
     * 点击上传视频按钮回调
     */
    private Function1 onVideoAnalyzeUploadVideoClickListener;

    /**
     * 点击联系护士跳转 Agent 回调
     */
    private Function2 onNurseToAgentClickListener;

    /**
     * 点击分析提示回调
     */
    private Function0 onVideoAnalyzeInfoClickListener;
    // endregion

    /**
     * 设置视频分析结果列表
     */
    public final void setVideoAnalyzeList(List<PetVideoRecognitionResponseUIEntity> items) {
        // Null input leaves the list empty. Non-null input is copied in, so later changes to the
        // caller's list do not reach this one.
        _videoAnalyzeList.clear();
        _videoAnalyzeList.addAll(items != null ? (List) new ArrayList((Collection)items) : (List)EmptyList.INSTANCE);
        MutableStateFlow flow = _videoAnalyzeListStatus;
        StateFlowImpl state;
        Object expected;
        Object value;
        // The counter rises even if the new contents equal the old, so observers always receive a
        // new value.
        do {
            state = (StateFlowImpl) flow;
            expected = value = state.getValue();
        } while (!StateFlowUpdates.compareAndIncrement((Number) value, 1, state, expected));
    }

    /**
     * 根据 ID 更新指定项的内容
     */
    public final void updateVideoAnalyzeItemById(String itemId, Function1<? super PetVideoRecognitionResponseUIEntity, ? extends PetVideoRecognitionResponseUIEntity> transform) {
        // A null or blank id returns without touching the list or the counter.
        if (itemId == null || StringUtils.isBlank((CharSequence)itemId)) {
            return;
        }

        // Linear search for the first item whose getId equals itemId. The index stays -1 on no
        // match, and with duplicate ids only the first match is replaced.
        int index = -1;
        Iterator iterator = _videoAnalyzeList.iterator();
        int index_iter = 0;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual((Object)((PetVideoRecognitionResponseUIEntity)iterator.next()).getId(), (Object)itemId)) {
                index = index_iter;
                break;
            }
            ++index_iter;
        }

        if (index >= 0) {
            PetVideoRecognitionResponseUIEntity oldItem = _videoAnalyzeList.get(index);
            // The transform gets the current item, and its result takes the same position, so the
            // list's size and order are unchanged.
            PetVideoRecognitionResponseUIEntity newItem = (PetVideoRecognitionResponseUIEntity) transform.invoke(oldItem);

            _videoAnalyzeList.set(index, newItem);

            // The counter is bumped only when an item was actually replaced.
            MutableStateFlow flow = _videoAnalyzeListStatus;
            StateFlowImpl state;
            Object expected;
            Object value;
            do {
                state = (StateFlowImpl) flow;
                expected = value = state.getValue();
            } while (!StateFlowUpdates.compareAndIncrement((Number) value, 1, state, expected));
        } else {
            // A miss is only logged, with the current list size, and observers are not notified.
            android.util.Log.w("VocalizationUIViewModel",
                    "updateVideoAnalyzeItemById: 找不到匹配的 id: " + itemId + ", 列表大小: " + _videoAnalyzeList.size());
        }
    }

    public final Function1 getOnAnalysisResultFeedbackClickListener() {
        return onAnalysisResultFeedbackClickListener;
    }

    public final Function2 getOnNurseToAgentClickListener() {
        return onNurseToAgentClickListener;
    }

    public final Function2 getOnRecommendAudioClickListener() {
        return onRecommendAudioClickListener;
    }

    public final Function1 getOnShareClickListener() {
        return onShareClickListener;
    }

    public final Function0 getOnVideoAnalyzeInfoClickListener() {
        return onVideoAnalyzeInfoClickListener;
    }

    public final Function1 getOnVideoAnalyzeUploadVideoClickListener() {
        return onVideoAnalyzeUploadVideoClickListener;
    }

    public final Function1 getOnVideoClickListener() {
        return onVideoClickListener;
    }

    public final Function2 getOnWaveformAudioClickListener() {
        return onWaveformAudioClickListener;
    }

    /**
     * Returns the backing list itself, so changes made through it do not bump the counter.
     */
    public final List<PetVideoRecognitionResponseUIEntity> getVideoAnalyzeList() {
        return _videoAnalyzeList;
    }

    /**
     * Observers care about changes in this value, not the number itself.
     */
    public final StateFlow getVideoAnalyzeListStatus() {
        return videoAnalyzeListStatus;
    }

    private final List<PetVideoRecognitionResponseUIEntity> _videoAnalyzeList = new ArrayList<>();

    // region 状态管理
    private final MutableStateFlow _videoAnalyzeListStatus = ContextStateChecks.create(0);
    /**
     * The same flow instance, exposed as read-only.
     */
    private final StateFlow videoAnalyzeListStatus = _videoAnalyzeListStatus;

    /**
     * 视频分析阶段状态
     */
    private final MutableStateFlow _currentVideoAnalyzeStage = ContextStateChecks.create(1);
    private final StateFlow currentVideoAnalyzeStage = _currentVideoAnalyzeStage;

    public final StateFlow getCurrentVideoAnalyzeStage() {
        return currentVideoAnalyzeStage;
    }

    /**
     * 设置当前视频分析阶段
     * 先校验合法性，再进行后续的赋值操作
     */
    public final void setCurrentVideoAnalyzeStage(int stage) {
        // Only 1, 2 and 3 are accepted. Values such as 0 or 4 are ignored, and the stage keeps its
        // previous value.
        if (stage < 1 || stage >= 4) {
            return;
        }

        ((StateFlowImpl) _currentVideoAnalyzeStage).updateState(null, Integer.valueOf(stage));
    }

    /**
     * Each setter stores the callback as given, null included, and replaces any earlier one. The
     * screen reads it back through the matching getter.
     */
    public final void setOnAnalysisResultFeedbackClickListener(Function1 listener) {
        onAnalysisResultFeedbackClickListener = listener;
    }

    public final void setOnNurseToAgentClickListener(Function2 listener) {
        onNurseToAgentClickListener = listener;
    }

    public final void setOnRecommendAudioClickListener(Function2 listener) {
        onRecommendAudioClickListener = listener;
    }

    public final void setOnShareClickListener(Function1 listener) {
        onShareClickListener = listener;
    }

    public final void setOnVideoAnalyzeInfoClickListener(Function0 listener) {
        onVideoAnalyzeInfoClickListener = listener;
    }

    public final void setOnVideoAnalyzeUploadVideoClickListener(Function1 listener) {
        onVideoAnalyzeUploadVideoClickListener = listener;
    }

    public final void setOnVideoClickListener(Function1 listener) {
        onVideoClickListener = listener;
    }

    public final void setOnWaveformAudioClickListener(Function2 listener) {
        onWaveformAudioClickListener = listener;
    }
    // endregion
}
