/*
 * Holds UI state for a like-notification list: the message list, an empty flag and a has-more
 * flag, plus item click, refresh, load-more and back callbacks. setLikeMessageList replaces the
 * whole list and sets the empty flag from it in one call. There is no append method, so the list
 * grows only when a longer list is passed.
 */
package com.valrera.petpal.ui_feature.message_common;

import com.valrera.petpal.core.entity.message.LikeMessageUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;
import unnamed.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * 点赞通知消息列表UI的viewModel
 */
public final class LikeMessageListUiViewModel extends ViewModel {

    public LikeMessageListUiViewModel() {
    }

    // ================= 数据源 =================

    // 消息列表
    private final MutableStateFlow<List<LikeMessageUiEntity>> _likeMessageList =
            FlowKt.MutableStateFlow((List<LikeMessageUiEntity>) (List<?>) EmptyList.INSTANCE);
    public StateFlow<List<LikeMessageUiEntity>> getLikeMessageList() { return likeMessageList; }
    private final StateFlow<List<LikeMessageUiEntity>> likeMessageList = _likeMessageList;

    // 是否为空
    private final MutableStateFlow<Boolean> _isEmpty = FlowKt.MutableStateFlow(null);
    /**
     * Returns a flow that starts at null, so until the first setLikeMessageList call observers see
     * neither true nor false.
     */
    public StateFlow<Boolean> isEmpty() { return isEmpty; }
    private final StateFlow<Boolean> isEmpty = _isEmpty;

    // 是否还有更多数据（用于分页加载判断）
    private final MutableStateFlow<Boolean> _hasMore = FlowKt.MutableStateFlow(true);
    public StateFlow<Boolean> getHasMore() { return hasMore; }
    /**
     * Unlike the has-more flags in the other view models here, this one is not wrapped; it is the
     * mutable flow typed as StateFlow.
     */
    private final StateFlow<Boolean> hasMore = _hasMore;

    // ================= 回调监听 =================

    // 列表项点击事件
    private Function1<? super LikeMessageUiEntity, Unit> onItemClickListener;
    /**
     * Null until setOnItemClickListener runs; typed to receive a LikeMessageUiEntity, unlike the
     * raw refresh and load-more callbacks.
     */
    public Function1<? super LikeMessageUiEntity, Unit> getOnItemClickListener() { return onItemClickListener; }
    public void setOnItemClickListener(Function1<? super LikeMessageUiEntity, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    // 下拉刷新回调
    private Function1 onRefreshListListener;
    public Function1 getOnRefreshListListener() { return onRefreshListListener; }
    public void setOnRefreshListListener(Function1 onRefreshListListener) {
        this.onRefreshListListener = onRefreshListListener;
    }

    // 返回回调
    private Function0 onBackListener;
    public Function0 getOnBackListener() { return onBackListener; }
    public void setOnBackListener(Function0 onBackListener) {
        this.onBackListener = onBackListener;
    }

    // 加载更多回调
    private Function1 onLoadMoreListListener;
    public Function1 getOnLoadMoreListListener() { return onLoadMoreListListener; }
    public void setOnLoadMoreListListener(Function1 onLoadMoreListListener) {
        this.onLoadMoreListListener = onLoadMoreListListener;
    }

    // ================= 数据操作 =================

    /**
     * 设置消息列表并更新空状态
     */
    public void setLikeMessageList(List<LikeMessageUiEntity> list) {
        // list must not be null, since isEmpty is called on it first; an empty list gives true, a
        // list of 3 gives false.
        boolean _isEmpty = list.isEmpty();
        _likeMessageList.setValue(list);
        this._isEmpty.setValue(_isEmpty);
    }

    /**
     * 设置是否还有更多数据
     */
    public void setHasMore(boolean hasMore) {
        // Only this method changes hasMore after its initial true.
        this._hasMore.setValue(hasMore);
    }




}
