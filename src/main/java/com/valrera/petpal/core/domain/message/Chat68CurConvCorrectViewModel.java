/*
 * Extends the voice-text chat view model so that history messages go to the conversation currently
 * shown. setHistoryMessages reads the current conversation ID and chat type. When the ID is not
 * blank and the type is not UNKNOWN, it passes the messages, the ID, the type and a fixed caller
 * tag to setHistoryMessagesByDisplayConversation. Otherwise it falls back to the parent's version.
 * Both paths return either the coroutine suspension marker or Unit.
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction;
import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository;
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;
import com.valrera.petpal.core.domain.user.IUserInfoRepository;
import com.valrera.petpal.core.domain.user.IUserNet;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.HxChatType;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * ViewModel that applies history messages to the current conversation when one is known.
 */
public class Chat68CurConvCorrectViewModel extends Chat66VoiceTextViewModel {

    /**
     * Takes exactly the fifteen dependencies the parent needs and forwards them unchanged in the
     * same order. The context carries the application-context qualifier, so no Activity context is
     * injected.
     */
    public Chat68CurConvCorrectViewModel(
            IConfigNet configNet,
            IMessageNet messageNet,
            IMessageRepository messageRepository,
            IUserNet userNet,
            IOssAction ossAction,
            IVoiceUrlToTextAction voiceUrlToTextAction,
            IChatAction chatAction,
            IMyAccountRepository userRepository,
            IUserInfoRepository userBasicInfoCache,
            IGroupBasicInfoRepository groupBasicInfoCache,
            IItemForwardRepository itemForwardRepository,
            MsgDisplayResolver messageDisplayResolver,
            IChatDataMemoryRepository chatDataMemoryRepository,
            ChatMessageDisplayCoordinator chatMessageDisplayCoordinator,
            @ApplicationContext Context context
    ) {
        super(
                configNet,
                messageNet,
                messageRepository,
                userNet,
                ossAction,
                voiceUrlToTextAction,
                chatAction,
                userRepository,
                userBasicInfoCache,
                groupBasicInfoCache,
                itemForwardRepository,
                messageDisplayResolver,
                chatDataMemoryRepository,
                chatMessageDisplayCoordinator,
                context
        );
    }

    /**
     * This is the Java shape of a Kotlin suspend function: the caller supplies the Continuation,
     * and a COROUTINE_SUSPENDED return means the result will arrive later through that
     * continuation.
     */
    @Override
    public Object setHistoryMessages(List<HxMessageCacheEntity> callbackMsgList,
                                     boolean isLoadMore,
                                     boolean inPage,
                                     Continuation<? super Unit> continuation) {
        // Both values are read once, so the check below and the call that uses them see the same
        // ID and type.
        String conversationID = getCurrentConversationID();
        HxChatType chatType = getCurrentChatType();
        // isBlank also rejects IDs made only of whitespace. For example, an ID of "  " with a
        // known chat type still takes the parent path.
        if (!StringsKt.isBlank(conversationID)
                && chatType != HxChatType.UNKNOWN) {
            // The string passed along is a fixed label naming this class and method, which the
            // callee receives together with the messages.
            Object result = setHistoryMessagesByDisplayConversation(
                callbackMsgList,
                conversationID,
                chatType,
                isLoadMore,
                inPage,
                "Chat68CurConvCorrectViewModel.setHistoryMessages",
                continuation
            );
            // The suspension marker must be returned unchanged so the caller waits for the
            // continuation. Any other value means the work finished at once, and that value is
            // replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // Reached when there is no usable conversation ID or the chat type is UNKNOWN. The
        // parent's logic then decides where the messages go, with the same suspend-or-Unit
        // handling.
        Object result = super.setHistoryMessages(callbackMsgList, isLoadMore, inPage, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
