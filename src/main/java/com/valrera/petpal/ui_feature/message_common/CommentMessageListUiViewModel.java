package com.valrera.petpal.ui_feature.message_common;

import com.valrera.petpal.core.entity.message.CommentMessageUiEntity;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ContextStateChecks;
import unnamed.EmptyLists;
import unnamed.bi4;
import unnamed.kq1;
import unnamed.m43;
import unnamed.mq1;
import unnamed.zh4;

/**
 * State for the comment message list, plus the callbacks the screen wires in. The listeners stay
 * null until they are set.
 */
public final class CommentMessageListUiViewModel extends BaseViewModel {
    private final m43 _commentMessageList;
    private final zh4 commentMessageList;
    private final m43 _isEmpty;
    private final zh4 isEmpty;
    private final m43 _hasMore;
    private final zh4 hasMore;
    private kq1 onBackListener;
    private mq1 onRefreshListListener;
    private mq1 onLoadMoreListListener;
    private mq1 onItemClickListener;

    public CommentMessageListUiViewModel() {
        super();
        // Each public flow is the same object as its private counterpart, not a separate wrapper.
        this._commentMessageList = ContextStateChecks.newStateFlow(EmptyLists.EMPTY);
        this.commentMessageList = this._commentMessageList;
        // isEmpty starts as null rather than false. Before the first list is set, it therefore
        // reports neither empty nor non-empty.
        this._isEmpty = ContextStateChecks.newStateFlow(null);
        this.isEmpty = this._isEmpty;
        // hasMore starts as true, before any list has been set.
        this._hasMore = ContextStateChecks.newStateFlow(true);
        this.hasMore = this._hasMore;
    }

    public final zh4 getCommentMessageList() {
        return this.commentMessageList;
    }

    public final zh4 getHasMore() {
        return this.hasMore;
    }

    public final kq1 getOnBackListener() {
        return this.onBackListener;
    }

    public final mq1 getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final mq1 getOnLoadMoreListListener() {
        return this.onLoadMoreListListener;
    }

    public final mq1 getOnRefreshListListener() {
        return this.onRefreshListListener;
    }

    public final zh4 isEmpty() {
        return this.isEmpty;
    }

    /**
     * isEmpty is recomputed from the same list on every call, so the two always change together.
     * The list must not be null.
     */
    public final void setCommentMessageList(final List<CommentMessageUiEntity> list) {
        ((bi4) this._commentMessageList).k(null, list);
        ((bi4) this._isEmpty).k(null, list.isEmpty());
    }

    public final void setHasMore(final boolean b) {
        ((bi4) this._hasMore).k(null, b);
    }

    public final void setOnBackListener(final kq1 onBackListener) {
        this.onBackListener = onBackListener;
    }

    public final void setOnItemClickListener(final mq1 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final void setOnLoadMoreListListener(final mq1 onLoadMoreListListener) {
        this.onLoadMoreListListener = onLoadMoreListListener;
    }

    public final void setOnRefreshListListener(final mq1 onRefreshListListener) {
        this.onRefreshListListener = onRefreshListListener;
    }
}
