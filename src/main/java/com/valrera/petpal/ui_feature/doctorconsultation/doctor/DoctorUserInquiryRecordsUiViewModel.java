/*
 * Holds one paged list of RealPeopleInquiryNetEntity records and its loading flags as read-only
 * StateFlows. It also keeps back, refresh, load-more and record-click callbacks, which outside
 * code sets and this class only stores. It keeps no total-count flow. Instead, replaceRecords and
 * appendRecords each store the list and then work out hasMore inline from the size now held and
 * the reported total.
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

public final class DoctorUserInquiryRecordsUiViewModel extends ViewModel {
    private Function0 onBack;
    private Function0 onRefresh;
    private Function0 onLoadMore;
    private Function2 onRecordClick;
    private final int pageSize = 20;
    /**
     * Starts at 1 and is never advanced by the methods here, so callers move it with setPageNo.
     */
    private int pageNo = 1;
    /**
     * Starts as an empty list, so getRecords has something to show before the first load.
     */
    private final MutableStateFlow _records = StateFlowHelper.MutableStateFlow(CollectionsKt.emptyList());
    private final StateFlow records = _records;
    private final MutableStateFlow _isRequesting = StateFlowHelper.MutableStateFlow(false);
    private final StateFlow isRequesting = _isRequesting;
    /**
     * True until the first result, and after that set only by replaceRecords and appendRecords.
     */
    private final MutableStateFlow _hasMore = StateFlowHelper.MutableStateFlow(true);
    private final StateFlow hasMore = _hasMore;
    public DoctorUserInquiryRecordsUiViewModel() {
    }
    public final Function0 getOnBack() {
        return onBack;
    }
    public final void setOnBack(Function0 onBack) {
        this.onBack = onBack;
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
    public final void setRequesting(boolean isRequesting) {
        ((StateFlowImpl) _isRequesting).updateState(null, isRequesting);
    }
    public final void replaceRecords(List<RealPeopleInquiryNetEntity> list, Long total) {
        ((StateFlowImpl) _records).updateState(null, list);
        // After a replace the loaded size is just list.size(): 20 records with a total of 52 leave
        // hasMore true, and a null total makes it false.
        long totalLong = total != null ? total : list.size();
        ((StateFlowImpl) _hasMore).updateState(null, list.size() < totalLong);
    }
    public final void appendRecords(List<RealPeopleInquiryNetEntity> list, Long total) {
        StateFlowImpl mutableStateFlow = (StateFlowImpl) _records;
        Collection currentList = (Collection) mutableStateFlow.getValue();
        // Concatenates the old and new items into a new list instead of changing the old one.
        mutableStateFlow.updateState(null, CollectionsKt.plus(currentList, list));
        long loaded = ((List) ((StateFlowImpl) _records).getValue()).size();
        // Read back after the write, so both counts include the appended page, and a null total
        // equals loaded, which ends paging.
        long totalLong = total != null ? total : ((List) ((StateFlowImpl) _records).getValue()).size();
        ((StateFlowImpl) _hasMore).updateState(null, loaded < totalLong);
    }
}
