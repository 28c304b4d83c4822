package com.valrera.petpal.ui_feature.message;

import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.entity.message.MessageChildItemUiEntity;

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
 * Holds the title and item list for a child message screen. The title starts as the empty string,
 * and both values change only through the setters below.
 */
@HiltViewModel
public final class MessageChildUiViewModel extends ViewModel {
    private final a0_2<String> _title;
    private final j0_2<String> title;
    private final a0_2<List<MessageChildItemUiEntity>> _messageList;
    private final j0_2<List<MessageChildItemUiEntity>> messageList;

    @Inject
    public MessageChildUiViewModel() {
        // Each flow object is stored in two fields: one for writing and one typed for readers.
        // Readers therefore observe every value set here.
        a0_2<String> titleFlow = h0.c("");
        this._title = titleFlow;
        this.title = titleFlow;
        a0_2<List<MessageChildItemUiEntity>> messageListFlow = h0.c(r_2.a);
        this._messageList = messageListFlow;
        this.messageList = messageListFlow;
    }

    public final j0_2<String> getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        j_2.e(title, "title");
        a0_2<String> flow = this._title;
        // The cast assumes the object created in the constructor is an l0_2. Creating it
        // differently there would make this throw ClassCastException. The getClass() call has no
        // effect beyond throwing on null.
        l0_2 flowImpl = (l0_2) flow;
        flowImpl.getClass();
        flowImpl.j(null, title);
    }

    public final j0_2<List<MessageChildItemUiEntity>> getMessageList() {
        return this.messageList;
    }

    public final void setMessageList(List<MessageChildItemUiEntity> messageList) {
        j_2.e(messageList, "messageList");
        a0_2<List<MessageChildItemUiEntity>> flow = this._messageList;
        l0_2 flowImpl = (l0_2) flow;
        flowImpl.getClass();
        flowImpl.j(null, messageList);
    }
}
