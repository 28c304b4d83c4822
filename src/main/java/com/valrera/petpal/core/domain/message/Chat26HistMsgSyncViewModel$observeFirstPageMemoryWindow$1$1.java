/*
 * Receives each emitted list of cached messages, trims it with take to safeCount, and hands it to
 * applyMemoryWindowIfAhead on the view model. The conversation id and chat type passed along were
 * captured at construction, and the same four fields serve every emission.
 */
package com.valrera.petpal.core.domain.message;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;

import java.util.List;

import unnamed.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import unnamed.ValueCollector;

final class Chat26HistMsgSyncViewModel$observeFirstPageMemoryWindow$1$1<T> implements ValueCollector {
    final Chat26HistMsgSyncViewModel viewModel;
    final HxChatType type;
    final String conversationId;
    final int safeCount;

    public Chat26HistMsgSyncViewModel$observeFirstPageMemoryWindow$1$1(Chat26HistMsgSyncViewModel Chat26HistMsgSyncViewModel, String str, HxChatType hxChatType, int i) {
        viewModel = Chat26HistMsgSyncViewModel;
        conversationId = str;
        type = hxChatType;
        safeCount = i;
    }

    public final Object emit(List<HxMessageCacheEntity> list, Continuation<? super Unit> continuation) {
        Object applyMemoryWindowIfAhead;
        applyMemoryWindowIfAhead = viewModel.applyMemoryWindowIfAhead(conversationId, type, CollectionUtils.take(safeCount, list), continuation);
        // A suspended call must return COROUTINE_SUSPENDED unchanged so that the collecting
        // coroutine waits; only a finished call maps to Unit.
        if (applyMemoryWindowIfAhead == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return applyMemoryWindowIfAhead;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((List) value, continuation);
    }
}
