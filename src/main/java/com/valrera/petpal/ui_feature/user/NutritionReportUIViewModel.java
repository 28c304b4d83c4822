/*
 * Stores the paging and list state for a screen of nutrition reports: one shared list of
 * NutritionReportUIEntity items, page number and page size, four boolean flags in state flows, and
 * an integer status flow. setNutritionReportList replaces the contents and
 * appendNutritionReportList adds to them; after either, the status flow is advanced so collectors
 * of getNutritionReportListStatus get a new value while the list object stays the same. Five
 * callbacks are kept for the host to set and read; none is called here.
 */
package com.valrera.petpal.ui_feature.user;

import com.valrera.petpal.core.entity.user.NutritionReportUIEntity;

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

public final class NutritionReportUIViewModel extends ViewModel {
  /**
   * Callback fields are null until their setters run, and this class only stores and returns them.
   */
  private Function0 onNutritionRefreshListener;

  private Function0 onNutritionLoadMoreListener;

  /**
   * Raw Function2 fields typed by their accessors as taking an Integer and a View and returning
   * Unit.
   */
  private Function2 onNutritionScanReportListener;

  private Function2 onNutritionCreateReportListener;

  private Function2 onNutritionScanChatListener;

  /**
   * Page numbering starts at 1 with 10 per page; only setPageNo alters pageNo, so the caller
   * decides when it moves.
   */
  private int pageNo = 1;

  private int pageSize = 10;

  /**
   * Final and shared by reference: set and append edit this instance in place, so anything holding
   * it sees the change.
   */
  private final List<NutritionReportUIEntity> _nutritionReportList = new ArrayList<>();

  /**
   * Starts at 0 and is advanced after each set or append, so every such change shows up to
   * collectors as a new value.
   */
  private final MutableStateFlow _nutritionReportListStatus = StateFlowHelper.MutableStateFlow(0);

  private final StateFlow nutritionReportListStatus = _nutritionReportListStatus;

  /**
   * Refresh and first-request flags start true; load-more and no-data flags start false.
   */
  private final MutableStateFlow _isRefresh = StateFlowHelper.MutableStateFlow(Boolean.TRUE);

  private final StateFlow isRefresh = _isRefresh;

  private final MutableStateFlow _isFirstRequest = StateFlowHelper.MutableStateFlow(Boolean.TRUE);

  private final StateFlow isFirstRequest = _isFirstRequest;

  private final MutableStateFlow _isLoadMore = StateFlowHelper.MutableStateFlow(Boolean.FALSE);

  private final StateFlow isLoadMore = _isLoadMore;

  private final MutableStateFlow _isNoneData = StateFlowHelper.MutableStateFlow(Boolean.FALSE);

  private final StateFlow isNoneData = _isNoneData;

  public NutritionReportUIViewModel() {
  }

  public final StateFlow<Boolean> isRefresh() {
    return isRefresh;
  }

  /**
   * Each boolean setter hands its value to updateState on the backing flow, so collectors of the
   * matching getter pick it up.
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

  public final Function0 getOnNutritionRefreshListener() {
    return onNutritionRefreshListener;
  }

  public final void setOnNutritionRefreshListener(Function0 onNutritionRefreshListener) {
    this.onNutritionRefreshListener = onNutritionRefreshListener;
  }

  public final Function0 getOnNutritionLoadMoreListener() {
    return onNutritionLoadMoreListener;
  }

  public final void setOnNutritionLoadMoreListener(Function0 onNutritionLoadMoreListener) {
    this.onNutritionLoadMoreListener = onNutritionLoadMoreListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnNutritionScanReportListener() {
    return onNutritionScanReportListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnNutritionCreateReportListener() {
    return onNutritionCreateReportListener;
  }

  public final Function2<Integer, android.view.View, kotlin.Unit> getOnNutritionScanChatListener() {
    return onNutritionScanChatListener;
  }

  public final void setOnNutritionScanReportListener(
      Function2<Integer, android.view.View, kotlin.Unit> onNutritionScanReportListener) {
    this.onNutritionScanReportListener = onNutritionScanReportListener;
  }

  public final void setOnNutritionCreateReportListener(
      Function2<Integer, android.view.View, kotlin.Unit> onNutritionCreateReportListener) {
    this.onNutritionCreateReportListener = onNutritionCreateReportListener;
  }

  public final void setOnNutritionScanChatListener(
      Function2<Integer, android.view.View, kotlin.Unit> onNutritionScanChatListener) {
    this.onNutritionScanChatListener = onNutritionScanChatListener;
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
   * Returns the live list; edits made through it do not advance the status flow.
   */
  public final List<NutritionReportUIEntity> getNutritionReportList() {
    return _nutritionReportList;
  }

  public final void setNutritionReportList(
      List<NutritionReportUIEntity> nutritionReportList) {
    // Clearing first turns this into a replacement; an empty argument leaves no items but still
    // advances the status, while a null argument throws from addAll after the clear.
    _nutritionReportList.clear();
    _nutritionReportList.addAll(nutritionReportList);
    // Bump the status counter atomically so observers reload the list
    StateFlowImpl status = (StateFlowImpl) _nutritionReportListStatus;
    Object current;
    // Takes the current value as the expected one for compareAndSetIncremented and repeats the
    // read and call while it returns false.
    do {
      current = status.getValue();
    } while (!StateFlowUtils.compareAndSetIncremented((Number) current, 1, status, current));
  }

  public final void appendNutritionReportList(
      List<NutritionReportUIEntity> nutritionReportList) {
    // Adds without clearing: with 10 items held and 10 appended the list has 20, the new ones at
    // indices 10 to 19.
    _nutritionReportList.addAll(nutritionReportList);
    // Bump the status counter atomically so observers reload the list
    StateFlowImpl status = (StateFlowImpl) _nutritionReportListStatus;
    Object current;
    do {
      current = status.getValue();
    } while (!StateFlowUtils.compareAndSetIncremented((Number) current, 1, status, current));
  }

  public final StateFlow<Integer> getNutritionReportListStatus() {
    return nutritionReportListStatus;
  }

  /**
   * Indexes the shared list; positions below 0 or not less than its size throw
   * IndexOutOfBoundsException.
   */
  public final NutritionReportUIEntity getReportByPosition(int position) {
    return _nutritionReportList.get(position);
  }
}
