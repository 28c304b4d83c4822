/*
 * Holds a conversation list screen's state as observable flows: the message list, a logged-in
 * flag, a has-more flag, an error text and a top-actions flag. Each value lives in a private
 * MutableStateFlow that is exposed through a read-only StateFlow getter and written through a
 * setter. Auto refresh is a separate SharedFlow used as an event. The class also holds two click
 * callbacks and one ConversationListCallbacks object for the view.
 */
package com.valrera.petpal.ui_feature.message_common.shell.petai;

import com.valrera.petpal.core.entity.message.ConversationListCallbacks;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.ContextStateChecks;
import unnamed.MatchingFlowCollector;
import unnamed.SharedFlowFactory;
import unnamed.StateFlowImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PetAiEnterMessageUiViewModel extends ViewModel {
    /**
     * The list starts empty, so the first collected value can be rendered without a null check.
     */
    private final MutableStateFlow _messageList = ContextStateChecks.stateOf(CollectionsKt.emptyList());
    private final StateFlow messageList = _messageList;
    private final MutableStateFlow _loginedStatus;
    private final StateFlow loginedStatus;
    private final MutableStateFlow _hasMore;
    private final StateFlow hasMore;
    /**
     * Both click callbacks stay null until their setters run, so an invoker must check for null or
     * set them first.
     */
    private Function0 onLoginClick;
    private Function0 onRightTopClick;
    private final MutableStateFlow _error;
    private final StateFlow error;
    private final ConversationListCallbacks callbacks;
    /**
     * This is a shared flow rather than a state flow, so each autoRefresh call is a separate event
     * even though every emission is the same Unit. A StateFlow would drop the repeated value.
     */
    private final MatchingFlowCollector _autoRefresh;
    private final SharedFlow autoRefresh;
    private final MutableStateFlow _showMessageTopActions;
    private final StateFlow showMessageTopActions;

    @javax.inject.Inject()
    public PetAiEnterMessageUiViewModel() {
        super();
        // Starting values: not logged in, more items available, no error, and top actions hidden.
        Boolean initialFalse = Boolean.FALSE;
        _loginedStatus = ContextStateChecks.stateOf(initialFalse);
        loginedStatus = _loginedStatus;
        _hasMore = ContextStateChecks.stateOf(Boolean.TRUE);
        hasMore = _hasMore;
        _error = ContextStateChecks.stateOf(null);
        error = _error;
        _autoRefresh = SharedFlowFactory.create(0, 1, 5);
        autoRefresh = _autoRefresh;
        _showMessageTopActions = ContextStateChecks.stateOf(initialFalse);
        showMessageTopActions = _showMessageTopActions;
        // All four fields take their Kotlin defaults (the data class has a no-arg constructor for that).
        callbacks = new ConversationListCallbacks();
    }

    public final StateFlow getMessageList() {
        return messageList;
    }

    public final StateFlow getError() {
        return error;
    }

    public final StateFlow getLoginedStatus() {
        return loginedStatus;
    }

    public final StateFlow getHasMore() {
        return hasMore;
    }

    public final Function0 getOnLoginClick() {
        return onLoginClick;
    }

    public final void setOnLoginClick(Function0 onLoginClick) {
        this.onLoginClick = onLoginClick;
    }

    public final Function0 getOnRightTopClick() {
        return onRightTopClick;
    }

    public final void setOnRightTopClick(Function0 onRightTopClick) {
        this.onRightTopClick = onRightTopClick;
    }

    /**
     * If the new list equals the current one, collectors are not notified, because a state flow
     * emits only on change.
     */
    public final void setMessageList(List<ConversationListItemUiEntity> messages) {
        ((StateFlowImpl) _messageList).updateState(null, messages);
    }

    public final void setLoginedStatus(boolean loginedStatus) {
        ((StateFlowImpl) _loginedStatus).updateState(null, Boolean.valueOf(loginedStatus));
    }

    public final void setHasMore(boolean hasMore) {
        ((StateFlowImpl) _hasMore).updateState(null, Boolean.valueOf(hasMore));
    }

    /**
     * Unlike the other setters, this one writes through setValue. Passing null puts the error back
     * to the null it started with.
     */
    public final void setError(String error) {
        ((StateFlowImpl) _error).setValue(error);
    }

    /**
     * Returns the same instance, created in the constructor, on every call.
     */
    public final ConversationListCallbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Returns at once without waiting for any collector, and does not tell the caller whether the
     * emission was taken.
     */
    public final void autoRefresh() {
        // 触发自动刷新
        _autoRefresh.tryEmit(Unit.INSTANCE);
    }

    public final SharedFlow getAutoRefresh() {
        return autoRefresh;
    }

    public final StateFlow getShowMessageTopActions() {
        return showMessageTopActions;
    }

    public final void setShowMessageTopActions(boolean show) {
        ((StateFlowImpl) _showMessageTopActions).updateState(null, Boolean.valueOf(show));
    }
}
