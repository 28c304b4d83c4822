/*
 * Holds the paging and list state for a screen of inquiry reports: a shared list of
 * InquiryReportUIEntity items, page number and page size, four boolean flags in state flows, and
 * an integer status flow. setInquiryReportList swaps in new contents and appendInquiryReportList
 * adds a further page; both then advance the status flow, which is how collectors of
 * getInquiryReportListStatus learn the list changed, since the list object stays the same. Nine
 * callbacks, two with no arguments and seven taking an Integer and a View, are stored and
 * returned, but no method here calls any of them.
 */
package com.valrera.petpal.ui_feature.user;

import com.valrera.petpal.core.entity.user.InquiryReportUIEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import unnamed.StateFlowHelper;
import unnamed.StateFlowUtils;
import kotlin.jvm.functions.Function2;

public final class InquiryReportUIViewModel extends ViewModel {
  /**
   * Both no-argument callbacks stay null until set; the class only keeps them for the host to read
   * back.
   */
  private Function0 onInquiryRefreshListener;

  private Function0 onInquiryLoadMoreListener;

  /**
   * Kept as raw Function2 fields; their getters and setters give them the type of a function from
   * an Integer and a View to Unit.
   */
  private Function2 onInquiryScanReportListener;

  private Function2 onInquiryCreateReportListener;

  private Function2 onInquiryUploadImageReportListener;

  /**
   * These four callbacks follow the same Integer and View shape as the three above and are
   * likewise null until their setters run.
   */
  private Function2 onInquiryScanChatListener;

  private Function2 onInquiryAgainCreateReportHealthListener;

  private Function2 onInquiryScanReportHealthListener;

  private Function2 onInquiryCreateReportHealthListener;

  /**
   * Paging begins at page 1 with a size of 10; no method here moves pageNo, so only setPageNo
   * changes which page is next.
   */
  private int pageNo = 1;

  private int pageSize = 10;

  /**
   * Never replaced, only cleared and refilled, so a reference taken from getInquiryReportList
   * stays valid and reflects every later set or append.
   */
  private final List<InquiryReportUIEntity> _inquiryReportList = new ArrayList<>();

  /**
   * Begins at 0 and is advanced once the list is set or appended, so each such change reaches
   * collectors as a new value.
   */
  private final MutableStateFlow _inquiryReportListStatus = StateFlowHelper.MutableStateFlow(0);

  private final StateFlow inquiryReportListStatus = _inquiryReportListStatus;

  /**
   * Refresh and first-request flags begin true, load-more and no-data flags begin false.
   */
  private final MutableStateFlow _isRefresh = StateFlowHelper.MutableStateFlow(Boolean.TRUE);

  private final StateFlow isRefresh = _isRefresh;

  private final MutableStateFlow _isFirstRequest = StateFlowHelper.MutableStateFlow(Boolean.TRUE);

  private final StateFlow isFirstRequest = _isFirstRequest;

  private final MutableStateFlow _isLoadMore = StateFlowHelper.MutableStateFlow(Boolean.FALSE);

  private final StateFlow isLoadMore = _isLoadMore;

  private final MutableStateFlow _isNoneData = StateFlowHelper.MutableStateFlow(Boolean.FALSE);

  private final StateFlow isNoneData = _isNoneData;

  public InquiryReportUIViewModel() {
  }

  public final StateFlow<Boolean> isRefresh() {
    return isRefresh;
  }

  /**
   * Every boolean setter writes through updateState on its backing flow, which is what lets
   * collectors of the matching getter see the change.
   */
  public final void setIsRefresh(boolean isRefresh) {
    ((StateFlowImpl) _isRefresh).updateState(null, isRefresh);
  }

  public final StateFlow<Boolean> isFirstRequest() {
    return isFirstRequest;
  }

  public final void setIsFirstRequest(boolean isFirstRequest) {
    ((StateFlowImpl) _isFirstRequest).updateState(null, isFirstRequest);
  }

  public final StateFlow<Boolean> isLoadMore() {
    return isLoadMore;
  }

  public final void setIsLoadMore(boolean isLoadMore) {
    ((StateFlowImpl) _isLoadMore).updateState(null, isLoadMore);
  }

  public final StateFlow<Boolean> isNoneData() {
    return isNoneData;
  }

  public final void setIsNoneData(boolean isNoneData) {
    ((StateFlowImpl) _isNoneData).updateState(null, isNoneData);
  }

  public final Function0 getOnInquiryRefreshListener() {
    return onInquiryRefreshListener;
  }

  public final void setOnInquiryRefreshListener(Function0 onInquiryRefreshListener) {
    this.onInquiryRefreshListener = onInquiryRefreshListener;
  }

  public final Function0 getOnInquiryLoadMoreListener() {
    return onInquiryLoadMoreListener;
  }

  public final void setOnInquiryLoadMoreListener(Function0 onInquiryLoadMoreListener) {
    this.onInquiryLoadMoreListener = onInquiryLoadMoreListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryScanReportListener() {
    return onInquiryScanReportListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryCreateReportListener() {
    return onInquiryCreateReportListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryUploadImageReportListener() {
    return onInquiryUploadImageReportListener;
  }

  public final void setOnInquiryScanReportListener(
      Function2<Integer, android.view.View, kotlin.Unit> onInquiryScanReportListener) {
    this.onInquiryScanReportListener = onInquiryScanReportListener;
  }

  public final void setOnInquiryCreateReportListener(
      Function2<Integer, android.view.View, kotlin.Unit> onInquiryCreateReportListener) {
    this.onInquiryCreateReportListener = onInquiryCreateReportListener;
  }

  public final void setOnInquiryUploadImageReportListener(
      Function2<Integer, android.view.View, kotlin.Unit> onInquiryUploadImageReportListener) {
    this.onInquiryUploadImageReportListener = onInquiryUploadImageReportListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryScanChatListener() {
    return onInquiryScanChatListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryAgainCreateReportHealthListener() {
    return onInquiryAgainCreateReportHealthListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryScanReportHealthListener() {
    return onInquiryScanReportHealthListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnInquiryCreateReportHealthListener() {
    return onInquiryCreateReportHealthListener;
  }

  public final void setOnInquiryScanChatListener(
      Function2<Integer, android.view.View, kotlin.Unit> onInquiryScanChatListener) {
    this.onInquiryScanChatListener = onInquiryScanChatListener;
  }

  public final void setOnInquiryAgainCreateReportHealthListener(
      Function2<Integer, android.view.View, kotlin.Unit> onInquiryAgainCreateReportHealthListener) {
    this.onInquiryAgainCreateReportHealthListener = onInquiryAgainCreateReportHealthListener;
  }

  public final void setOnInquiryScanReportHealthListener(
      Function2<Integer, android.view.View, kotlin.Unit> onInquiryScanReportHealthListener) {
    this.onInquiryScanReportHealthListener = onInquiryScanReportHealthListener;
  }

  public final void setOnInquiryCreateReportHealthListener(
      Function2<Integer, android.view.View, kotlin.Unit> onInquiryCreateReportHealthListener) {
    this.onInquiryCreateReportHealthListener = onInquiryCreateReportHealthListener;
  }

  public final int getPageNo() {
    return pageNo;
  }

  public final void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }

  public final int getPageSize() {
    return pageSize;
  }

  public final void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * Gives out the live list; changes made through this reference skip the status flow, so
   * collectors of getInquiryReportListStatus hear nothing of them.
   */
  public final List<InquiryReportUIEntity> getInquiryReportList() {
    return _inquiryReportList;
  }

  public final void setInquiryReportList(
      List<InquiryReportUIEntity> inquiryReportList) {
    // The clear before addAll makes this a replacement, not a merge; an empty argument leaves zero
    // items yet still advances the status, and a null one throws from addAll once the list is
    // already empty.
    _inquiryReportList.clear();
    _inquiryReportList.addAll(inquiryReportList);
    // Bump the status counter atomically so observers reload the list
    StateFlowImpl status = (StateFlowImpl) _inquiryReportListStatus;
    Object current;
    // Fetches the value and hands it to compareAndSetIncremented as the expected value, rereading
    // and retrying while the call returns false.
    do {
      current = status.getValue();
    } while (!StateFlowUtils.compareAndSetIncremented((Number) current, 1, status, current));
  }

  public final void appendInquiryReportList(
      List<InquiryReportUIEntity> inquiryReportList) {
    // Appends without clearing, so pages build up: 10 items held plus 10 appended gives 20, the
    // newest at indices 10 through 19.
    _inquiryReportList.addAll(inquiryReportList);
    // Bump the status counter atomically so observers reload the list
    StateFlowImpl status = (StateFlowImpl) _inquiryReportListStatus;
    Object current;
    do {
      current = status.getValue();
    } while (!StateFlowUtils.compareAndSetIncremented((Number) current, 1, status, current));
  }

  public final StateFlow<Integer> getInquiryReportListStatus() {
    return inquiryReportListStatus;
  }

  /**
   * Indexes the shared list; any position outside 0 to size minus one throws
   * IndexOutOfBoundsException.
   */
  public final InquiryReportUIEntity getReportByPosition(int position) {
    return _inquiryReportList.get(position);
  }
}
