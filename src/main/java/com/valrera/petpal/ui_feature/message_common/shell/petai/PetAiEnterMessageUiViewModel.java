package com.valrera.petpal.ui_feature.message_common.shell.petai;

import com.valrera.petpal.core.entity.message.ConversationListCallbacks;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;

import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ContextStateChecks;
import unnamed.EmptyLists;
import unnamed.MatchingFlowCollector;
import unnamed.SharedFlowFactory;
import unnamed.bi4;
import unnamed.gv4;
import unnamed.kq1;
import unnamed.m43;
import unnamed.od4;
import unnamed.zh4;

/**
 * Each private holder has a public field that is the same object. Writes go through the setters
 * and reads through the getters. Start values are an empty list, logged out, hasMore true, no
 * error and top actions hidden.
 */
public final class PetAiEnterMessageUiViewModel extends BaseViewModel {
    private final m43 _messageList = ContextStateChecks.stateOf(EmptyLists.EMPTY_LIST);
    private final zh4 messageList = _messageList;
    private final m43 _loginedStatus;
    private final zh4 loginedStatus;
    private final m43 _hasMore;
    private final zh4 hasMore;
    private kq1 onLoginClick;
    private kq1 onRightTopClick;
    private final m43 _error;
    private final zh4 error;
    private final ConversationListCallbacks callbacks;
    private final MatchingFlowCollector _autoRefresh;
    private final od4 autoRefresh;
    private final m43 _showMessageTopActions;
    private final zh4 showMessageTopActions;

    @javax.inject.Inject()
    public PetAiEnterMessageUiViewModel() {
        super();
        // One FALSE value seeds both the login status and the top action visibility.
        Boolean initialFalse = Boolean.FALSE;
        _loginedStatus = ContextStateChecks.stateOf(initialFalse);
        loginedStatus = _loginedStatus;
        _hasMore = ContextStateChecks.stateOf(Boolean.TRUE);
        hasMore = _hasMore;
        _error = ContextStateChecks.stateOf(null);
        error = _error;
        // An event stream rather than a state value; autoRefresh() emits into it.
        _autoRefresh = SharedFlowFactory.create(0, 1, 5);
        autoRefresh = _autoRefresh;
        _showMessageTopActions = ContextStateChecks.stateOf(initialFalse);
        showMessageTopActions = _showMessageTopActions;
        callbacks = new ConversationListCallbacks(null, null, null, null, 15, null);
    }

    public final zh4 getMessageList() {
        return messageList;
    }

    public final zh4 getError() {
        return error;
    }

    public final zh4 getLoginedStatus() {
        return loginedStatus;
    }

    public final zh4 getHasMore() {
        return hasMore;
    }

    /**
     * Null until setOnLoginClick is called, so callers must check before invoking.
     */
    public final kq1 getOnLoginClick() {
        return onLoginClick;
    }

    public final void setOnLoginClick(kq1 onLoginClick) {
        this.onLoginClick = onLoginClick;
    }

    /**
     * Null until setOnRightTopClick is called.
     */
    public final kq1 getOnRightTopClick() {
        return onRightTopClick;
    }

    public final void setOnRightTopClick(kq1 onRightTopClick) {
        this.onRightTopClick = onRightTopClick;
    }

    /**
     * Replaces the whole list; nothing is merged or appended here.
     */
    public final void setMessageList(List<ConversationListItemUiEntity> messages) {
        ((bi4) _messageList).k(null, messages);
    }

    public final void setLoginedStatus(boolean loginedStatus) {
        ((bi4) _loginedStatus).k(null, Boolean.valueOf(loginedStatus));
    }

    public final void setHasMore(boolean hasMore) {
        ((bi4) _hasMore).k(null, Boolean.valueOf(hasMore));
    }

    /**
     * Uses j where the other setters use k. A null argument matches the start value.
     */
    public final void setError(String error) {
        ((bi4) _error).j(error);
    }

    public final ConversationListCallbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Only sends a signal; no state held here changes.
     */
    public final void autoRefresh() {
        // 触发自动刷新
        _autoRefresh.tryEmit(gv4.a);
    }

    public final od4 getAutoRefresh() {
        return autoRefresh;
    }

    public final zh4 getShowMessageTopActions() {
        return showMessageTopActions;
    }

    public final void setShowMessageTopActions(boolean show) {
        ((bi4) _showMessageTopActions).k(null, Boolean.valueOf(show));
    }
}
