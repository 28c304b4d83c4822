/*
 * Translates message content types to and from the type strings used inside merge-forwarded
 * message data; the two switches are inverses over the listed constants. The table matches the
 * quote mapping with two exceptions: MERGE_FORWARD is written as "COMBINE", and unmatched strings
 * decode to UNKNOWN instead of TEXT. As a result, the two mappings cannot be used in place of each
 * other, and a change to one type name must be checked in both files.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.message.HxMessageContentType;

/**
 * 合并转发消息内容类型映射表
 */

public final class MergeForwardMessageTypeMapKt {
    /**
     * 消息内容类型到接口类型字符串的扩展函数
     */

    public static final String toMergeForwardMessageTypeString(HxMessageContentType $this$mergeForwardMessageTypeString) {
        // A null argument makes this switch throw NullPointerException.
        switch ($this$mergeForwardMessageTypeString) {
            case TEXT:
                return "TEXT";
            case IMAGE:
                return "IMAGE";
            case VOICE:
                return "VOICE";
            case FILE:
                return "FILE";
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
            // This is the only entry that differs from the quote string: encoding MERGE_FORWARD
            // yields "COMBINE", and decoding expects "COMBINE" back.
            case MERGE_FORWARD:
                return "COMBINE";
            case CMD_VOICE_CALL:
                return "CMD_VOICE_CALL";
            case CMD_UNKNOWN:
                return "CMD_UNKNOWN";
            case VOICE_CALL:
                return "VOICE_CALL";
            case UNKNOWN:
                return "UNKNOWN";
        }
        // Returns null for any constant the switch does not list.
        return null;
    }

    /**
     * 接口类型字符串到消息内容类型的扩展函数
     */
    public static final HxMessageContentType toMergeForwardMessageContentType(String $this$toMergeForwardMessageContentType) {
        // Matching is exact and case-sensitive; a null string throws NullPointerException.
        switch ($this$toMergeForwardMessageContentType) {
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
            // "MERGE_FORWARD" itself is not accepted here; it reaches the fallback and becomes
            // UNKNOWN, so strings produced by the quote mapping do not all round-trip through this
            // one.
            case "COMBINE":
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
        // Unlisted strings, such as "MERGE_FORWARD" or "combine", decode to UNKNOWN, which keeps
        // unrecognised nested messages distinct from plain text.
        return HxMessageContentType.UNKNOWN;
    }
}
