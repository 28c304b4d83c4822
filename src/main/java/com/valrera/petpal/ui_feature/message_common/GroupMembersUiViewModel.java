/*
 * Holds UI state for a paged group member list: the member list, a separately set member count, a
 * has-more flag and a page counter, plus avatar, member, refresh, load-more and back callbacks.
 * appendMemberList adds a page to the list, and resetPagination returns to page 1 with no members
 * and more data assumed. The count is set on its own and is not derived from the list size.
 */
package com.valrera.petpal.ui_feature.message_common;

import com.valrera.petpal.core.entity.message.GroupMemberCacheEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import kotlin.collections.EmptyList;
import unnamed.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ReadOnlyStateFlow;

public final class GroupMembersUiViewModel extends ViewModel {
    public GroupMembersUiViewModel() {
    }

    /**
     * Starts at 0 and is changed only by setMemberCount; appending or resetting the list leaves it
     * alone.
     */
    private final MutableStateFlow<Integer> _memberCount = FlowKt.MutableStateFlow(0);
    public StateFlow<Integer> getMemberCount() { return memberCount; }
    private final StateFlow<Integer> memberCount = _memberCount;
    public void setMemberCount(int memberCount) {
        this._memberCount.setValue(memberCount);
    }

    /**
     * Starts as the empty list; setMemberList replaces it wholesale while appendMemberList extends
     * it.
     */
    private final MutableStateFlow<List<GroupMemberCacheEntity>> _memberList =
            FlowKt.MutableStateFlow((List<GroupMemberCacheEntity>) (List<?>) EmptyList.INSTANCE);
    public StateFlow<List<GroupMemberCacheEntity>> getMemberList() { return memberList; }
    private final StateFlow<List<GroupMemberCacheEntity>> memberList = _memberList;
    public void setMemberList(List<GroupMemberCacheEntity> list) {
        this._memberList.setValue(list);
    }

    /**
     * 群成员头像点击事件
     */
    private Function1 onAvatarClickListener;
    public Function1 getOnAvatarClickListener() {
        return onAvatarClickListener;
    }
    public void setOnAvatarClickListener(Function1 onAvatarClickListener) {
        this.onAvatarClickListener = onAvatarClickListener;
    }

    /**
     * Raw Function1, null until setOnMemberListener runs.
     */
    private Function1 onMemberListener;
    public Function1 getOnMemberListener() {
        return onMemberListener;
    }

    public void setOnMemberListener(Function1 onMemberListener) {
        this.onMemberListener = onMemberListener;
    }

    // ==================== 分页相关状态 ====================

    /**
     * 是否还有更多数据可以加载
     */
    private final MutableStateFlow<Boolean> _hasMore = FlowKt.MutableStateFlow(true);
    public StateFlow<Boolean> getHasMore() { return hasMore; }
    /**
     * Wrapped in ReadOnlyStateFlow, unlike memberCount and memberList, which are the mutable flows
     * typed as StateFlow.
     */
    private final StateFlow<Boolean> hasMore = new ReadOnlyStateFlow<>(_hasMore);
    public void setHasMore(boolean hasMore) {
        this._hasMore.setValue(hasMore);
    }

    /**
     * 当前页号
     */
    private int currentPageNo = 1;
    /**
     * Starts at 1; only setCurrentPageNo and resetPagination change it, so callers advance it
     * themselves.
     */
    public int getCurrentPageNo() { return currentPageNo; }
    public void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    /**
     * 每页数量
     */
    private final int pageSize = 20;
    /**
     * Fixed at 20 and only read through this getter.
     */
    public int getPageSize() { return pageSize; }

    // ==================== 分页回调 ====================

    /**
     * 下拉刷新回调
     */
    private Function1 onRefreshListListener;
    public Function1 getOnRefreshListListener() {
        return onRefreshListListener;
    }
    public void setOnRefreshListListener(Function1 onRefreshListListener) {
        this.onRefreshListListener = onRefreshListListener;
    }

    /**
     * 加载更多回调
     */
    private Function1 onLoadMoreListListener;
    public Function1 getOnLoadMoreListListener() { return onLoadMoreListListener; }
    public void setOnLoadMoreListListener(Function1 onLoadMoreListListener) {
        this.onLoadMoreListListener = onLoadMoreListListener;
    }

    // ==================== 分页方法 ====================

    /**
     * 追加数据到列表
     * @param newItems 新加载的数据
     */
    public void appendMemberList(List<GroupMemberCacheEntity> newItems) {
        // Builds combined from the current list and adds newItems, which must not be null; for
        // example 20 held plus 20 new gives 40. With no new items the result equals the old list,
        // and StateFlow does not emit it again.
        ArrayList<GroupMemberCacheEntity> combined = CollectionUtils.copyToArrayList(_memberList.getValue());
        combined.addAll(newItems);
        _memberList.setValue(combined);
    }

    /**
     * 重置分页状态
     */
    public void resetPagination() {
        // Clears list, page and has-more together; memberCount is left as it was.
        currentPageNo = 1;
        _memberList.setValue((List<GroupMemberCacheEntity>) (List<?>) EmptyList.INSTANCE);
        _hasMore.setValue(true);
    }

    public Function0 getOnBackListener() {
        return onBackListener;
    }

    public void setOnBackListener(Function0 onBackListener) {
        this.onBackListener = onBackListener;
    }

    /**
     * Declared after its accessors; null until setOnBackListener runs.
     */
    private Function0 onBackListener;


}
