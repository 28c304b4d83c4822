/*
 * Keeps the state of a paged report list: an in-memory list of StressReportUIEntity, a version
 * counter raised whenever that list is replaced or extended, four boolean flags for refresh, first
 * request, load-more and no-data, and the click and paging callbacks a screen registers. Writers
 * go through setter methods that push values into private mutable flows, while readers get
 * read-only StateFlow views of the same flows. Paging numbers are stored but never advanced here:
 * a caller reads pageNo and pageSize, fetches, calls setReports or appendReports, and updates
 * pageNo itself.
 */
package com.valrera.petpal.ui_feature.user;

import com.valrera.petpal.core.entity.user.StressReportUIEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import unnamed.StateFlowSupport;
import kotlin.jvm.functions.Function2;

public final class StressReportUIViewModel extends ViewModel {
    
    /**
     * Fixed at 20 and never changed; callers read it through getPageSize as the page length to
     * request.
     */
    private final int pageSize = 20;
    /**
     * Starts at 1 and only setPageNo changes it, so whoever loads a page must also advance or
     * reset it.
     */
    private int pageNo = 1;
    
    /**
     * Plain ArrayList handed out directly by getReportList; changing its contents emits nothing by
     * itself, which is why each setter here also raises the version flow.
     */
    private final List<StressReportUIEntity> _reports = new ArrayList<>();
    /**
     * Counter created from 0 that collectors watch in place of the list: each setReports or
     * appendReports call raises it by one, so observers see a new value after every change even
     * when the list contents end up equal.
     */
    private final MutableStateFlow _reportListVersion = StateFlowHelper.MutableStateFlow(0);
    private final StateFlow reportListVersion = _reportListVersion;
    
    private final MutableStateFlow _isRefresh = StateFlowHelper.MutableStateFlow(true);
    private final StateFlow isRefresh = _isRefresh;
    
    private final MutableStateFlow _isFirstRequest = StateFlowHelper.MutableStateFlow(true);
    private final StateFlow isFirstRequest = _isFirstRequest;
    
    private final MutableStateFlow _isLoadMore = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isLoadMore = _isLoadMore;
    
    private final MutableStateFlow _isNoneData = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isNoneData = _isNoneData;
    
    /**
     * All four callbacks start null and stay null until their setters run, so the getters can
     * return null and callers must check before invoking.
     */
    private Function0 onRefreshListener;
    private Function0 onLoadMoreListener;
    
    private Function2 onScanReportListener;
    private Function2 onRetryReportListener;
    
    public StressReportUIViewModel() {
        super();
    }
    
    public final void setOnScanReportListener(Function2<Integer, android.view.View, kotlin.Unit> listener) {
        onScanReportListener = listener;
    }
    
    public final void setOnRetryReportListener(Function2<Integer, android.view.View, kotlin.Unit> listener) {
        onRetryReportListener = listener;
    }
    
    public final StateFlow<Boolean> isRefresh() {
        return isRefresh;
    }
    
    /**
     * Each flag setter writes straight into its backing flow; the matching getter returns that
     * same flow typed as a read-only StateFlow.
     */
    public final void setRefreshing(boolean refreshing) {
        ((StateFlowImpl) _isRefresh).updateState(null, refreshing);
    }
    
    public final StateFlow<Boolean> isFirstRequest() {
        return isFirstRequest;
    }
    
    public final void setFirstRequest(boolean isFirst) {
        ((StateFlowImpl) _isFirstRequest).updateState(null, isFirst);
    }
    
    public final StateFlow<Boolean> isLoadMore() {
        return isLoadMore;
    }
    
    public final void setLoadingMore(boolean loading) {
        ((StateFlowImpl) _isLoadMore).updateState(null, loading);
    }
    
    public final StateFlow<Boolean> isNoneData() {
        return isNoneData;
    }
    
    /**
     * setNoMoreData is the only writer of the isNoneData flag, which starts false.
     */
    public final void setNoMoreData(boolean noMore) {
        ((StateFlowImpl) _isNoneData).updateState(null, noMore);
    }
    
    public final void setOnRefreshListener(Function0 listener) {
        onRefreshListener = listener;
    }
    
    public final void setOnLoadMoreListener(Function0 listener) {
        onLoadMoreListener = listener;
    }
    
    public final Function0 getOnRefreshListener() {
        return onRefreshListener;
    }
    
    public final Function0 getOnLoadMoreListener() {
        return onLoadMoreListener;
    }
    
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnScanReportListener() {
        return onScanReportListener;
    }
    
    public final Function2<Integer, android.view.View, kotlin.Unit> getOnRetryReportListener() {
        return onRetryReportListener;
    }
    
    public final int getPageNo() {
        return pageNo;
    }
    
    public final void setPageNo(int no) {
        pageNo = no;
    }
    
    public final int getPageSize() {
        return pageSize;
    }
    
    /**
     * Returns the live backing list, not a copy: a caller that edits it changes this state without
     * raising the version.
     */
    public final List<StressReportUIEntity> getReportList() {
        return _reports;
    }
    
    public final StateFlow<Integer> getReportListVersion() {
        return reportListVersion;
    }
    
    /**
     * Indexes the backing list directly, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public final StressReportUIEntity getReport(int position) {
        return _reports.get(position);
    }
    
    /**
     * Replaces the whole list, then raises the version; an empty argument leaves an empty list and
     * the version still moves, e.g. from 3 to 4 with zero reports. The list is filled before the
     * bump so a collector reacting to the new version reads the new contents.
     */
    public final void setReports(List<StressReportUIEntity> reports) {
        _reports.clear();
        _reports.addAll(reports);
        // bump the list version until the compare-and-set succeeds
        StateFlowImpl versionFlow;
        Object current;
        // The current value is re-read on each pass, so a failed attempt retries against the
        // latest count rather than a stale one.
        do {
            versionFlow = (StateFlowImpl) _reportListVersion;
            current = versionFlow.getValue();
        } while (!StateFlowSupport.compareAndSetAdded((Number) current, 1, versionFlow, current));
    }
    
    /**
     * Adds to the end without clearing, e.g. 20 reports plus a next page of 20 gives 40; an empty
     * page still raises the version by one.
     */
    public final void appendReports(List<StressReportUIEntity> reports) {
        _reports.addAll(reports);
        // bump the list version until the compare-and-set succeeds
        StateFlowImpl versionFlow;
        Object current;
        do {
            versionFlow = (StateFlowImpl) _reportListVersion;
            current = versionFlow.getValue();
        } while (!StateFlowSupport.compareAndSetAdded((Number) current, 1, versionFlow, current));
    }
}
