/*
 * Holds the state of a paged list of inquiry records, a request-in-progress flag, a has-more flag
 * and a quota label, each as a private mutable flow exposed through a read-only StateFlow. Callers
 * fetch a page and pass it to replaceRecords or appendRecords; both recompute hasMore by comparing
 * the loaded count with the reported total. The page number and page size are kept here for
 * callers. The nullable callback fields are stored for the screen and never invoked by this class.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.user;

import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function2;

public final class UserInquiryRecordsUiViewModel extends ViewModel {
   /**
    * Starts at 1 and is changed only through setPageNo, so whoever issues page requests must
    * advance or reset it.
    */
   private int pageNo = 1;
   private Function0 onBack;
   private Function0 onRefresh;
   private Function0 onLoadMore;
   private Function2 onRecordClick;
   /**
    * Each underscored flow and its public twin are assigned the same object, so collectors of the
    * public flow see every update made here.
    */
   private final MutableStateFlow _records;
   private final StateFlow records;
   private final MutableStateFlow _isRequesting;
   private final StateFlow isRequesting;
   private final MutableStateFlow _hasMore;
   private final StateFlow hasMore;
   private final MutableStateFlow _quotaVisible;
   private final StateFlow quotaVisible;
   private final MutableStateFlow _quotaText;
   private final StateFlow quotaText;

   public UserInquiryRecordsUiViewModel() {
      // Initial state: no records, not requesting, hasMore true before any page is known, and the
      // quota hidden with an empty label.
      EmptyList emptyList = EmptyList.INSTANCE;
      MutableStateFlow flow = ContextStateChecks.create(emptyList);
      this._records = flow;
      this.records = flow;
      MutableStateFlow flag = ContextStateChecks.create(Boolean.FALSE);
      this._isRequesting = flag;
      this.isRequesting = flag;
      flow = ContextStateChecks.create(Boolean.TRUE);
      this._hasMore = flow;
      this.hasMore = flow;
      flag = ContextStateChecks.create(Boolean.FALSE);
      this._quotaVisible = flag;
      this.quotaVisible = flag;
      flow = ContextStateChecks.create("");
      this._quotaText = flow;
      this.quotaText = flow;
   }

   public final int getPageNo() {
      return this.pageNo;
   }

   public final void setPageNo(int pageNo) {
      this.pageNo = pageNo;
   }

   public final StateFlow<List<RealPeopleInquiryNetEntity>> getRecords() {
      return this.records;
   }

   public final StateFlow<Boolean> isRequesting() {
      return this.isRequesting;
   }

   public final StateFlow<Boolean> getHasMore() {
      return this.hasMore;
   }

   public final StateFlow<Boolean> getQuotaVisible() {
      return this.quotaVisible;
   }

   public final StateFlow<String> getQuotaText() {
      return this.quotaText;
   }

   public final Function0 getOnBack() {
      return this.onBack;
   }

   public final void setOnBack(Function0 onBack) {
      this.onBack = onBack;
   }

   public final Function0 getOnRefresh() {
      return this.onRefresh;
   }

   public final void setOnRefresh(Function0 onRefresh) {
      this.onRefresh = onRefresh;
   }

   public final Function0 getOnLoadMore() {
      return this.onLoadMore;
   }

   public final void setOnLoadMore(Function0 onLoadMore) {
      this.onLoadMore = onLoadMore;
   }

   public final Function2 getOnRecordClick() {
      return this.onRecordClick;
   }

   public final void setOnRecordClick(Function2 onRecordClick) {
      this.onRecordClick = onRecordClick;
   }

   /**
    * Constant page size of 20; hasMore never uses it and relies on the reported total.
    */
   public final int getPageSize() {
      return 20;
   }

   /**
    * Replaces the whole list, so data must be non-null because its size is read. With 20 records
    * and a total of 45, hasMore becomes true. With a null total, the expected count equals the
    * loaded count, so hasMore becomes false.
    */
   public final void replaceRecords(List<RealPeopleInquiryNetEntity> data, Long total) {
      ((StateFlowImpl) this._records).updateState(null, data);
      MutableStateFlow hasMoreFlow = this._hasMore;
      long loaded = (long) data.size();
      long expected;
      if (total != null) {
         expected = total;
      } else {
         expected = (long) data.size();
      }

      // More pages remain while fewer records than the reported total are loaded
      Boolean more = loaded < expected;
      ((StateFlowImpl) hasMoreFlow).updateState(null, more);
   }

   /**
    * Concatenates data onto the current list, then recomputes hasMore from the combined size.
    * Example: 40 loaded plus 5 new with a total of 45 gives 45 < 45, which is false, so paging
    * stops.
    */
   public final void appendRecords(List<RealPeopleInquiryNetEntity> data, Long total) {
      StateFlowImpl recordsState = (StateFlowImpl) this._records;
      recordsState.updateState(null, CollectionUtils.plus((Collection) recordsState.getValue(), (Iterable) data));
      MutableStateFlow hasMoreFlow = this._hasMore;
      // Read back from the flow after the update, so the count includes the items just appended.
      long loaded = (long) ((List) ((StateFlowImpl) this._records).getValue()).size();
      long expected;
      if (total != null) {
         expected = total;
      } else {
         expected = (long) ((List) ((StateFlowImpl) this._records).getValue()).size();
      }

      // More pages remain while fewer records than the reported total are loaded
      Boolean more = loaded < expected;
      ((StateFlowImpl) hasMoreFlow).updateState(null, more);
   }

   public final void setRequesting(boolean value) {
      Boolean requesting = value;
      ((StateFlowImpl) this._isRequesting).updateState(null, requesting);
   }

   /**
    * When visible, balance is embedded between a fixed prefix and suffix. When hidden, the label
    * is cleared to empty whatever the balance is.
    */
   public final void updateQuota(boolean visible, int balance) {
      Boolean shown = visible;
      ((StateFlowImpl) this._quotaVisible).updateState(null, shown);
      MutableStateFlow quotaTextFlow = this._quotaText;
      String text;
      if (visible) {
         text = "真人问诊剩余次数：" + balance + "次";
      } else {
         text = "";
      }

      ((StateFlowImpl) quotaTextFlow).updateState(null, text);
   }
}
