/*
 * Holds UI state for two paged lists of group join requests, pending and processed, each with its
 * own items flow, has-more flag, empty flag and page number, plus click, refresh, load-more,
 * exposure and back callbacks that the screen fills in. Data enters through appendPendingItems and
 * appendProcessedItems, which build a longer list and recompute the empty flag.
 * resetPendingPagination and resetProcessedPagination return a list to page 1 with no items and
 * more data assumed. The two lists share no state, so each operation comes in a pending and a
 * processed form.
 */
package com.valrera.petpal.ui_feature.message_common;

import com.valrera.petpal.core.entity.widget.listview.BasicData;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import kotlin.collections.EmptyList;
import unnamed.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ReadOnlyStateFlow;

/**
 * [消息]群加入请求列表的UI viewModel
 */
public final class GroupJoinApplicationUIViewModel extends ViewModel {

    /**
     * Takes no arguments; every flow and page counter starts from its field initializer.
     */
    public GroupJoinApplicationUIViewModel() {
    }

    // ==================== StateFlow 数据源 ====================

    /**
     * 待处理列表（分页加载到这里）
     */
    private final MutableStateFlow<List<BasicData>> _pendingItems =
            FlowKt.MutableStateFlow((List<BasicData>) (List<?>) EmptyList.INSTANCE);
    /**
     * Returns pendingItems, which is the same object as _pendingItems, typed only as StateFlow.
     */
    public final StateFlow<List<BasicData>> getPendingItems() {
        return pendingItems;
    }
    private final StateFlow<List<BasicData>> pendingItems = _pendingItems;

    /**
     * 已处理列表（分页加载到这里）
     */
    private final MutableStateFlow<List<BasicData>> _processedItems =
            FlowKt.MutableStateFlow((List<BasicData>) (List<?>) EmptyList.INSTANCE);
    /**
     * Same arrangement as getPendingItems, for the processed list.
     */
    public final StateFlow<List<BasicData>> getProcessedItems() {
        return processedItems;
    }
    private final StateFlow<List<BasicData>> processedItems = _processedItems;

    /**
     * 待处理列表是否还有更多数据
     */
    private final MutableStateFlow<Boolean> _pendingHasMore = FlowKt.MutableStateFlow(true);
    public final StateFlow<Boolean> getPendingHasMore() {
        return pendingHasMore;
    }
    /**
     * Wrapped in ReadOnlyStateFlow rather than upcast like the item lists; starts true, the same
     * state that resetPendingPagination restores.
     */
    private final StateFlow<Boolean> pendingHasMore = new ReadOnlyStateFlow<>(_pendingHasMore);

    /**
     * 已处理列表是否还有更多数据
     */
    private final MutableStateFlow<Boolean> _processedHasMore = FlowKt.MutableStateFlow(true);
    public final StateFlow<Boolean> getProcessedHasMore() {
        return processedHasMore;
    }
    private final StateFlow<Boolean> processedHasMore = new ReadOnlyStateFlow<>(_processedHasMore);

    /**
     * 待处理列表是否为空
     */
    private final MutableStateFlow<Boolean> _pendingIsEmpty = FlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> getPendingIsEmpty() {
        return pendingIsEmpty;
    }
    /**
     * Starts false, so the list does not count as empty before any append; only the append methods
     * and setPendingIsEmpty change it.
     */
    private final StateFlow<Boolean> pendingIsEmpty = new ReadOnlyStateFlow<>(_pendingIsEmpty);

    /**
     * 已处理列表是否为空
     */
    private final MutableStateFlow<Boolean> _processedIsEmpty = FlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> getProcessedIsEmpty() {
        return processedIsEmpty;
    }
    private final StateFlow<Boolean> processedIsEmpty = new ReadOnlyStateFlow<>(_processedIsEmpty);

    // ==================== 分页状态 ====================

    private int pendingPageNo = 1;
    /**
     * Starts at 1 and nothing in this class advances it; callers move it with setPendingPageNo,
     * and resetPendingPagination puts it back to 1.
     */
    public int getPendingPageNo() { return pendingPageNo; }
    public void setPendingPageNo(int pendingPageNo) { this.pendingPageNo = pendingPageNo; }

    /**
     * Counter for the processed list, kept apart from pendingPageNo and reset only by
     * resetProcessedPagination.
     */
    private int processedPageNo = 1;
    public int getProcessedPageNo() { return processedPageNo; }
    public void setProcessedPageNo(int processedPageNo) { this.processedPageNo = processedPageNo; }

    /**
     * Fixed at 20 and shared by both lists; it is only reported through getPageSize.
     */
    private final int pageSize = 20;
    public int getPageSize() { return pageSize; }

    // ==================== Listener 回调 ====================

    /**
     * 通过按钮点击
     */
    private Function1<? super BasicData, Unit> onAgreeClickListener;
    /**
     * Null until setOnAgreeClickListener runs, so whoever invokes it must handle the unset case.
     */
    public Function1<? super BasicData, Unit> getOnAgreeClickListener() {
        return onAgreeClickListener;
    }
    public void setOnAgreeClickListener(Function1<? super BasicData, Unit> onAgreeClickListener) {
        this.onAgreeClickListener = onAgreeClickListener;
    }

    /**
     * 拒绝按钮点击
     */
    private Function1<? super BasicData, Unit> onRejectClickListener;
    public Function1<? super BasicData, Unit> getOnRejectClickListener() {
        return onRejectClickListener;
    }
    public void setOnRejectClickListener(Function1<? super BasicData, Unit> onRejectClickListener) {
        this.onRejectClickListener = onRejectClickListener;
    }

    /**
     * 加载更多待处理记录
     */
    private Function1 onLoadMorePendingListListener;
    /**
     * Raw Function1, so the argument type passed on load-more is not fixed by this class.
     */
    public Function1 getOnLoadMorePendingListListener() {
        return onLoadMorePendingListListener;
    }
    public void setOnLoadMorePendingListListener(Function1 onLoadMorePendingListListener) {
        this.onLoadMorePendingListListener = onLoadMorePendingListListener;
    }

    /**
     * 加载更多已处理记录
     */
    private Function1 onLoadMoreProcessedListListener;
    public Function1 getOnLoadMoreProcessedListListener() {
        return onLoadMoreProcessedListListener;
    }
    public void setOnLoadMoreProcessedListListener(Function1 onLoadMoreProcessedListListener) {
        this.onLoadMoreProcessedListListener = onLoadMoreProcessedListListener;
    }

    /**
     * 刷新待处理列表
     */
    private Function1 onRefreshPendingListListener;
    public Function1 getOnRefreshPendingListListener() {
        return onRefreshPendingListListener;
    }
    public void setOnRefreshPendingListListener(Function1 onRefreshPendingListListener) {
        this.onRefreshPendingListListener = onRefreshPendingListListener;
    }

    /**
     * 刷新已处理列表
     */
    private Function1 onRefreshProcessedListListener;
    public Function1 getOnRefreshProcessedListListener() {
        return onRefreshProcessedListListener;
    }
    public void setOnRefreshProcessedListListener(Function1 onRefreshProcessedListListener) {
        this.onRefreshProcessedListListener = onRefreshProcessedListListener;
    }

    /**
     * 待处理列表曝光
     */
    private Function0 onPendingListExposureListener;
    /**
     * Takes no arguments, unlike the load-more and refresh callbacks.
     */
    public Function0 getOnPendingListExposureListener() {
        return onPendingListExposureListener;
    }
    public void setOnPendingListExposureListener(Function0 onPendingListExposureListener) {
        this.onPendingListExposureListener = onPendingListExposureListener;
    }

    /**
     * 已处理列表曝光
     */
    private Function0 onProcessedListExposureListener;
    public Function0 getOnProcessedListExposureListener() {
        return onProcessedListExposureListener;
    }
    public void setOnProcessedListExposureListener(Function0 onProcessedListExposureListener) {
        this.onProcessedListExposureListener = onProcessedListExposureListener;
    }

    /**
     * Back callback; null until set, like the other listeners.
     */
    private Function0 onBackClickListener;
    public Function0 getOnBackClickListener() {
        return onBackClickListener;
    }
    public void setOnBackClickListener(Function0 onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }
    // ==================== 数据操作 ====================

    /**
     * 加载更多待处理数据
     */
    public void appendPendingItems(List<BasicData> newItems) {
        // combined starts from the current pending value, gets newItems added, and replaces the
        // old value. Example: 20 held plus 5 new gives 25 items and an empty flag of false; 0 held
        // plus 0 new gives true.
        ArrayList<BasicData> combined = CollectionUtils.copyToArrayList(_pendingItems.getValue());
        // newItems must not be null, since addAll rejects null; an empty newItems leaves combined
        // equal to the old list, and StateFlow skips a value equal to the current one.
        combined.addAll(newItems);
        // 更新待处理数据
        _pendingItems.setValue(combined);
        // 更新是否为空状态
        _pendingIsEmpty.setValue(combined.isEmpty());
    }

    /**
     * 加载更多已处理数据
     */
    public void appendProcessedItems(List<BasicData> newItems) {
        // Same steps as appendPendingItems, touching only the processed flows.
        ArrayList<BasicData> combined = CollectionUtils.copyToArrayList(_processedItems.getValue());
        combined.addAll(newItems);
        // 更新已处理数据
        _processedItems.setValue(combined);
        // 更新是否为空状态
        _processedIsEmpty.setValue(combined.isEmpty());
    }

    /**
     * 重置待处理分页状态
     */
    public void resetPendingPagination() {
        // Page goes back to 1, items to the empty list and hasMore to true; _pendingIsEmpty keeps
        // its last value until the next append or setPendingIsEmpty.
        pendingPageNo = 1;
        _pendingItems.setValue((List<BasicData>) (List<?>) EmptyList.INSTANCE);
        _pendingHasMore.setValue(true);
    }

    /**
     * 重置已处理分页状态
     */
    public void resetProcessedPagination() {
        // Mirror of resetPendingPagination for the processed list, which likewise leaves
        // _processedIsEmpty as it was.
        processedPageNo = 1;
        _processedItems.setValue((List<BasicData>) (List<?>) EmptyList.INSTANCE);
        _processedHasMore.setValue(true);
    }


    /**
     * Hands out the mutable flow itself, so a caller can set items directly without the empty flag
     * being recomputed.
     */
    public MutableStateFlow<List<BasicData>> get_pendingItems() {
        return _pendingItems;
    }

    public MutableStateFlow<List<BasicData>> get_processedItems() {
        return _processedItems;
    }

    /**
     * Only this setter can turn the pending has-more flag false; resetPendingPagination sets it
     * back to true.
     */
    public void setPendingHasMore(boolean pendingHasMore) {
        _pendingHasMore.setValue(pendingHasMore);
    }

    public void setProcessedHasMore(boolean processedHasMore) {
        _processedHasMore.setValue(processedHasMore);
    }

    /**
     * Overrides the empty flag that the append methods compute; the next append replaces whatever
     * is set here.
     */
    public void setPendingIsEmpty(boolean pendingIsEmpty) {
        _pendingIsEmpty.setValue(pendingIsEmpty);
    }

    public void setProcessedIsEmpty(boolean processedIsEmpty) {
        _processedIsEmpty.setValue(processedIsEmpty);
    }
}
