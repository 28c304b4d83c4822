/*
 * Holds the state of a conversation list for observers: the conversation items and a has-more flag
 * in state flows, a shared flow that carries auto-refresh signals, and one callbacks object kept
 * for the view model's lifetime. Setters push new values into the flows, and autoRefresh() emits a
 * Unit signal that collectors of getAutoRefresh receive. The view model itself reacts to none of
 * these values; it only stores and exposes them.
 */
package com.valrera.petpal.ui_feature.message_common.core;

import com.valrera.petpal.core.entity.message.ConversationListCallbacks;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import unnamed.CoroutineScopeFactory;
import kotlin.collections.EmptyList;
import unnamed.ItemListSource;
import unnamed.MatchingFlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;
import kotlin.Unit;

public final class CoreConversationListUiViewModel extends ViewModel {

    private final MutableStateFlow _messageList = ContextStateChecks.createStateFlow(EmptyList.INSTANCE);

    /**
     * Exposed as the same object as _messageList, typed only as StateFlow.
     */
    private final StateFlow messageList = _messageList;

    private final MutableStateFlow _hasMore = ContextStateChecks.createStateFlow(Boolean.TRUE);

    private final StateFlow hasMore = _hasMore;

    /**
     * autoRefresh() ignores the tryEmit result, so whether a signal is kept when nothing is
     * collecting depends on the arguments given to createSharedFlow.
     */
    @org.jetbrains.annotations.NotNull()
    private final MatchingFlowCollector _autoRefresh = CoroutineScopeFactory.createSharedFlow(0, 1, 5);

    @org.jetbrains.annotations.NotNull()
    private final ItemListSource autoRefresh = _autoRefresh;

    /**
     * Created once with the view model, so every caller of getCallbacks receives the same
     * instance.
     */
    @org.jetbrains.annotations.NotNull()
    private final ConversationListCallbacks callbacks = new ConversationListCallbacks();

    public CoreConversationListUiViewModel() {
        super();
    }

    @org.jetbrains.annotations.NotNull()
    public final StateFlow getMessageList() {
        return messageList;
    }

    public final void setMessageList(@org.jetbrains.annotations.NotNull()
    java.util.List<ConversationListItemUiEntity> list) {
        ((StateFlowImpl) _messageList).updateState(null, list);
    }

    @org.jetbrains.annotations.NotNull()
    public final StateFlow getHasMore() {
        return hasMore;
    }

    public final void setHasMore(boolean has) {
        ((StateFlowImpl) _hasMore).updateState(null, Boolean.valueOf(has));
    }

    @org.jetbrains.annotations.NotNull()
    public final ItemListSource getAutoRefresh() {
        return autoRefresh;
    }

    public final void autoRefresh() {
        // Non-suspending emit, callable from any plain method; the returned flag is discarded.
        _autoRefresh.tryEmit(Unit.INSTANCE);
    }

    @org.jetbrains.annotations.NotNull()
    public final ConversationListCallbacks getCallbacks() {
        return callbacks;
    }
}
