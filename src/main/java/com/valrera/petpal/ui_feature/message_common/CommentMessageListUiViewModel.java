/*
 * Holds the UI state for a comment message list as three state flows, and keeps the callbacks that
 * the screen invokes for back, refresh, load-more and item clicks. setCommentMessageList writes
 * the list and derives isEmpty from it in the same call, so the two flows stay in step; hasMore
 * changes only through setHasMore. Each public flow is the same object as its private mutable
 * flow, exposed under the read-only StateFlow type.
 */
package com.valrera.petpal.ui_feature.message_common;

import com.valrera.petpal.core.entity.message.CommentMessageUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class CommentMessageListUiViewModel extends ViewModel {
    private final MutableStateFlow _commentMessageList;
    private final StateFlow commentMessageList;
    private final MutableStateFlow _isEmpty;
    private final StateFlow isEmpty;
    private final MutableStateFlow _hasMore;
    private final StateFlow hasMore;
    /**
     * Listener fields are null until set, and the getters return whatever was last stored,
     * including null.
     */
    private Function0 onBackListener;
    private Function1 onRefreshListListener;
    private Function1 onLoadMoreListListener;
    private Function1<? super CommentMessageUiEntity, Unit> onItemClickListener;

    public CommentMessageListUiViewModel() {
        super();
        this._commentMessageList = ContextStateChecks.newStateFlow(CollectionsKt.emptyList());
        this.commentMessageList = this._commentMessageList;
        // isEmpty starts as null rather than true, so an observer can tell a list that was never
        // set from a list that came back empty.
        this._isEmpty = ContextStateChecks.newStateFlow(null);
        this.isEmpty = this._isEmpty;
        // hasMore starts as true, so more pages are assumed until setHasMore(false) is called.
        this._hasMore = ContextStateChecks.newStateFlow(true);
        this.hasMore = this._hasMore;
    }

    public final StateFlow getCommentMessageList() {
        return this.commentMessageList;
    }

    public final StateFlow getHasMore() {
        return this.hasMore;
    }

    public final Function0 getOnBackListener() {
        return this.onBackListener;
    }

    public final Function1<? super CommentMessageUiEntity, Unit> getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final Function1 getOnLoadMoreListListener() {
        return this.onLoadMoreListListener;
    }

    public final Function1 getOnRefreshListListener() {
        return this.onRefreshListListener;
    }

    public final StateFlow isEmpty() {
        return this.isEmpty;
    }

    /**
     * Writes the list before isEmpty; a null list throws NullPointerException at list.isEmpty()
     * after the list flow has already been written. For example, an empty list sets isEmpty to
     * true, and a list of three entries sets it to false.
     */
    public final void setCommentMessageList(final List<CommentMessageUiEntity> list) {
        ((StateFlowImpl) this._commentMessageList).updateState(null, list);
        ((StateFlowImpl) this._isEmpty).updateState(null, list.isEmpty());
    }

    public final void setHasMore(final boolean b) {
        ((StateFlowImpl) this._hasMore).updateState(null, b);
    }

    public final void setOnBackListener(final Function0 onBackListener) {
        this.onBackListener = onBackListener;
    }

    public final void setOnItemClickListener(final Function1<? super CommentMessageUiEntity, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final void setOnLoadMoreListListener(final Function1 onLoadMoreListListener) {
        this.onLoadMoreListListener = onLoadMoreListListener;
    }

    public final void setOnRefreshListListener(final Function1 onRefreshListListener) {
        this.onRefreshListListener = onRefreshListListener;
    }
}
