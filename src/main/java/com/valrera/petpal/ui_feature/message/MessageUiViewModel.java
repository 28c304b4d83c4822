package com.valrera.petpal.ui_feature.message;

import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.entity.message.MessageParentItemUiEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import l7.a0_2;
import l7.h0;
import l7.j0_2;
import l7.l0_2;

import m6.r_2;

import z6.j_2;

/**
 * Holds the parent-level message list. A single flow object backs both fields, so getMessageList()
 * readers see every setMessageList() call.
 */
@HiltViewModel
public final class MessageUiViewModel extends ViewModel {
    private final a0_2<List<MessageParentItemUiEntity>> _messageList;
    private final j0_2<List<MessageParentItemUiEntity>> messageList;

    @Inject
    public MessageUiViewModel() {
        a0_2<List<MessageParentItemUiEntity>> messageListFlow = h0.c(r_2.a);
        this._messageList = messageListFlow;
        this.messageList = messageListFlow;
    }

    public final j0_2<List<MessageParentItemUiEntity>> getMessageList() {
        return this.messageList;
    }

    public final void setMessageList(List<MessageParentItemUiEntity> messageList) {
        j_2.e(messageList, "messageList");
        a0_2<List<MessageParentItemUiEntity>> flow = this._messageList;
        // The cast relies on the constructor having created an l0_2. The getClass() call only
        // throws if flowImpl were null.
        l0_2 flowImpl = (l0_2) flow;
        flowImpl.getClass();
        flowImpl.j(null, messageList);
    }
}
