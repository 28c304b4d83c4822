/*
 * Converts customer-service contact data between its network and cached forms, and builds a
 * conversation-list entry for it when forwarding. The cache entity stores ids passed through
 * StringUtils.trim and uses empty strings for missing text fields. The reverse mapping copies the
 * contact fields back out. A forward entry is produced only when the cached user id is non-blank
 * after trimming.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.ConversationListItemType;
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity;
import com.valrera.petpal.core.entity.message.CustomerServiceCacheEntity;
import com.valrera.petpal.core.entity.message.CustomerServiceNetEntity;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.ImConversationExtraData;

import unnamed.StringUtils;

/**
 * 客服相关类型的互相映射。
 */

public final class CustomerServiceMap2Kt {

    /**
     * 从网络实体构造本地缓存实体。
     */
    public static final CustomerServiceCacheEntity toCustomerServiceCacheEntity(
            CustomerServiceNetEntity entity, String systemId) {
        String userIdNullable;
        String nickNameNullable;
        String imageNullable;
        String showIdNullable;
        String hxTokenNullable;

        // Both ids go through StringUtils.trim before they are stored; a null user id is first
        // replaced by an empty string.
        String trim = StringUtils.trim(systemId).toString();

        userIdNullable = entity.getUserId();
        String trim2 = StringUtils.trim(userIdNullable != null ? userIdNullable : "").toString();

        nickNameNullable = entity.getNickName();
        String nickName = nickNameNullable != null ? nickNameNullable : "";

        imageNullable = entity.getImage();
        String image = imageNullable != null ? imageNullable : "";

        showIdNullable = entity.getShowId();
        String showId = showIdNullable != null ? showIdNullable : "";

        hxTokenNullable = entity.getHxToken();
        String hxToken = hxTokenNullable != null ? hxTokenNullable : "";
        // The first constructor argument is an empty string, and sex is passed through as
        // received.
        return new CustomerServiceCacheEntity("", trim, trim2, nickName, image, showId, hxToken, entity.getSex());
    }

    /**
     * 从本地缓存实体构造网络实体。
     */
    public static final CustomerServiceNetEntity toCustomerServiceNetEntity(CustomerServiceCacheEntity entity) {

        // Only the six contact fields are copied, so the system id stored in the cache is not
        // carried over.
        return new CustomerServiceNetEntity(entity.getUserId(), entity.getNickName(),
                entity.getImage(), entity.getShowId(), entity.getHxToken(), entity.getSex());
    }

    /**
     * 生成转发场景下展示的客服会话条目，用户 ID 为空白时返回 null。
     */
    public static final ConversationListItemUiEntity toForwardCustomerServiceItem(CustomerServiceCacheEntity entity) {
        // The user id is trimmed before the blank check, so an id made only of whitespace gives no
        // entry.
        String userId = StringUtils.trim(entity.getUserId()).toString();
        if (StringUtils.isBlank(userId)) {
            return null;
        }

        ConversationListItemType type = ConversationListItemType.IM_CONVERSATION;
        String image = entity.getImage();
        String nickName = entity.getNickName();
        // A blank nickname falls back to the label 客服.
        String displayName = StringUtils.isBlank(nickName) ? "客服" : nickName;

        // The extra data marks this as a one-to-one Chat, puts the user id in two of its slots,
        // and leaves the other slots empty or null.
        ImConversationExtraData entityData = new ImConversationExtraData(false, HxChatType.Chat, userId, "", "", userId, false, null, "", "", "", null, null, null);

        // The user id also serves as the list item id; the remaining flags, counters and timestamp
        // start at false, zero or null.
        return new ConversationListItemUiEntity(userId, type, image, displayName, "", "", false, 0, 0L, false, true, null, entityData);
    }
}
