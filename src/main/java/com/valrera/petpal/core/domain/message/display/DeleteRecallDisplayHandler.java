/*
 * Checks a local delete request and forwards it to the chat action, answering false at once when
 * the message id or conversation id is empty or the chat type is UNKNOWN.
 */
package com.valrera.petpal.core.domain.message.display;

import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.entity.message.HxChatType;

import kotlin.coroutines.Continuation;

/**
 * 文件说明：聊天展示链路的删除/撤回数据处理器，负责把本地删除请求转发给 chatAction。
 * 功能：参数无效时直接返回 false，否则复用 chatAction 的本地删除入口。
 */
public final class DeleteRecallDisplayHandler {
    @NonNull
    private final IChatAction chatAction;

    public DeleteRecallDisplayHandler(@NonNull IChatAction chatAction) {
        this.chatAction = chatAction;
    }

    @Nullable
    public Object deleteLocalMessage(
            @NonNull String hxMessageId,
            @NonNull HxChatType chatType,
            @NonNull String actualConversationId,
            @NonNull Continuation<? super Boolean> continuation
    ) {
        // TextUtils.isEmpty is true for both null and zero-length text, so a null id is rejected
        // as well.
        if (TextUtils.isEmpty(hxMessageId)
                || chatType == HxChatType.UNKNOWN
                || TextUtils.isEmpty(actualConversationId)
        ) {
            // A plain FALSE is a completed result under the Kotlin suspend convention, so the
            // continuation is never resumed on this path.
            return Boolean.FALSE;
        }
        return this.chatAction.deleteLocalMessage(
                hxMessageId,
                chatType,
                actualConversationId,
                continuation
        );
    }
}
