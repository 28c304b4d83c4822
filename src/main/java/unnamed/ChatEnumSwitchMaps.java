/*
 * Builds, once at class load, five lookup tables that turn an enum constant's ordinal into a small
 * case number. They serve switch statements over the app's chat and push types and over the chat
 * library's message, conversation and push-remind types. Each table is sized to its enum's
 * values() length and indexed by ordinal(), so the case numbers stay put even if an enum's
 * declaration order changes.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.HxPushType;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPushManager;

public abstract class ChatEnumSwitchMaps {
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$message$HxChatType;
    public static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$ChatType;
    public static final int[] $SwitchMap$com$hyphenate$chat$EMConversation$EMConversationType;
    public static final int[] $SwitchMap$com$valrera$petpal$core$entity$message$HxPushType;
    public static final int[] $SwitchMap$com$hyphenate$chat$EMPushManager$EMPushRemindType;

    static {
        // Slots left at 0 match no case. Each write is wrapped so that a NoSuchFieldError, raised
        // when a named constant is absent from the enum loaded at run time, skips only that one
        // entry instead of failing class initialization.
        int[] chatTypes = new int[HxChatType.values().length];
        try {
            // For example, if HxChatType.Chat had ordinal 2, chatTypes[2] would hold 1 and a
            // switch would take its first case.
            chatTypes[HxChatType.Chat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            chatTypes[HxChatType.GroupChat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            chatTypes[HxChatType.ChatRoom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            chatTypes[HxChatType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$valrera$petpal$core$entity$message$HxChatType = chatTypes;
        // This table has no UNKNOWN entry, so any message chat type beyond Chat, GroupChat and
        // ChatRoom reads 0.
        int[] messageChatTypes = new int[EMMessage.ChatType.values().length];
        try {
            messageChatTypes[EMMessage.ChatType.Chat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageChatTypes[EMMessage.ChatType.GroupChat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageChatTypes[EMMessage.ChatType.ChatRoom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$hyphenate$chat$EMMessage$ChatType = messageChatTypes;
        int[] conversationTypes = new int[EMConversation.EMConversationType.values().length];
        try {
            conversationTypes[EMConversation.EMConversationType.Chat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            conversationTypes[EMConversation.EMConversationType.GroupChat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            conversationTypes[EMConversation.EMConversationType.ChatRoom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$hyphenate$chat$EMConversation$EMConversationType = conversationTypes;
        // Push types and remind types use the same numbering (ALL 1, MENTION_ONLY 2, NONE 3), so
        // the two tables line up case for case.
        int[] pushTypes = new int[HxPushType.values().length];
        try {
            pushTypes[HxPushType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            pushTypes[HxPushType.MENTION_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            pushTypes[HxPushType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$valrera$petpal$core$entity$message$HxPushType = pushTypes;
        int[] remindTypes = new int[EMPushManager.EMPushRemindType.values().length];
        try {
            remindTypes[EMPushManager.EMPushRemindType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            remindTypes[EMPushManager.EMPushRemindType.MENTION_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            remindTypes[EMPushManager.EMPushRemindType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$hyphenate$chat$EMPushManager$EMPushRemindType = remindTypes;
    }
}
