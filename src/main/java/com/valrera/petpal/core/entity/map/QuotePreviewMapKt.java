/*
 * Builds the preview shown when a chat message is quoted, choosing a tag string and a payload
 * entity from the message's content type. Every branch keeps the message id and sender name, and
 * most add one or two fields from the matching extension object, such as text, file name and url,
 * voice duration or goods image. Group invites are flattened into a text quote, and any type
 * without its own case gets a default quote holding only the sender.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.huanxinmsg.HxQuote51DefaultEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote52ImageEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote52TextEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote53FeedEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote54VoiceEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote55FileEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote56UserCardEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote57WikiEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote58WorkEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote59GoodsEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote60MergeForwardEntity;
import com.valrera.petpal.core.entity.huanxinmsg.HxQuotePreviewUiEntity;
import com.valrera.petpal.core.entity.message.HxMessageContentType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;

import unnamed.StringUtils;

public final class QuotePreviewMapKt {
    public static final HxQuotePreviewUiEntity toHxQuotePreviewUiEntity(MessageChatItemUiEntity messageChatItemUiEntity) {
        String str;
        messageChatItemUiEntity.getClass();
        String hxMessageId = messageChatItemUiEntity.getHxMessageId();
        HxMessageContentType type = messageChatItemUiEntity.getType();
        // A null type makes this switch throw NullPointerException, as with any enum switch in
        // Java.
        switch (type) {
            case TEXT:
                // Each case dereferences the extension object that matches its type, so that
                // extension must be non-null for the message's type or the call throws
                // NullPointerException.
                return new HxQuotePreviewUiEntity("QUOTE_TEXT", hxMessageId, new HxQuote52TextEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtText().getText()));
            case IMAGE:
                // The full image url is kept as the fallback for when no OSS url is present.
                String imageUrl = messageChatItemUiEntity.getExtImage().getImageUrl();
                // Prefer a resized OSS thumbnail when one is available
                if (!StringUtils.isBlank(messageChatItemUiEntity.getExtImage().getOssImageUrl())) {
                    // Example: an OSS url ending in "p.jpg" becomes
                    // "p.jpg?x-oss-process=image/resize,w_150,h_150", asking for a 150 by 150
                    // resize. The url must carry no query of its own, since a bare "?" is
                    // appended.
                    str = messageChatItemUiEntity.getExtImage().getOssImageUrl() + "?x-oss-process=image/resize,w_150,h_150";
                } else {
                    str = "";
                }
                // A blank str means there was no OSS url, so the original image url is shown
                // instead, even if it is blank too.
                return new HxQuotePreviewUiEntity("QUOTE_IMAGE", hxMessageId, new HxQuote52ImageEntity(messageChatItemUiEntity.getSenderName(), !StringUtils.isBlank(str) ? str : imageUrl));
            case FILE:
                return new HxQuotePreviewUiEntity("QUOTE_FILE", hxMessageId, new HxQuote55FileEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtFile().getFileName(), messageChatItemUiEntity.getExtFile().getFileUrl()));
            case VOICE:
                // A voice quote carries only the duration in milliseconds, not the audio.
                return new HxQuotePreviewUiEntity("QUOTE_VOICE", hxMessageId, new HxQuote54VoiceEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtVoice().getVoiceDurationMs()));
            case FEED_CARD:
                return new HxQuotePreviewUiEntity("QUOTE_FEED", hxMessageId, new HxQuote53FeedEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtFeed().getPostTitle()));
            case USER_CARD:
                return new HxQuotePreviewUiEntity("QUOTE_USER_CARD", hxMessageId, new HxQuote56UserCardEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtUserCard().getCardUserName()));
            case WIKI:
                return new HxQuotePreviewUiEntity("QUOTE_WIKI", hxMessageId, new HxQuote57WikiEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtWiki().getContent()));
            case WORK:
                return new HxQuotePreviewUiEntity("QUOTE_WORK", hxMessageId, new HxQuote58WorkEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtWork().getContent(), messageChatItemUiEntity.getExtWork().getCover()));
            case GOODS:
                return new HxQuotePreviewUiEntity("QUOTE_GOODS", hxMessageId, new HxQuote59GoodsEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtGoods().getGoodsName(), messageChatItemUiEntity.getExtGoods().getGoodsImage()));
            case GROUP_INVITE:
                String senderName = messageChatItemUiEntity.getSenderName();
                String groupName = messageChatItemUiEntity.getExtGroupInvite().getGroupName();
                if (StringUtils.isBlank(groupName)) {
                    // Mapping blank to null lets the single null check below choose between the
                    // two fixed texts.
                    groupName = null;
                }
                // Uses the text quote tag, so an invite previews as plain text: a group name such
                // as "Cats" is appended to the fixed prefix, while a blank name gives the fixed
                // generic text.
                return new HxQuotePreviewUiEntity("QUOTE_TEXT", hxMessageId, new HxQuote52TextEntity(senderName, groupName != null ? "[群邀请]邀请你加入".concat(groupName) : "[群邀请]邀请你加入群聊"));
            case MERGE_FORWARD:
                return new HxQuotePreviewUiEntity("QUOTE_MERGE_FORWARD", hxMessageId, new HxQuote60MergeForwardEntity(messageChatItemUiEntity.getSenderName(), messageChatItemUiEntity.getExtMergeForward().getTitle()));
            default:
                // Any content type without its own case above ends here, with only the sender
                // name.
                return new HxQuotePreviewUiEntity("QUOTE_DEFAULT", hxMessageId, new HxQuote51DefaultEntity(messageChatItemUiEntity.getSenderName()));
        }
    }
}
