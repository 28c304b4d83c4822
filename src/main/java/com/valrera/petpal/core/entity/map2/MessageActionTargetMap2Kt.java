/*
 * Builds the target for an action on one chat message from its main id, hxMessageId and chat type,
 * plus the conversation id the caller supplies.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.MessageActionTargetEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;

/**
 * 会话/消息相关通用映射。
 */

public final class MessageActionTargetMap2Kt {

    /** MessageChatItemUiEntity → MessageActionTargetEntity。 */
    public static final MessageActionTargetEntity toMessageActionTargetEntity(MessageChatItemUiEntity entity, String conversationId) {

        return new MessageActionTargetEntity(entity.getMsgMainId(), entity.getHxMessageId(), conversationId, entity.getChatType());
    }
}
