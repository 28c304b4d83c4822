/*
 * Builds a quote preview from a chat item, copying its id, type and sender fields and keeping only
 * the payload that matches the type.
 */
package com.valrera.petpal.core.entity.message;

public final class QuotePreviewEntityKt {
    public static final QuotePreviewEntity toQuotePreviewEntity(MessageChatItemUiEntity messageChatItemUiEntity) {
        // For an IMAGE item only getExtImage is passed and every other payload is null; types with
        // no branch here, such as SYSTEM or MERGE_FORWARD, get no payload at all.
        return new QuotePreviewEntity(messageChatItemUiEntity.getHxMessageId(), messageChatItemUiEntity.getType(), messageChatItemUiEntity.getSenderId(), messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getSenderAvatar(), messageChatItemUiEntity.getType() == HxMessageContentType.TEXT ? messageChatItemUiEntity.getExtText() : null, messageChatItemUiEntity.getType() == HxMessageContentType.IMAGE ? messageChatItemUiEntity.getExtImage() : null, messageChatItemUiEntity.getType() == HxMessageContentType.VOICE ? messageChatItemUiEntity.getExtVoice() : null, messageChatItemUiEntity.getType() == HxMessageContentType.FILE ? messageChatItemUiEntity.getExtFile() : null, messageChatItemUiEntity.getType() == HxMessageContentType.FEED_CARD ? messageChatItemUiEntity.getExtFeed() : null, messageChatItemUiEntity.getType() == HxMessageContentType.USER_CARD ? messageChatItemUiEntity.getExtUserCard() : null, messageChatItemUiEntity.getType() == HxMessageContentType.PET_CARD ? messageChatItemUiEntity.getExtPetCard() : null, messageChatItemUiEntity.getType() == HxMessageContentType.WIKI ? messageChatItemUiEntity.getExtWiki() : null, messageChatItemUiEntity.getType() == HxMessageContentType.WORK ? messageChatItemUiEntity.getExtWork() : null, messageChatItemUiEntity.getType() == HxMessageContentType.GOODS ? messageChatItemUiEntity.getExtGoods() : null);
    }
}
