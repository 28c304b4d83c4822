/*
 * Translates message content types to and from the type strings used in quote data, through two
 * switches that mirror each other: each listed constant maps to one string, and that string maps
 * back to the same constant. Three card types use short names (FEED_CARD to "FEED", USER_CARD to
 * "USER", PET_CARD to "PET"), while the rest reuse the constant's own name, so both switches must
 * be edited together when a type is added or renamed.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.message.HxMessageContentType;

/**
 * 引用消息类型映射表
 */

public final class HxQuoteTypeMapKt {
    /**
     * 消息内容类型到接口类型字符串的扩展函数
     */

    public static final String toQuoteString(HxMessageContentType $this$quoteString) {
        // Switching on a null argument throws NullPointerException before any case is tested.
        switch ($this$quoteString) {
            case TEXT:
                return "TEXT";
            case IMAGE:
                return "IMAGE";
            case VOICE:
                return "VOICE";
            case FILE:
                return "FILE";
            // The card types drop their suffix, so the reverse switch must accept the same short
            // strings, e.g. FEED_CARD gives "FEED" and "FEED" gives FEED_CARD.
            case FEED_CARD:
                return "FEED";
            case USER_CARD:
                return "USER";
            case PET_CARD:
                return "PET";
            case SYSTEM:
                return "SYSTEM";
            case WIKI:
                return "WIKI";
            case WORK:
                return "WORK";
            case GOODS:
                return "GOODS";
            case GROUP_INVITE:
                return "GROUP_INVITE";
            case MEDICAL_END:
                return "MEDICAL_END";
            case MERGE_FORWARD:
                return "MERGE_FORWARD";
            case CMD_VOICE_CALL:
                return "CMD_VOICE_CALL";
            case CMD_UNKNOWN:
                return "CMD_UNKNOWN";
            case VOICE_CALL:
                return "VOICE_CALL";
            case UNKNOWN:
                return "UNKNOWN";
        }
        // Reached only for a constant not listed above, so such a value yields null rather than a
        // type string.
        return null;
    }

    /**
     * 接口类型字符串到消息内容类型的扩展函数
     */
    public static final HxMessageContentType toHxMessageContentType(String $this$hxMessageContentType) {
        // String cases match by exact, case-sensitive equality, so "text" does not match "TEXT"; a
        // null string throws NullPointerException.
        switch ($this$hxMessageContentType) {
            case "TEXT":
                return HxMessageContentType.TEXT;
            case "IMAGE":
                return HxMessageContentType.IMAGE;
            case "VOICE":
                return HxMessageContentType.VOICE;
            case "FILE":
                return HxMessageContentType.FILE;
            case "FEED":
                return HxMessageContentType.FEED_CARD;
            case "USER":
                return HxMessageContentType.USER_CARD;
            case "PET":
                return HxMessageContentType.PET_CARD;
            case "SYSTEM":
                return HxMessageContentType.SYSTEM;
            case "WIKI":
                return HxMessageContentType.WIKI;
            case "WORK":
                return HxMessageContentType.WORK;
            case "GOODS":
                return HxMessageContentType.GOODS;
            case "GROUP_INVITE":
                return HxMessageContentType.GROUP_INVITE;
            case "MEDICAL_END":
                return HxMessageContentType.MEDICAL_END;
            case "MERGE_FORWARD":
                return HxMessageContentType.MERGE_FORWARD;
            case "CMD_VOICE_CALL":
                return HxMessageContentType.CMD_VOICE_CALL;
            case "CMD_UNKNOWN":
                return HxMessageContentType.CMD_UNKNOWN;
            case "VOICE_CALL":
                return HxMessageContentType.VOICE_CALL;
            case "UNKNOWN":
                return HxMessageContentType.UNKNOWN;
        }
        // Any string not listed, for example "text" or the merge-forward name "COMBINE", falls
        // back to TEXT rather than UNKNOWN, so an unrecognised quoted type is treated as plain
        // text.
        return HxMessageContentType.TEXT;
    }
}
