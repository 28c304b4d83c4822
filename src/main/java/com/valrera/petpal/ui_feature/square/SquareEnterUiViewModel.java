package com.valrera.petpal.ui_feature.square;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.SquareEnterListener;
import unnamed.bi4;
import unnamed.k45;
import unnamed.m43;
import unnamed.tc2;
import unnamed.tj0;
import unnamed.uj0;
import unnamed.zh4;

/**
 * [广场] 模块 - 视图模型
 */
public final class SquareEnterUiViewModel extends k45 {
    /**
     * Null until setListener is called, so getListener can return null and callers must check it.
     */
    private SquareEnterListener listener;

    /**
     * 顶部 Tab 项
     *
     * 约定：
     * - 顺序：推荐、宠友圈、关注、同城
     */
    private final m43 _tabTitles =
            tc2.a(tj0.i0(new String[]{"推荐", "宠友圈", "关注", "同城"}));
    /** 子 Tab 名称 */
    private final zh4 tabTitles = _tabTitles;

    /** 当前内层 tab */
    private final m43 _currentInnerTabName = tc2.a("推荐");
    /** 当前子 Tab 名称 */
    private final zh4 currentInnerTabName = _currentInnerTabName;

    /** 是否需要申请定位权限 */
    private final m43 _needLocationPermission = tc2.a(false);
    /** 是否需要申请定位权限 */
    private final zh4 needLocationPermission = _needLocationPermission;

    /** Tab 区域高度（px） */
    private final m43 _tabLayoutHeight = tc2.a(0);
    /** Tab 区域高度（px） */
    private final zh4 tabLayoutHeight = _tabLayoutHeight;

    // 下拉刷新/上拉加载手势状态
    /** 下拉刷新进度距离（px） */
    private final m43 _pullRefreshDistancePx = tc2.a(0);
    /** 下拉刷新进度距离（px） */
    private final zh4 pullRefreshDistancePx = _pullRefreshDistancePx;

    /** 是否超过下拉刷新阈值 */
    private final m43 _pullRefreshOverThreshold = tc2.a(false);
    /** 是否超过下拉刷新阈值 */
    private final zh4 pullRefreshOverThreshold = _pullRefreshOverThreshold;

    /** 上拉加载进度距离（px） */
    private final m43 _pullLoadDistancePx = tc2.a(0);
    /** 上拉加载进度距离（px） */
    private final zh4 pullLoadDistancePx = _pullLoadDistancePx;

    /** 是否超过上拉加载阈值 */
    private final m43 _pullLoadOverThreshold = tc2.a(false);
    /** 是否超过上拉加载阈值 */
    private final zh4 pullLoadOverThreshold = _pullLoadOverThreshold;

    /** 视频上传进度提示条是否可见 */
    private final m43 _videoUploadProgressVisible = tc2.a(false);
    /** 视频上传进度提示条是否可见 */
    private final zh4 videoUploadProgressVisible = _videoUploadProgressVisible;

    /** 视频上传进度 */
    private final m43 _videoUploadProgress = tc2.a(0);
    /** 视频上传进度 */
    private final zh4 videoUploadProgress = _videoUploadProgress;

    /** 上传中的本地视频路径 */
    private final m43 _videoUploadLocalVideoPath = tc2.a(null);
    /** 上传中的本地视频路径 */
    private final zh4 videoUploadLocalVideoPath = _videoUploadLocalVideoPath;

    public final zh4 getCurrentInnerTabName() {
        return this.currentInnerTabName;
    }

    public final SquareEnterListener getListener() {
        return this.listener;
    }

    public final zh4 getNeedLocationPermission() {
        return this.needLocationPermission;
    }

    public final zh4 getPullLoadDistancePx() {
        return this.pullLoadDistancePx;
    }

    public final zh4 getPullLoadOverThreshold() {
        return this.pullLoadOverThreshold;
    }

    public final zh4 getPullRefreshDistancePx() {
        return this.pullRefreshDistancePx;
    }

    public final zh4 getPullRefreshOverThreshold() {
        return this.pullRefreshOverThreshold;
    }

    public final zh4 getTabLayoutHeight() {
        return this.tabLayoutHeight;
    }

    public final zh4 getTabTitles() {
        return this.tabTitles;
    }

    public final zh4 getVideoUploadLocalVideoPath() {
        return this.videoUploadLocalVideoPath;
    }

    public final zh4 getVideoUploadProgress() {
        return this.videoUploadProgress;
    }

    public final zh4 getVideoUploadProgressVisible() {
        return this.videoUploadProgressVisible;
    }

    /**
     * Puts the pull-up state back to its initial values, distance 0 and not over the threshold, so
     * the next gesture does not start from the last distance.
     */
    public final void resetPullLoadGesture() {
        bi4 distanceFlow = (bi4) this._pullLoadDistancePx;
        distanceFlow.getClass();
        distanceFlow.k(null, 0);
        bi4 thresholdFlow = (bi4) this._pullLoadOverThreshold;
        thresholdFlow.getClass();
        thresholdFlow.k(null, Boolean.FALSE);
    }

    /**
     * Same as resetPullLoadGesture, but for the pull-down refresh state.
     */
    public final void resetPullRefreshGesture() {
        bi4 distanceFlow = (bi4) this._pullRefreshDistancePx;
        distanceFlow.getClass();
        distanceFlow.k(null, 0);
        bi4 thresholdFlow = (bi4) this._pullRefreshOverThreshold;
        thresholdFlow.getClass();
        thresholdFlow.k(null, Boolean.FALSE);
    }

    /**
     * Indexes into the current titles, not a fixed list. An index outside 0..size-1 is ignored and
     * the current tab stays as it was.
     */
    public final void setCurrentInnerTabByIndex(int index) {
        List list = (List) ((bi4) this._tabTitles).getValue();
        if (index < 0 || index >= list.size()) {
            return;
        }
        bi4 tabNameFlow = (bi4) this._currentInnerTabName;
        Object obj = list.get(index);
        tabNameFlow.j(obj);
    }

    public final void setCurrentInnerTabName(String value) {
        // Throws on null. A name that is not in the current titles is ignored, so after
        // setTabTitles changes the fourth title, the old name is no longer accepted.
        value.getClass();
        if (((List) ((bi4) this._tabTitles).getValue()).contains(value)) {
            bi4 tabNameFlow = (bi4) this._currentInnerTabName;
            tabNameFlow.getClass();
            tabNameFlow.k(null, value);
        }
    }

    public final void setListener(SquareEnterListener listener) {
        this.listener = listener;
    }

    public final void setNeedLocationPermission(boolean value) {
        bi4 permissionFlow = (bi4) this._needLocationPermission;
        permissionFlow.getClass();
        permissionFlow.k(null, value);
    }

    /**
     * Stored as given, with no clamping of zero or negative heights.
     */
    public final void setTabLayoutHeight(int px) {
        bi4 heightFlow = (bi4) this._tabLayoutHeight;
        heightFlow.getClass();
        heightFlow.k(null, px);
    }

    // 用给定名称替换第 4 个 Tab 的标题，其余保持不变
    public final void setTabTitles(String value) {
        // Throws on null before anything changes.
        value.getClass();
        bi4 titlesFlow = (bi4) this._tabTitles;
        Object current;
        Collection collection;
        // Rebuilds the list from a fresh read and repeats while i returns false for the read value
        // and the new list. With fewer than four titles, the list is copied unchanged.
        do {
            current = titlesFlow.getValue();
            Iterable<Object> iterable = (List) current;
            collection = new ArrayList(uj0.n0(iterable, 10));
            int index = 0;
            for (Object obj : iterable) {
                if (index < 0) {
                    tj0.m0();
                    throw null;
                }
                // Only slot 3 changes. Example: [推荐, 宠友圈, 关注, 同城] with "X" gives [推荐, 宠友圈, 关注, X].
                // The current inner tab name is not updated, so it may keep the old title.
                collection.add(index == 3 ? value : (String) obj);
                index++;
            }
        } while (!titlesFlow.i(current, collection));
    }

    /**
     * Negative distances are stored as 0, so -12 becomes 0. The threshold flag is stored as
     * passed, not derived from the distance. Distance is written first.
     */
    public final void updatePullLoadGesture(int distancePx, boolean value) {
        bi4 distanceFlow = (bi4) this._pullLoadDistancePx;
        Integer distance = distancePx < 0 ? 0 : distancePx;
        distanceFlow.getClass();
        distanceFlow.k(null, distance);
        bi4 thresholdFlow = (bi4) this._pullLoadOverThreshold;
        thresholdFlow.getClass();
        thresholdFlow.k(null, Boolean.valueOf(value));
    }

    /**
     * Same clamping and order as updatePullLoadGesture, but for pull-down refresh.
     */
    public final void updatePullRefreshGesture(int distancePx, boolean value) {
        bi4 distanceFlow = (bi4) this._pullRefreshDistancePx;
        Integer distance = distancePx < 0 ? 0 : distancePx;
        distanceFlow.getClass();
        distanceFlow.k(null, distance);
        bi4 thresholdFlow = (bi4) this._pullRefreshOverThreshold;
        thresholdFlow.getClass();
        thresholdFlow.k(null, Boolean.valueOf(value));
    }
}
