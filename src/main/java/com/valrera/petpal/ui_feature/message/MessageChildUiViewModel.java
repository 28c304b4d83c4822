/*
 * Holds a title and a list of MessageChildItemUiEntity values as StateFlows that start as an empty
 * string and an empty list. Each value has a private MutableStateFlow and a public StateFlow field
 * that point at the same object. The getters therefore give a read-only view, and the setters are
 * the only writers.
 */
package com.valrera.petpal.ui_feature.message;

import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.entity.message.MessageChildItemUiEntity;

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
public final class MessageChildUiViewModel extends ViewModel {
    private final MutableStateFlow<String> _title;
    private final StateFlow<String> title;
    private final MutableStateFlow<List<MessageChildItemUiEntity>> _messageList;
    private final StateFlow<List<MessageChildItemUiEntity>> messageList;

    @Inject
    public MessageChildUiViewModel() {
        // Collectors of title see the empty string until setTitle is first called.
        MutableStateFlow<String> titleFlow = StateFlowKt.MutableStateFlow("");
        this._title = titleFlow;
        this.title = titleFlow;
        MutableStateFlow<List<MessageChildItemUiEntity>> messageListFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this._messageList = messageListFlow;
        this.messageList = messageListFlow;
    }

    public final StateFlow<String> getTitle() {
        return this.title;
    }

    /**
     * A null title fails the check before the flow changes; a title equal to the current one emits
     * nothing, because StateFlow skips equal values.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        MutableStateFlow<String> flow = this._title;
        // The cast assumes the object created in the constructor is an MutableStateFlow. Creating it
        // differently there would make this throw ClassCastException. The getClass() call has no
        // effect beyond throwing on null.
        MutableStateFlow flowImpl = (MutableStateFlow) flow;
        flowImpl.getClass();
        flowImpl.setValue(title);
    }

    public final StateFlow<List<MessageChildItemUiEntity>> getMessageList() {
        return this.messageList;
    }

    /**
     * Passing the same list instance again, or an equal list, does not notify collectors, so
     * mutating the current list in place and then calling this goes unseen.
     */
    public final void setMessageList(List<MessageChildItemUiEntity> messageList) {
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        MutableStateFlow<List<MessageChildItemUiEntity>> flow = this._messageList;
        MutableStateFlow flowImpl = (MutableStateFlow) flow;
        flowImpl.getClass();
        flowImpl.setValue(messageList);
    }
}
