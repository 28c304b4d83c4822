/*
 * Answers message-type questions on top of Chat0ViewModel, forwarding its three dependencies
 * unchanged to the parent constructor. Each check compares getType with one HxMessageContentType
 * constant. Some types have overloads for both MessageChatItemUiEntity and HxMessageCacheEntity.
 * The system-message checks also match the action string in the system extension of the message,
 * each of them through isSystemMessageWithAction.
 */
package com.valrera.petpal.core.domain.message;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;

import dagger.hilt.android.qualifiers.ApplicationContext;

import kotlin.jvm.internal.Intrinsics;

public class Chat2MsgTypeViewModel extends Chat0ViewModel {

    public Chat2MsgTypeViewModel(
        IConfigNet configNet,
        IOssAction ossAction,
        @ApplicationContext Context context
    ) {
        super(configNet, ossAction, context);
    }

    /**
     * Every check calls getType on the argument directly, so a null message throws
     * NullPointerException.
     */
    public final boolean isFeedCardMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.FEED_CARD;
    }

    public final boolean isPetCardMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.PET_CARD;
    }

    public final boolean isWikiMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.WIKI;
    }

    public final boolean isUserCardMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.USER_CARD;
    }

    public final boolean isTextMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.TEXT;
    }

    public final boolean isImageMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.IMAGE;
    }

    public final boolean isFileMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.FILE;
    }

    /**
     * Overload for the cached entity; it runs the same FILE test as the UI-item version.
     */
    public final boolean isFileMessage(HxMessageCacheEntity message) {
        return message.getType() == HxMessageContentType.FILE;
    }


    public final boolean isVoiceMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.VOICE;
    }

    public final boolean isVoiceCallMessage(MessageChatItemUiEntity message) {
        return message.getType() == HxMessageContentType.VOICE_CALL;
    }

    /**
     * Cache-entity overload of the IMAGE check.
     */
    public final boolean isImageMessage(HxMessageCacheEntity message) {
        return message.getType() == HxMessageContentType.IMAGE;
    }

    public final boolean isVoiceCallMessage(HxMessageCacheEntity message) {
        return message.getType() == HxMessageContentType.VOICE_CALL;
    }

    /**
     * True for any SYSTEM message, whatever its action.
     */
    public final boolean isSystemMessage(HxMessageCacheEntity message) {
        return message.getType() == HxMessageContentType.SYSTEM;
    }

    // 群成员系统消息主键：extSystem.systemAction。
    public final boolean isApplyAddGroupSystemMessage(HxMessageCacheEntity message) {
        // Any other systemAction value yields false.
        return isSystemMessageWithAction(message, "applyAddGroup");
    }

    public final boolean isRecallSystemMessage(HxMessageCacheEntity message) {
        return isSystemMessageWithAction(message, "recallMessage");
    }

    public final boolean isRemoveGroupSystemMessage(HxMessageCacheEntity message) {
        return isSystemMessageWithAction(message, "removeGroup");
    }

    /**
     * The type test runs first and && short-circuits, so getExtSystem is read only for SYSTEM
     * messages. areEqual is null-safe, so a null systemAction matches only a null action. Example:
     * a SYSTEM message with action "recallMessage" checked against "removeGroup" returns false.
     */
    public final boolean isSystemMessageWithAction(HxMessageCacheEntity message, String action) {
        return message.getType() == HxMessageContentType.SYSTEM
            && Intrinsics.areEqual(message.getExtSystem().getSystemAction(), action);
    }
}
