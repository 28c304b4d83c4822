/*
 * Holds a list of MessageParentItemUiEntity values as a StateFlow that starts empty. The private
 * MutableStateFlow and the public StateFlow field are one object, so setMessageList is the only
 * writer and getMessageList gives a read-only view.
 */
package com.valrera.petpal.ui_feature.message;

import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.entity.message.MessageParentItemUiEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class MessageUiViewModel extends ViewModel {
    private final MutableStateFlow<List<MessageParentItemUiEntity>> _messageList;
    private final StateFlow<List<MessageParentItemUiEntity>> messageList;

    @Inject
    public MessageUiViewModel() {
        MutableStateFlow<List<MessageParentItemUiEntity>> messageListFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this._messageList = messageListFlow;
        this.messageList = messageListFlow;
    }

    public final StateFlow<List<MessageParentItemUiEntity>> getMessageList() {
        return this.messageList;
    }

    /**
     * A null list fails the check before any update; an equal or identical list emits nothing, so
     * mutating the current list in place and then calling this is not seen by collectors.
     */
    public final void setMessageList(List<MessageParentItemUiEntity> messageList) {
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        MutableStateFlow<List<MessageParentItemUiEntity>> flow = this._messageList;
        // The cast relies on the constructor having created an MutableStateFlow. The getClass() call only
        // throws if flowImpl were null.
        MutableStateFlow flowImpl = (MutableStateFlow) flow;
        flowImpl.getClass();
        flowImpl.setValue(messageList);
    }
}
