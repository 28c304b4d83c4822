/*
 * Packs chat messages chosen for forwarding into a task entity, unpacks them again, and turns
 * chosen conversations into forward targets. Packing splits each message into its base fields and
 * its custom extension fields and stores them in a map keyed by hxMessageId. A separate list
 * records those ids in selection order. Unpacking walks that order list and looks up each id in
 * the map, so the list decides which messages come back and in what sequence. A conversation
 * becomes a target only if it resolves to a non-blank conversation id.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.ImConversationExtraData;
import com.valrera.petpal.core.entity.message.ItemForwardCustomExtDataEntity;
import com.valrera.petpal.core.entity.message.ItemForwardHxBaseDataEntity;
import com.valrera.petpal.core.entity.message.ItemForwardSourceMessageEntity;
import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity;
import com.valrera.petpal.core.entity.message.ItemForwardTargetConversationEntity;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;
import com.valrera.petpal.core.entity.message.MessageReadReceiptUiEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringUtils;

public final class ItemForwardSourceTaskMap2Kt {

    private static final ItemForwardSourceMessageEntity toItemForwardSourceMessageEntity(
            MessageChatItemUiEntity message, String sourceMsgMainId) {

        // The same sourceMsgMainId is stored in every message's base data next to its own
        // msgMainId; it becomes the main id when the message is rebuilt.
        ItemForwardHxBaseDataEntity hxEntity = new ItemForwardHxBaseDataEntity(message.getMsgMainId(), message.getHxMessageId(), message.getMedicalId(), sourceMsgMainId, message.getType(), message.getChatType(), message.isRight(), message.getSenderId(), message.getSenderName(), message.getSenderAvatar(), message.getTimestamp(), message.getTimeString(), message.getShouldShowTimestamp(), message.getSenderRole());

        ItemForwardCustomExtDataEntity extEntity = new ItemForwardCustomExtDataEntity(message.getExtText(), message.getExtImage(), message.getExtVoice(), message.getExtFile(), message.getExtFeed(), message.getExtUserCard(), message.getExtPetCard(), message.getExtSystem(), message.getExtWiki(), message.getExtWork(), message.getExtGoods(), message.getExtGroupInvite(), message.getExtMergeForward(), message.getExtCmd(), message.getExtVoiceCall(), message.getQuote());
        return new ItemForwardSourceMessageEntity(hxEntity, extEntity);
    }

    public static final ItemForwardSourceTaskEntity toItemForwardSourceTaskEntity(List<MessageChatItemUiEntity> messages, String sourceMsgMainId) {

        // The map and the order list are written together in the loop, so each id in the list has
        // an entry in the map.
        Map messageDetailMap = new LinkedHashMap();
        ArrayList messageOrderList = new ArrayList();
        Iterator it = messages.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            MessageChatItemUiEntity message = (MessageChatItemUiEntity) element;
            String hxMessageId = message.getHxMessageId();
            // 跳过没有环信消息 ID 的消息
            if (!StringUtils.isBlank(hxMessageId)) {

                // A repeated hxMessageId replaces the earlier map entry but is added to the order
                // list again; unpacking then returns the later message twice.
                ItemForwardSourceMessageEntity entity = toItemForwardSourceMessageEntity(message, sourceMsgMainId);
                messageDetailMap.put(hxMessageId, entity);
                messageOrderList.add(hxMessageId);
            }
        }
        // The task id starts empty, and the creation time is the current wall-clock time in
        // milliseconds.
        return new ItemForwardSourceTaskEntity("", messageOrderList, messageDetailMap, System.currentTimeMillis());
    }

    /**
     * Maps selected conversations to forward targets in order, skipping any item with no
     * ImConversationExtraData or no usable id. For example, a group item with a blank conversation
     * id but group id g1 becomes target g1 with chat type GroupChat.
     */
    public static final List<ItemForwardTargetConversationEntity> toItemForwardTargetConversationEntityList(List<ConversationListItemUiEntity> conversations) {
        ItemForwardTargetConversationEntity target;

        Collection destination = new ArrayList();
        Iterator it = conversations.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            ConversationListItemUiEntity item = (ConversationListItemUiEntity) element;
            ImConversationExtraData imConversationExtraData = item.getImConversationExtraData();
            if (imConversationExtraData == null) {
                target = null;
            } else {
                String conversationId;
                String chatConversationId = imConversationExtraData.getChatConversationId();
                if (!StringUtils.isBlank(chatConversationId)) {
                    conversationId = chatConversationId;
                } else {
                    // 会话 ID 为空时按会话类型回退到群 ID 或私聊用户 ID
                    switch (imConversationExtraData.getChatType()) {
                        case GroupChat:
                            conversationId = imConversationExtraData.getChatGroupId();
                            break;
                        case Chat:
                            conversationId = imConversationExtraData.getChatPrivateUserId();
                            break;
                        // Other chat types have no fallback id, so such items are dropped.
                        default:
                            conversationId = "";
                            break;
                    }
                }
                // A blank result from either path becomes null, so the single null check below
                // covers both.
                if (StringUtils.isBlank(conversationId)) {
                    conversationId = null;
                }
                if (conversationId == null) {
                    target = null;
                } else {
                    // Every target built here gets false as its third argument.
                    target = new ItemForwardTargetConversationEntity(conversationId, imConversationExtraData.getChatType(), false);
                }
            }
            if (target != null) {
                destination.add(target);
            }
        }
        return (List) destination;
    }

    private static final MessageChatItemUiEntity toMessageChatItemUiEntity(ItemForwardSourceMessageEntity sourceMessage) {

        ItemForwardHxBaseDataEntity hxBaseData = sourceMessage.getHxBaseData();
        ItemForwardCustomExtDataEntity customExtData = sourceMessage.getCustomExtData();
        // The stored sourceMsgMainId becomes the rebuilt message's main id; a null value, like a
        // null hxMessageId below, becomes an empty string.
        String sourceMsgMainId = hxBaseData.getSourceMsgMainId();

        String sourceMsgMainId2 = sourceMsgMainId != null ? sourceMsgMainId : "";

        String hxMessageId = hxBaseData.getHxMessageId();

        String hxMessageId2 = hxMessageId != null ? hxMessageId : "";

        // Fields with no stored counterpart get fixed starting values: empty strings, null, zeros,
        // a new MessageReadReceiptUiEntity and two false flags.
        MessageChatItemUiEntity messageChatItemUiEntity = new MessageChatItemUiEntity(sourceMsgMainId2, hxMessageId2, hxBaseData.getMedicalId(), "", null, hxBaseData.getType(), hxBaseData.getChatType(), hxBaseData.isSelf(), customExtData.getExtText(), customExtData.getExtImage(), customExtData.getExtVoice(), customExtData.getExtFile(), customExtData.getExtFeed(), customExtData.getExtUserCard(), customExtData.getExtPetCard(), customExtData.getExtSystem(), customExtData.getExtWiki(), customExtData.getExtWork(), customExtData.getExtGoods(), customExtData.getExtGroupInvite(), customExtData.getExtMergeForward(), customExtData.getExtCmd(), customExtData.getExtVoiceCall(), hxBaseData.getSenderId(), hxBaseData.getSenderName(), hxBaseData.getSenderAvatar(), 0, null, 0, hxBaseData.getTimestamp(), hxBaseData.getTimeString(), hxBaseData.getShouldShowTimestamp(), hxBaseData.getSenderRole(), "", new MessageReadReceiptUiEntity(), false, false, customExtData.getQuote());
        return messageChatItemUiEntity;
    }

    /**
     * Rebuilds messages in the task's order-list sequence, skipping any id that has no entry in
     * the detail map; for example, three ids with one missing entry yield two messages.
     */
    public static final List<MessageChatItemUiEntity> toMessageChatItemUiEntityList(ItemForwardSourceTaskEntity task) {

        Collection destination = new ArrayList();
        Iterator it = task.getMessageOrderList().iterator();
        while (it.hasNext()) {
            Object element = it.next();
            ItemForwardSourceMessageEntity sourceMessage = task.getMessageDetailMap().get((String) element);

            MessageChatItemUiEntity item = sourceMessage != null ? toMessageChatItemUiEntity(sourceMessage) : null;
            if (item != null) {
                destination.add(item);
            }
        }
        return (List) destination;
    }
}
