/*
 * Holds the state and callbacks for a list of follow messages. The list, an empty flag and a
 * has-more flag live in private MutableStateFlows that are exposed as read-only StateFlows.
 * setFollowMessageList is the only writer of the list and keeps the empty flag in step with it.
 * Five callback slots, for item click, back, refresh, load more and follow toggle, are stored for
 * the view and all start null.
 */
package com.valrera.petpal.ui_feature.message_v1;

import com.valrera.petpal.core.entity.message.FollowMessageUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import kotlin.jvm.functions.Function2;
import unnamed.StateFlowImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class FollowMessageListUiViewModel extends ViewModel {
    private final MutableStateFlow _followMessageList = ContextStateChecks.stateOf(CollectionsKt.emptyList());
    private final StateFlow followMessageList = _followMessageList;
    /**
     * The flag is null until the first setFollowMessageList call, so observers can tell "not
     * loaded yet" apart from a loaded empty list, which gives true.
     */
    private final MutableStateFlow _isEmpty = ContextStateChecks.stateOf(null);
    private final StateFlow isEmpty = _isEmpty;
    /**
     * The flag starts TRUE, so load-more stays possible until setHasMore(false) is called.
     */
    private final MutableStateFlow _hasMore = ContextStateChecks.stateOf(Boolean.TRUE);
    private final StateFlow hasMore = _hasMore;
    /**
     * These are raw Function types, so argument types are not checked here, and the view and the
     * handler must agree on them.
     */
    private Function1 onItemClickListener;
    private Function0 onBackListener;
    private Function1 onRefreshListListener;
    private Function1 onLoadMoreListListener;
    private Function2 onFollowToggleListener;

    @javax.inject.Inject()
    public FollowMessageListUiViewModel() {
        super();
    }

    public final StateFlow getFollowMessageList() {
        return followMessageList;
    }

    public final StateFlow isEmpty() {
        return isEmpty;
    }

    public final StateFlow getHasMore() {
        return hasMore;
    }

    public final Function1 getOnItemClickListener() {
        return onItemClickListener;
    }

    public final void setOnItemClickListener(Function1 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final Function0 getOnBackListener() {
        return onBackListener;
    }

    public final void setOnBackListener(Function0 onBackListener) {
        this.onBackListener = onBackListener;
    }

    public final Function1 getOnRefreshListListener() {
        return onRefreshListListener;
    }

    public final void setOnRefreshListListener(Function1 onRefreshListListener) {
        this.onRefreshListListener = onRefreshListListener;
    }

    public final Function1 getOnLoadMoreListListener() {
        return onLoadMoreListListener;
    }

    public final void setOnLoadMoreListListener(Function1 onLoadMoreListListener) {
        this.onLoadMoreListListener = onLoadMoreListListener;
    }

    public final Function2 getOnFollowToggleListener() {
        return onFollowToggleListener;
    }

    public final void setOnFollowToggleListener(Function2 onFollowToggleListener) {
        this.onFollowToggleListener = onFollowToggleListener;
    }

    /**
     * The list is written before the empty flag, so an observer may briefly see the new list
     * beside the old flag. Example: an empty list sets the list to [] and then isEmpty to true. A
     * null list is not accepted, because list.isEmpty() throws.
     */
    public final void setFollowMessageList(List<FollowMessageUiEntity> list) {
        ((StateFlowImpl) _followMessageList).updateState(null, list);
        ((StateFlowImpl) _isEmpty).updateState(null, Boolean.valueOf(list.isEmpty()));
    }

    /**
     * The boolean is boxed for the flow, and setting the current value again does not notify
     * collectors.
     */
    public final void setHasMore(boolean hasMore) {
        ((StateFlowImpl) _hasMore).updateState(null, Boolean.valueOf(hasMore));
    }
}
