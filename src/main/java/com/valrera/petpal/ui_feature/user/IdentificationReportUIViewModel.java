/*
 * Keeps the paging and list state for a screen of identification reports: one shared list of
 * IdentificationReportUIEntity items, a page number and page size, four boolean flags held in
 * state flows, and an integer status flow. setIdentificationReportList replaces the list and
 * appendIdentificationReportList extends it, and each then advances the status flow, so collectors
 * of getIdentificationReportListStatus get a new value even though the list object itself never
 * changes. The five callbacks are only stored and handed back; nothing in this class calls them.
 */
package com.valrera.petpal.ui_feature.user;

import com.valrera.petpal.core.entity.user.IdentificationReportUIEntity;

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

public final class IdentificationReportUIViewModel extends ViewModel {
  /**
   * Each callback field stays null until its setter runs, so code reading one earlier gets null.
   */
  private Function0 onIdentificationRefreshListener;

  private Function0 onIdentificationLoadMoreListener;

  /**
   * Held as raw Function2; the getters and setters type these three as taking an Integer and a
   * View and returning Unit.
   */
  private Function2 onIdentificationScanReportListener;

  private Function2 onIdentificationCreateReportListener;

  private Function2 onIdentificationUploadImageReportListener;

  /**
   * Paging starts at page 1 with 10 per page; only setPageNo changes pageNo, so advancing or
   * resetting it is up to the caller.
   */
  private int pageNo = 1;

  private int pageSize = 10;

  /**
   * Final and handed out by reference, so set and append change this one instance in place and
   * every holder of it sees the same contents.
   */
  private final List<IdentificationReportUIEntity> _identificationReportList = new ArrayList<>();

  /**
   * Starts at 0 and is advanced after every set or append, giving collectors a fresh value each
   * time the contents change through those methods.
   */
  private final MutableStateFlow _identificationReportListStatus = StateFlowHelper.MutableStateFlow(0);

  private final StateFlow identificationReportListStatus = _identificationReportListStatus;

  /**
   * Starts true, like isFirstRequest; isLoadMore and isNoneData start false.
   */
  private final MutableStateFlow _isRefresh = StateFlowHelper.MutableStateFlow(Boolean.TRUE);

  private final StateFlow isRefresh = _isRefresh;

  private final MutableStateFlow _isFirstRequest = StateFlowHelper.MutableStateFlow(Boolean.TRUE);

  private final StateFlow isFirstRequest = _isFirstRequest;

  private final MutableStateFlow _isLoadMore = StateFlowHelper.MutableStateFlow(Boolean.FALSE);

  private final StateFlow isLoadMore = _isLoadMore;

  private final MutableStateFlow _isNoneData = StateFlowHelper.MutableStateFlow(Boolean.FALSE);

  private final StateFlow isNoneData = _isNoneData;

  public IdentificationReportUIViewModel() {
  }

  public final StateFlow<Boolean> isRefresh() {
    return isRefresh;
  }

  /**
   * Each boolean setter pushes its value into the backing flow through updateState, so collectors
   * of the matching getter receive it.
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

  public final Function0 getOnIdentificationRefreshListener() {
    return onIdentificationRefreshListener;
  }

  public final void setOnIdentificationRefreshListener(Function0 onIdentificationRefreshListener) {
    this.onIdentificationRefreshListener = onIdentificationRefreshListener;
  }

  public final Function0 getOnIdentificationLoadMoreListener() {
    return onIdentificationLoadMoreListener;
  }

  public final void setOnIdentificationLoadMoreListener(Function0 onIdentificationLoadMoreListener) {
    this.onIdentificationLoadMoreListener = onIdentificationLoadMoreListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnIdentificationScanReportListener() {
    return onIdentificationScanReportListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnIdentificationCreateReportListener() {
    return onIdentificationCreateReportListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnIdentificationUploadImageReportListener() {
    return onIdentificationUploadImageReportListener;
  }

  public final void setOnIdentificationScanReportListener(
      Function2<Integer, android.view.View, kotlin.Unit> onIdentificationScanReportListener) {
    this.onIdentificationScanReportListener = onIdentificationScanReportListener;
  }

  public final void setOnIdentificationCreateReportListener(
      Function2<Integer, android.view.View, kotlin.Unit> onIdentificationCreateReportListener) {
    this.onIdentificationCreateReportListener = onIdentificationCreateReportListener;
  }

  public final void setOnIdentificationUploadImageReportListener(
      Function2<Integer, android.view.View, kotlin.Unit> onIdentificationUploadImageReportListener) {
    this.onIdentificationUploadImageReportListener = onIdentificationUploadImageReportListener;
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
   * Returns the live list; adding or removing through it changes the contents without advancing
   * the status flow.
   */
  public final List<IdentificationReportUIEntity> getIdentificationReportList() {
    return _identificationReportList;
  }

  public final void setIdentificationReportList(
      List<IdentificationReportUIEntity> identificationReportList) {
    // Clearing first makes this a full replacement; an empty argument leaves the list empty but
    // still advances the status. A null argument makes addAll throw after the clear has already
    // run.
    _identificationReportList.clear();
    _identificationReportList.addAll(identificationReportList);
    // Bump the status counter atomically so observers reload the list
    StateFlowImpl status = (StateFlowImpl) _identificationReportListStatus;
    Object current;
    // Reads the value and passes it to compareAndSetIncremented as the expected value; while that
    // call returns false the loop rereads and tries again, so the method returns only after a
    // successful call.
    do {
      current = status.getValue();
    } while (!StateFlowUtils.compareAndSetIncremented((Number) current, 1, status, current));
  }

  public final void appendIdentificationReportList(
      List<IdentificationReportUIEntity> identificationReportList) {
    // Adds after the existing items without clearing: with 10 held and a page of 10 appended there
    // are 20, and the new page sits at positions 10 to 19.
    _identificationReportList.addAll(identificationReportList);
    // Bump the status counter atomically so observers reload the list
    StateFlowImpl status = (StateFlowImpl) _identificationReportListStatus;
    Object current;
    do {
      current = status.getValue();
    } while (!StateFlowUtils.compareAndSetIncremented((Number) current, 1, status, current));
  }

  public final StateFlow<Integer> getIdentificationReportListStatus() {
    return identificationReportListStatus;
  }

  /**
   * Reads straight from the shared list; a position below 0 or at or past its size throws
   * IndexOutOfBoundsException.
   */
  public final IdentificationReportUIEntity getReportByPosition(int position) {
    return _identificationReportList.get(position);
  }
}
