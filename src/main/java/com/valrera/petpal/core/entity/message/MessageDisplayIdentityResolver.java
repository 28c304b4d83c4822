/*
 * Derives the keys that identify a message in the cache and in the chat list, all built from the
 * trimmed msgMainId. It also turns the UI key into a long id for list items.
 */
package com.valrera.petpal.core.entity.message;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;

import unnamed.ConcatFormatter;
import unnamed.StringUtils;

public final class MessageDisplayIdentityResolver {

    
    public static final MessageDisplayIdentityResolver INSTANCE = new MessageDisplayIdentityResolver();

    private MessageDisplayIdentityResolver() {
    }

    // 64-bit FNV-1a hash over the string's chars
    private static long toStableLongHash(String str) {
        int length = str.length();
        long hash = -3750763034362895579L;
        for (int i = 0; i < length; i++) {
            // The multiplication overflows and wraps under Java long arithmetic, and the hash
            // relies on that; the result depends only on the chars, so it is the same on every
            // run.
            hash = (hash ^ str.charAt(i)) * 1099511628211L;
        }
        return hash;
    }

    /**
     * The cache display key and the memory key are both the trimmed msgMainId, so changing this
     * method changes both.
     */
    public static String buildCacheDisplayKey(HxMessageCacheEntity entity) {
        return StringUtils.trim(entity.getMsgMainId()).toString();
    }

    public static String buildCacheMemoryKey(HxMessageCacheEntity entity) {
        return buildCacheDisplayKey(entity);
    }

    public static String buildUiIdentityKey(MessageChatItemUiEntity messageChatItemUiEntity) {
        String obj = StringUtils.trim(messageChatItemUiEntity.getMsgMainId()).toString();
        if (obj.length() > 0) {
            // The "msgMainId:" prefix is part of the hashed key, so changing it changes every
            // stable id.
            return ConcatFormatter.concat("msgMainId:", obj);
        }
        // An empty key makes buildUiStableRecyclerId return Long.MIN_VALUE.
        return "";
    }

    public static long buildUiStableRecyclerId(MessageChatItemUiEntity messageChatItemUiEntity) {
        String key = buildUiIdentityKey(messageChatItemUiEntity);
        if (StringUtils.isBlank(key)) {
            return Long.MIN_VALUE;
        }
        long hash = toStableLongHash(key);
        // -1 is kept free because it stands for "no id"
        if (hash == -1L) {
            return Long.MIN_VALUE;
        }
        return hash;
    }

    public static boolean hasSameUiContent(MessageChatItemUiEntity messageChatItemUiEntity, MessageChatItemUiEntity other) {
        return messageChatItemUiEntity.equals(other);
    }
}
