package com.valrera.petpal.ui_feature.message_v1;

import com.valrera.petpal.core.entity.message.FollowMessageUiEntity;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ContextStateChecks;
import unnamed.EmptyLists;
import unnamed.ar1;
import unnamed.bi4;
import unnamed.kq1;
import unnamed.m43;
import unnamed.mq1;
import unnamed.zh4;

/**
 * isEmpty starts as null, so "not loaded yet" stays distinct from "loaded and empty" until the
 * first setFollowMessageList call. hasMore starts true.
 */
public final class FollowMessageListUiViewModel extends BaseViewModel {
    private final m43 _followMessageList = ContextStateChecks.stateOf(EmptyLists.EMPTY_LIST);
    private final zh4 followMessageList = _followMessageList;
    private final m43 _isEmpty = ContextStateChecks.stateOf(null);
    private final zh4 isEmpty = _isEmpty;
    private final m43 _hasMore = ContextStateChecks.stateOf(Boolean.TRUE);
    private final zh4 hasMore = _hasMore;
    private mq1 onItemClickListener;
    private kq1 onBackListener;
    private mq1 onRefreshListListener;
    private mq1 onLoadMoreListListener;
    private ar1 onFollowToggleListener;

    @javax.inject.Inject()
    public FollowMessageListUiViewModel() {
        super();
    }

    public final zh4 getFollowMessageList() {
        return followMessageList;
    }

    public final zh4 isEmpty() {
        return isEmpty;
    }

    public final zh4 getHasMore() {
        return hasMore;
    }

    /**
     * Every listener here is null until its setter runs, so check before invoking.
     */
    public final mq1 getOnItemClickListener() {
        return onItemClickListener;
    }

    public final void setOnItemClickListener(mq1 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final kq1 getOnBackListener() {
        return onBackListener;
    }

    public final void setOnBackListener(kq1 onBackListener) {
        this.onBackListener = onBackListener;
    }

    public final mq1 getOnRefreshListListener() {
        return onRefreshListListener;
    }

    public final void setOnRefreshListListener(mq1 onRefreshListListener) {
        this.onRefreshListListener = onRefreshListListener;
    }

    public final mq1 getOnLoadMoreListListener() {
        return onLoadMoreListListener;
    }

    public final void setOnLoadMoreListListener(mq1 onLoadMoreListListener) {
        this.onLoadMoreListListener = onLoadMoreListListener;
    }

    public final ar1 getOnFollowToggleListener() {
        return onFollowToggleListener;
    }

    public final void setOnFollowToggleListener(ar1 onFollowToggleListener) {
        this.onFollowToggleListener = onFollowToggleListener;
    }

    /**
     * The list is stored before isEmpty is derived from it. A list of 0 items gives true and 3
     * items give false. A null list throws at list.isEmpty() after the list holder has already
     * been updated.
     */
    public final void setFollowMessageList(List<FollowMessageUiEntity> list) {
        ((bi4) _followMessageList).k(null, list);
        ((bi4) _isEmpty).k(null, Boolean.valueOf(list.isEmpty()));
    }

    /**
     * Stays true until the host sets it otherwise.
     */
    public final void setHasMore(boolean hasMore) {
        ((bi4) _hasMore).k(null, Boolean.valueOf(hasMore));
    }
}
