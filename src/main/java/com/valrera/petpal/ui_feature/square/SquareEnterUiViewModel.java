/*
 * Holds the square screen's UI state in pairs: a private mutable flow and a public field that is
 * the same object typed as StateFlow, so observers read through the getters while only this
 * class's methods write. The state covers the tab titles and selected inner tab, a
 * location-permission flag, the tab area height, pull-to-refresh and pull-to-load progress with
 * their threshold flags, and video upload visibility, progress and local path. Tab selection is
 * checked against the current title list, by name or by index. setTabTitles rewrites only the
 * fourth title and leaves the selected name as it was. Gesture updates clamp negative distances to
 * zero, and the reset methods put each gesture pair back to zero and false.
 */
package com.valrera.petpal.ui_feature.square;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.SquareEnterListener;
import unnamed.StateFlowImpl;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.tc2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * [广场] 模块 - 视图模型
 */
public final class SquareEnterUiViewModel extends ViewModel {
    /**
     * Null until setListener is called; this class only stores the reference and hands it back
     * through getListener.
     */
    private SquareEnterListener listener;

    /**
     * 顶部 Tab 项
     *
     * 约定：
     * - 顺序：推荐、宠友圈、关注、同城
     */
    private final MutableStateFlow _tabTitles =
            tc2.a(CollectionsKt.listOf(new String[]{"推荐", "宠友圈", "关注", "同城"}));
    /** 子 Tab 名称 */
    private final StateFlow tabTitles = _tabTitles;

    /** 当前内层 tab */
    private final MutableStateFlow _currentInnerTabName = tc2.a("推荐");
    /** 当前子 Tab 名称 */
    private final StateFlow currentInnerTabName = _currentInnerTabName;

    /** 是否需要申请定位权限 */
    private final MutableStateFlow _needLocationPermission = tc2.a(false);
    /** 是否需要申请定位权限 */
    private final StateFlow needLocationPermission = _needLocationPermission;

    /** Tab 区域高度（px） */
    private final MutableStateFlow _tabLayoutHeight = tc2.a(0);
    /** Tab 区域高度（px） */
    private final StateFlow tabLayoutHeight = _tabLayoutHeight;

    // 下拉刷新/上拉加载手势状态
    /** 下拉刷新进度距离（px） */
    private final MutableStateFlow _pullRefreshDistancePx = tc2.a(0);
    /** 下拉刷新进度距离（px） */
    private final StateFlow pullRefreshDistancePx = _pullRefreshDistancePx;

    /** 是否超过下拉刷新阈值 */
    private final MutableStateFlow _pullRefreshOverThreshold = tc2.a(false);
    /** 是否超过下拉刷新阈值 */
    private final StateFlow pullRefreshOverThreshold = _pullRefreshOverThreshold;

    /** 上拉加载进度距离（px） */
    private final MutableStateFlow _pullLoadDistancePx = tc2.a(0);
    /** 上拉加载进度距离（px） */
    private final StateFlow pullLoadDistancePx = _pullLoadDistancePx;

    /** 是否超过上拉加载阈值 */
    private final MutableStateFlow _pullLoadOverThreshold = tc2.a(false);
    /** 是否超过上拉加载阈值 */
    private final StateFlow pullLoadOverThreshold = _pullLoadOverThreshold;

    /** 视频上传进度提示条是否可见 */
    private final MutableStateFlow _videoUploadProgressVisible = tc2.a(false);
    /** 视频上传进度提示条是否可见 */
    private final StateFlow videoUploadProgressVisible = _videoUploadProgressVisible;

    /** 视频上传进度 */
    private final MutableStateFlow _videoUploadProgress = tc2.a(0);
    /** 视频上传进度 */
    private final StateFlow videoUploadProgress = _videoUploadProgress;

    /** 上传中的本地视频路径 */
    private final MutableStateFlow _videoUploadLocalVideoPath = tc2.a(null);
    /** 上传中的本地视频路径 */
    private final StateFlow videoUploadLocalVideoPath = _videoUploadLocalVideoPath;

    /**
     * Starts at the first default title and changes only through the two setCurrentInnerTab
     * methods, which both ignore a name or index not found in the current title list.
     */
    public final StateFlow<String> getCurrentInnerTabName() {
        return this.currentInnerTabName;
    }

    public final SquareEnterListener getListener() {
        return this.listener;
    }

    public final StateFlow<Boolean> getNeedLocationPermission() {
        return this.needLocationPermission;
    }

    public final StateFlow<Integer> getPullLoadDistancePx() {
        return this.pullLoadDistancePx;
    }

    public final StateFlow<Boolean> getPullLoadOverThreshold() {
        return this.pullLoadOverThreshold;
    }

    public final StateFlow<Integer> getPullRefreshDistancePx() {
        return this.pullRefreshDistancePx;
    }

    public final StateFlow<Boolean> getPullRefreshOverThreshold() {
        return this.pullRefreshOverThreshold;
    }

    public final StateFlow<Integer> getTabLayoutHeight() {
        return this.tabLayoutHeight;
    }

    /**
     * Raw-typed; the value is the List of title Strings, four entries at start, whose fourth entry
     * setTabTitles can replace.
     */
    public final StateFlow getTabTitles() {
        return this.tabTitles;
    }

    public final StateFlow getVideoUploadLocalVideoPath() {
        return this.videoUploadLocalVideoPath;
    }

    public final StateFlow<Integer> getVideoUploadProgress() {
        return this.videoUploadProgress;
    }

    public final StateFlow<Boolean> getVideoUploadProgressVisible() {
        return this.videoUploadProgressVisible;
    }

    /**
     * Returns both pull-load flows to their starting values, distance 0 and then not over
     * threshold; the pull-refresh pair is left unchanged.
     */
    public final void resetPullLoadGesture() {
        StateFlowImpl distanceFlow = (StateFlowImpl) this._pullLoadDistancePx;
        // getClass() on the cast reference acts as a null check: it would throw
        // NullPointerException before updateState is reached, and the returned Class is discarded.
        distanceFlow.getClass();
        distanceFlow.updateState(null, 0);
        StateFlowImpl thresholdFlow = (StateFlowImpl) this._pullLoadOverThreshold;
        thresholdFlow.getClass();
        thresholdFlow.updateState(null, Boolean.FALSE);
    }

    /**
     * Same reset as resetPullLoadGesture, but for the pull-refresh distance and flag only.
     */
    public final void resetPullRefreshGesture() {
        StateFlowImpl distanceFlow = (StateFlowImpl) this._pullRefreshDistancePx;
        distanceFlow.getClass();
        distanceFlow.updateState(null, 0);
        StateFlowImpl thresholdFlow = (StateFlowImpl) this._pullRefreshOverThreshold;
        thresholdFlow.getClass();
        thresholdFlow.updateState(null, Boolean.FALSE);
    }

    /**
     * Looks the index up in the current title list. With the four default titles, index 1 selects
     * the second title, while -1 or 4 returns without touching the selected name.
     */
    public final void setCurrentInnerTabByIndex(int index) {
        List list = (List) ((StateFlowImpl) this._tabTitles).getValue();
        if (index < 0 || index >= list.size()) {
            return;
        }
        StateFlowImpl tabNameFlow = (StateFlowImpl) this._currentInnerTabName;
        // The title string itself is stored, so the selection is kept by name, not by position;
        // after setTabTitles replaces the fourth title, index 3 yields the new name.
        Object obj = list.get(index);
        tabNameFlow.setValue(obj);
    }

    /**
     * Accepts only a name equal to an entry in the current title list; any other name is ignored
     * without error.
     */
    public final void setCurrentInnerTabName(String value) {
        // A null value throws NullPointerException here through getClass(), before the list
        // lookup.
        value.getClass();
        // Once setTabTitles has replaced the fourth title, the old fourth name no longer matches.
        // A selection already holding that old name is not changed by the title update.
        if (((List) ((StateFlowImpl) this._tabTitles).getValue()).contains(value)) {
            StateFlowImpl tabNameFlow = (StateFlowImpl) this._currentInnerTabName;
            tabNameFlow.getClass();
            tabNameFlow.updateState(null, value);
        }
    }

    public final void setListener(SquareEnterListener listener) {
        this.listener = listener;
    }

    /**
     * Stored exactly as given; nothing here derives it, so the caller decides when permission is
     * needed.
     */
    public final void setNeedLocationPermission(boolean value) {
        StateFlowImpl permissionFlow = (StateFlowImpl) this._needLocationPermission;
        permissionFlow.getClass();
        permissionFlow.updateState(null, value);
    }

    /**
     * Unlike the gesture distances, the height is not clamped, so a negative px value is stored as
     * is.
     */
    public final void setTabLayoutHeight(int px) {
        StateFlowImpl heightFlow = (StateFlowImpl) this._tabLayoutHeight;
        heightFlow.getClass();
        heightFlow.updateState(null, px);
    }

    // 用给定名称替换第 4 个 Tab 的标题，其余保持不变
    public final void setTabTitles(String value) {
        // Null check: a null name throws NullPointerException before the title list is read.
        value.getClass();
        StateFlowImpl titlesFlow = (StateFlowImpl) this._tabTitles;
        Object current;
        Collection collection;
        // Each pass reads the current list and builds a complete copy with the replacement. The
        // pass is repeated from a fresh read until titlesFlow.i returns true for the list that was
        // read and the copy built from it.
        do {
            current = titlesFlow.getValue();
            Iterable<Object> iterable = (List) current;
            // Initial capacity is the list's size when it is a Collection, otherwise 10, so a copy
            // of four titles is allocated for four.
            collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object obj : iterable) {
                // The counter can only become negative by wrapping past Integer.MAX_VALUE
                // elements; throwIndexOverflow stops the copy in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Example: [推荐, 宠友圈, 关注, 同城] with value Beijing becomes [推荐, 宠友圈, 关注, Beijing]. A
                // list of three or fewer entries is copied unchanged, and a non-String entry fails
                // the cast with ClassCastException.
                collection.add(index == 3 ? value : (String) obj);
                index++;
            }
        } while (!titlesFlow.i(current, collection));
    }

    /**
     * Negative distances are clamped to 0, so -12 stores 0 and 40 stores 40. The threshold flag is
     * taken from the caller rather than computed from the distance, and it is written after the
     * distance.
     */
    public final void updatePullLoadGesture(int distancePx, boolean value) {
        StateFlowImpl distanceFlow = (StateFlowImpl) this._pullLoadDistancePx;
        Integer distance = distancePx < 0 ? 0 : distancePx;
        distanceFlow.getClass();
        distanceFlow.updateState(null, distance);
        StateFlowImpl thresholdFlow = (StateFlowImpl) this._pullLoadOverThreshold;
        thresholdFlow.getClass();
        thresholdFlow.updateState(null, Boolean.valueOf(value));
    }

    /**
     * Same steps as updatePullLoadGesture for the pull-refresh pair: clamp a negative distance to
     * 0, write it, then write the caller's threshold flag.
     */
    public final void updatePullRefreshGesture(int distancePx, boolean value) {
        StateFlowImpl distanceFlow = (StateFlowImpl) this._pullRefreshDistancePx;
        Integer distance = distancePx < 0 ? 0 : distancePx;
        distanceFlow.getClass();
        distanceFlow.updateState(null, distance);
        StateFlowImpl thresholdFlow = (StateFlowImpl) this._pullRefreshOverThreshold;
        thresholdFlow.getClass();
        thresholdFlow.updateState(null, Boolean.valueOf(value));
    }
}
