/*
 * Keeps the paging state of a single list of RealPeopleInquiryNetEntity records, exposed as
 * read-only StateFlows over private MutableStateFlows. The refresh, load-more and record-click
 * callbacks and the page number come from outside and are only held here. replaceRecords sets a
 * first page and appendRecords extends the list. Each then calls updatePageState, which saves the
 * reported total and works out hasMore from the loaded count.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.doctor;

import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import kotlin.jvm.functions.Function2;

public final class DoctorFinishedInquiryRecordListUiViewModel extends ViewModel {
    private Function0 onRefresh;
    private Function0 onLoadMore;
    private Function2 onRecordClick;
    private final int pageSize = 20;
    /**
     * Starts at 1 and is never advanced by replaceRecords or appendRecords, so callers move it
     * with setPageNo.
     */
    private int pageNo = 1;
    /**
     * Starts as an empty list, so getRecords has a list to show before any result arrives.
     */
    private final MutableStateFlow _records = StateFlowHelper.MutableStateFlow(CollectionsKt.emptyList());
    private final StateFlow records = _records;
    private final MutableStateFlow _isRequesting = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isRequesting = _isRequesting;
    private final MutableStateFlow _hasMore = StateFlowHelper.MutableStateFlow(true);
    private final StateFlow hasMore = _hasMore;
    /**
     * Null until the first result, and null again whenever a caller passes a null total.
     */
    private final MutableStateFlow _totalCount = StateFlowHelper.MutableStateFlow(null);
    private final StateFlow totalCount = _totalCount;
    public DoctorFinishedInquiryRecordListUiViewModel() {
    }
    public final Function0 getOnRefresh() {
        return onRefresh;
    }
    public final void setOnRefresh(Function0 onRefresh) {
        this.onRefresh = onRefresh;
    }
    public final Function0 getOnLoadMore() {
        return onLoadMore;
    }
    public final void setOnLoadMore(Function0 onLoadMore) {
        this.onLoadMore = onLoadMore;
    }
    public final Function2 getOnRecordClick() {
        return onRecordClick;
    }
    public final void setOnRecordClick(Function2 onRecordClick) {
        this.onRecordClick = onRecordClick;
    }
    public final int getPageSize() {
        return pageSize;
    }
    public final int getPageNo() {
        return pageNo;
    }
    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    public final StateFlow<List<RealPeopleInquiryNetEntity>> getRecords() {
        return records;
    }
    public final StateFlow<Boolean> isRequesting() {
        return isRequesting;
    }
    public final StateFlow<Boolean> getHasMore() {
        return hasMore;
    }
    public final StateFlow<Long> getTotalCount() {
        return totalCount;
    }
    public final void setRequesting(boolean isRequesting) {
        ((StateFlowImpl) _isRequesting).updateState(null, isRequesting);
    }
    public final void replaceRecords(List<RealPeopleInquiryNetEntity> list, Long total) {
        ((StateFlowImpl) _records).updateState(null, list);
        // Runs after the new list is stored, because updatePageState reads the size back from
        // _records.
        updatePageState(total);
    }
    public final void appendRecords(List<RealPeopleInquiryNetEntity> list, Long total) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) _records;
        Collection currentList = (Collection) mutableStateFlow.getValue();
        // plus returns a new list with the current items first and the new page after, so the
        // earlier list object stays as it was.
        mutableStateFlow.updateState(null, CollectionsKt.plus(currentList, list));
        updatePageState(total);
    }
    // More pages remain while fewer records are loaded than the reported total.
    private void updatePageState(Long total) {
        ((StateFlowImpl) _totalCount).setValue(total);
        // With a total of 30, a first page of 20 gives 20 < 30 and hasMore stays true, and a
        // second page of 10 gives 30, which turns it false.
        long loaded = ((List) ((StateFlowImpl) _records).getValue()).size();
        // When total is null the loaded size stands in for it, so the comparison fails and hasMore
        // becomes false.
        long totalLong = total != null ? total : ((List) ((StateFlowImpl) _records).getValue()).size();
        ((StateFlowImpl) _hasMore).updateState(null, loaded < totalLong);
    }
}
