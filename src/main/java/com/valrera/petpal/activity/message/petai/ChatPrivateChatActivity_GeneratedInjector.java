package com.valrera.petpal.activity.message.petai;

/**
 * The Hilt injector for ChatPrivateChatActivity
 */
public interface ChatPrivateChatActivity_GeneratedInjector {
    /**
     * Hilt_ChatPrivateChatActivity casts its component to this type.
     */
    void injectChatPrivateChatActivity(ChatPrivateChatActivity activity);
}
