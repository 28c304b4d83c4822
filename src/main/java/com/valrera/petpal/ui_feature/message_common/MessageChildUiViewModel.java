package com.valrera.petpal.ui_feature.message_common;

import com.valrera.petpal.core.entity.message.MessageChildItemUiEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;

public final class MessageChildUiViewModel extends ViewModel {

    private final MutableStateFlow<String> _title;
    private final StateFlow<String> title;
    private final MutableStateFlow<List<MessageChildItemUiEntity>> _messageList;
    private final StateFlow<List<MessageChildItemUiEntity>> messageList;
    private Function0<Unit> onBackListener;
    private Function1<? super String, Unit> onLinkClickListener;
    private Function1<? super String, Unit> onMessageClickListener;

    public MessageChildUiViewModel() {
        MutableStateFlow<String> createStateFlow = StateFlowKt.MutableStateFlow("");
        this._title = createStateFlow;
        this.title = createStateFlow;
        MutableStateFlow<List<MessageChildItemUiEntity>> createStateFlow2 = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this._messageList = createStateFlow2;
        this.messageList = createStateFlow2;
    }

    public final StateFlow<String> getTitle() {
        return this.title;
    }

    public final StateFlow<List<MessageChildItemUiEntity>> getMessageList() {
        return this.messageList;
    }

    public final Function0<Unit> getOnBackListener() {
        return this.onBackListener;
    }

    public final Function1<? super String, Unit> getOnMessageClickListener() {
        return this.onMessageClickListener;
    }

    public final Function1<? super String, Unit> getOnLinkClickListener() {
        return this.onLinkClickListener;
    }

    public final void setOnBackListener(Function0<Unit> function0) {
        this.onBackListener = function0;
    }

    public final void setOnLinkClickListener(Function1<? super String, Unit> function1) {
        this.onLinkClickListener = function1;
    }

    public final void setOnMessageClickListener(Function1<? super String, Unit> function1) {
        this.onMessageClickListener = function1;
    }

    public final void setMessageList(List<MessageChildItemUiEntity> list) {
        this._messageList.setValue(list);
    }

    public final void setTitle(String str) {
        this._title.setValue(str);
    }
}
